// Stand-in for com.airbnb.android:lottie-compose: compositions are parsed by the real lottie
// library (LottieCompositionFactory); the animation itself is a node of the tree (no frames are
// drawn), and an animatable jumps to the end of its clip.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EmitNode
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

sealed interface LottieCompositionSpec {
    @JvmInline value class RawRes(val resId: Int) : LottieCompositionSpec
    @JvmInline value class Url(val url: String) : LottieCompositionSpec
    @JvmInline value class Asset(val assetName: String) : LottieCompositionSpec
    @JvmInline value class JsonString(val jsonString: String) : LottieCompositionSpec
}

sealed class LottieClipSpec {
    data class Frame(val min: Int? = null, val max: Int? = null, val maxInclusive: Boolean = true) : LottieClipSpec()
    data class Progress(val min: Float = 0f, val max: Float = 1f) : LottieClipSpec()
}

/** The composition once loaded (value), or the failure. */
class LottieCompositionResult internal constructor(composition: LottieComposition?, val error: Throwable?) : State<LottieComposition?> {
    override val value: LottieComposition? = composition
    val isSuccess: Boolean get() = value != null
    val isFailure: Boolean get() = error != null
}

internal fun load(context: android.content.Context, spec: LottieCompositionSpec): LottieCompositionResult {
    val result = when (spec) {
        is LottieCompositionSpec.JsonString -> LottieCompositionFactory.fromJsonStringSync(spec.jsonString, "json_" + spec.jsonString.hashCode())
        is LottieCompositionSpec.RawRes -> LottieCompositionFactory.fromRawResSync(context, spec.resId)
        is LottieCompositionSpec.Asset -> LottieCompositionFactory.fromAssetSync(context, spec.assetName)
        is LottieCompositionSpec.Url -> LottieCompositionFactory.fromUrlSync(context, spec.url)
    }
    return LottieCompositionResult(result.value, result.exception)
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult {
    val context = LocalContext.current
    // Loads synchronously while composing, so the result is already complete when first read; in
    // lottie-compose the load runs in a coroutine and value is null until it finishes.
    return remember(spec) { load(context, spec) }
}

/** Plays a clip: with no frames running, animate moves straight to the clip's end. */
class LottieAnimatable internal constructor() {
    var progress: Float by mutableStateOf(0f); private set
    var composition: LottieComposition? by mutableStateOf(null); private set
    var isPlaying: Boolean by mutableStateOf(false); private set
    val isAtEnd: Boolean get() = progress >= 1f
    suspend fun animate(composition: LottieComposition?, iteration: Int = 1, iterations: Int = 1, reverseOnRepeat: Boolean = false,
                        speed: Float = 1f, clipSpec: LottieClipSpec? = null, initialProgress: Float = progress,
                        continueFromPreviousAnimation: Boolean = false, cancellationBehavior: Any? = null) {
        this.composition = composition
        // Unlike lottie-compose, which plays over time, progress is set at once: a Progress clip's
        // max, a Frame clip's max mapped onto the composition's frames (start 0, end 60, max 30
        // gives 0.5), else 1; iterations, speed and reverseOnRepeat are ignored and isPlaying
        // stays false.
        progress = when (clipSpec) {
            is LottieClipSpec.Progress -> clipSpec.max
            is LottieClipSpec.Frame -> composition?.let { c -> clipSpec.max?.let { ((it - c.startFrame) / (c.endFrame - c.startFrame)).coerceIn(0f, 1f) } } ?: 1f
            null -> 1f
        }
    }
    suspend fun snapTo(composition: LottieComposition? = this.composition, progress: Float = this.progress, iteration: Int = 1) {
        this.composition = composition; this.progress = progress
    }
}

@Composable fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatable() }

class LottieDynamicProperty<T>(val property: T, val value: Any?, val keyPath: List<String>)
class LottieDynamicProperties(val properties: List<LottieDynamicProperty<*>>)

@Composable fun <T> rememberLottieDynamicProperty(property: T, value: Any?, vararg keyPath: String): LottieDynamicProperty<T> =
    remember(property, value, keyPath.toList()) { LottieDynamicProperty(property, value, keyPath.toList()) }
@Composable fun rememberLottieDynamicProperties(vararg properties: LottieDynamicProperty<*>): LottieDynamicProperties =
    remember(properties.toList()) { LottieDynamicProperties(properties.toList()) }

internal fun describe(composition: LottieComposition?): String = composition?.let { "${it.bounds.width()}x${it.bounds.height()}" } ?: "loading"

@Composable
fun LottieAnimation(composition: LottieComposition?, progress: () -> Float, modifier: Modifier = Modifier,
                    dynamicProperties: LottieDynamicProperties? = null) =
    EmitNode("LottieAnimation", { this.modifier = modifier; this.value = describe(composition) })

@Composable
fun LottieAnimation(composition: LottieComposition?, modifier: Modifier = Modifier, isPlaying: Boolean = true, restartOnPlay: Boolean = true,
                    clipSpec: LottieClipSpec? = null, speed: Float = 1f, iterations: Int = 1) =
    EmitNode("LottieAnimation", { this.modifier = modifier; this.value = describe(composition) })

/** LottieAnimationKt as the Java files call it: LottieAnimation(composition, modifier, ..., composer at 21, ...). */
object LottieAnimationKt {
    @JvmStatic fun LottieAnimation(vararg a: Any?) {
        val c = a[21] as Composer
        val n = androidx.compose.material3.StandInNodes.open(c, "LottieAnimation", a[1])
        n.value = describe(a[0] as LottieComposition?)
        androidx.compose.material3.StandInNodes.close(c)
    }
}
