// Stand-in for io.coil-kt:coil-compose: the image is a node of the tree (its description and model);
// the request runs through the real coil image loader and its states reach onState. Nothing is drawn.
package coil.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class AsyncImagePainter private constructor() {
    sealed class State {
        abstract val painter: Any?
        object Empty : State() { override val painter: Any? get() = null }
        data class Loading(override val painter: Any?) : State()
        data class Success(override val painter: Any?, val result: SuccessResult) : State() {
            fun a(): Any? = painter
            fun d(): SuccessResult = result
        }
        data class Error(override val painter: Any?, val result: ErrorResult) : State() {
            fun d(): ErrorResult = result
        }
    }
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
                onSuccess = { _, r -> onState?.invoke(AsyncImagePainter.State.Success(r.drawable, r)) })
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
               alignment: Any? = null, contentScale: Any? = null, alpha: Float = 1f, colorFilter: Any? = null) =
    asyncImage(currentComposer, model, contentDescription, modifier, onState)

/** SingletonAsyncImageKt as the Java files call it: b(model, description, modifier, transform, onState, ..., composer at 12, ...). */
object SingletonAsyncImageKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(vararg a: Any?) = asyncImage(a[12] as Composer, a[0], a[1] as String?, a[2], a[4] as ((AsyncImagePainter.State) -> Unit)?)
}
