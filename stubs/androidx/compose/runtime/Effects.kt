// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): effects. LaunchedEffect runs its
// block on the main dispatcher while it stays in the composition; DisposableEffect disposes when it
// leaves or its keys change; SideEffect runs after each pass.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface RememberObserver { fun onRemembered(); fun onForgotten(); fun onAbandoned() {} }

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { onDisposeEffect() } }
    fun a(onDisposeEffect: () -> Unit) = onDispose(onDisposeEffect)
}
interface DisposableEffectResult { fun dispose() }

private val InternalDisposableEffectScope = DisposableEffectScope()

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = InternalDisposableEffectScope.effect() }
    override fun onForgotten() { result?.dispose(); result = null }
}

class LaunchedEffectImpl(private val context: CoroutineContext, private val task: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() { job?.cancel(); job = CoroutineScope(context).launch(block = task) }
    override fun onForgotten() { job?.cancel(); job = null }
}

class CompositionScopedCoroutineScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() { coroutineScope.cancel() }
    fun a() = coroutineScope
}

/**
 * Every effect and composition scope here runs on the main dispatcher, unlike Compose, which uses
 * the coroutine context that the composition's recomposer supplies.
 */
private fun effectContext(): CoroutineContext = Dispatchers.Main.immediate

@Composable fun SideEffect(effect: () -> Unit) { currentComposer.recordSideEffect(effect) }

@Composable fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) { remember(key1) { DisposableEffectImpl(effect) } }
@Composable fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) { remember(key1, key2) { DisposableEffectImpl(effect) } }
@Composable fun DisposableEffect(key1: Any?, key2: Any?, key3: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) { remember(key1, key2, key3) { DisposableEffectImpl(effect) } }
@Composable fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) { remember(*keys) { DisposableEffectImpl(effect) } }

@Composable fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) { remember(key1) { LaunchedEffectImpl(effectContext(), block) } }
@Composable fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) { remember(key1, key2) { LaunchedEffectImpl(effectContext(), block) } }
@Composable fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) { remember(key1, key2, key3) { LaunchedEffectImpl(effectContext(), block) } }
@Composable fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) { remember(*keys) { LaunchedEffectImpl(effectContext(), block) } }

/**
 * The composer is ignored, and a Job in the given context replaces the SupervisorJob, unlike
 * Compose, which gives back a scope already failed with IllegalArgumentException when the context
 * holds a Job.
 */
fun createCompositionCoroutineScope(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope =
    CoroutineScope(effectContext() + SupervisorJob() + coroutineContext)

@Composable
fun rememberCoroutineScope(getContext: () -> CoroutineContext = { EmptyCoroutineContext }): CoroutineScope {
    val composer = currentComposer
    return remember { CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(getContext(), composer)) }.coroutineScope
}

// ---- EffectsKt short names (called from Java with the composer and flags)
fun j(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope = createCompositionCoroutineScope(coroutineContext, composer)
fun h(effect: () -> Unit, composer: Composer, changed: Int) { composer.recordSideEffect(effect) }
fun a(key1: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer, changed: Int) {
    composer.cache(composer.changed(key1)) { DisposableEffectImpl { effect(this) } }
}
