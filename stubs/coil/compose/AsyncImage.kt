// Stand-in for io.coil-kt:coil-compose: the image is a node of the tree (its description and model);
// the request runs through the real coil image loader and its states reach onState. Nothing is drawn.
package coil.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class AsyncImagePainter private constructor() {
    sealed class State {
        abstract val painter: Painter?
        object Empty : State() { override val painter: Painter? get() = null; @JvmField val a: Empty = this }
        data class Loading(override val painter: Painter?) : State()
        data class Success(override val painter: Painter?, val result: SuccessResult) : State() {
            fun a(): Painter? = painter
            fun d(): SuccessResult = result
        }
        data class Error(override val painter: Painter?, val result: ErrorResult) : State() {
            fun d(): ErrorResult = result
        }
    }
}

/** The loaded drawable as a painter: its intrinsic size (width and height packed as in Size). */
private class DrawablePainter(drawable: android.graphics.drawable.Drawable) : Painter() {
    override val intrinsicSize = androidx.compose.ui.geometry.Size((java.lang.Float.floatToRawIntBits(drawable.intrinsicWidth.toFloat()).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(drawable.intrinsicHeight.toFloat()).toLong() and 0xffffffffL))
}

/** One running request, started when remembered and disposed when forgotten. */
private class ImageLoad(private val context: Context, private val model: Any?, private val onState: ((AsyncImagePainter.State) -> Unit)?) : RememberObserver {
    private var running: Disposable? = null
    override fun onRemembered() {
        if (model == null) return
        val base = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
        val request = base.newBuilder()
            .listener(
                onStart = { onState?.invoke(AsyncImagePainter.State.Loading(null)) },
                onError = { _, r -> onState?.invoke(AsyncImagePainter.State.Error(null, r)) },
                onSuccess = { _, r -> onState?.invoke(AsyncImagePainter.State.Success(DrawablePainter(r.drawable), r)) })
            .build()
        running = Coil.imageLoader(context).enqueue(request)
    }
    override fun onForgotten() { running?.dispose() }
    override fun onAbandoned() {}
}

internal fun asyncImage(c: Composer, model: Any?, contentDescription: String?, modifier: Any?, onState: ((AsyncImagePainter.State) -> Unit)?) {
    val n = androidx.compose.material3.StandInNodes.open(c, "AsyncImage", modifier)
    n.contentDescription = contentDescription
    n.value = (model as? ImageRequest)?.data ?: model
    val context = c.consume(LocalContext)
    c.startReplaceableGroup(-500)
    val changed = c.changed(model)
    if (c.rememberedValue() === Composer.Empty || changed) c.updateRememberedValue(ImageLoad(context, model, onState))
    c.endReplaceableGroup()
    androidx.compose.material3.StandInNodes.close(c)
}

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, onState: ((AsyncImagePainter.State) -> Unit)? = null,
               placeholder: Painter? = null, error: Painter? = null, fallback: Painter? = null,
               onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null, onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
               onError: ((AsyncImagePainter.State.Error) -> Unit)? = null, alignment: Any? = null, contentScale: Any? = null,
               alpha: Float = 1f, colorFilter: Any? = null) =
    asyncImage(currentComposer, model, contentDescription, modifier) { state ->
        onState?.invoke(state)
        when (state) {
            is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
            is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
            is AsyncImagePainter.State.Error -> onError?.invoke(state.copy(painter = error ?: fallback))
            else -> {}
        }
    }

/** SingletonAsyncImageKt as the Java files call it: b(model, description, modifier, transform, onState, ..., composer at 12, ...) is
 *  AsyncImage, whose real name a Java file can't call (its FilterQuality parameter is an inline class). */
object SingletonAsyncImageKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(vararg a: Any?) = asyncImage(a[12] as Composer, a[0], a[1] as String?, a[2], a[4] as ((AsyncImagePainter.State) -> Unit)?)
}
