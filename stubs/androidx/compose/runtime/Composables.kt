// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): remember, key, currentComposer,
// nodes. Real names and the short names the project's Java files call.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

val currentComposer: Composer
    @ReadOnlyComposable @Composable get() { throw NotImplementedError("Implemented as an intrinsic") }

val currentCompositeKeyHash: Int
    @Composable @ReadOnlyComposable get() = currentComposer.compositeKeyHash

val currentRecomposeScope: RecomposeScope
    @ReadOnlyComposable @Composable get() = currentComposer.recomposeScope!!

@Composable
fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T = currentComposer.cache(false, calculation)
@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)
@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2), calculation)
@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    currentComposer.cache(currentComposer.changed(key1) or currentComposer.changed(key2) or currentComposer.changed(key3), calculation)
@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}

@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    // Opens a movable group keyed by the single key, or by the list of keys when there are
    // several. In Compose the body of key only calls block, and the compiler plugin emits the
    // movable group around the call.
    currentComposer.startMovableGroup(-1000, if (keys.size == 1) keys[0] else keys.toList())
    val r = block()
    currentComposer.endMovableGroup()
    return r
}

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

/** Emits a node of the tree; used by the stand-in's own composables. */
@Composable
fun EmitNode(kind: String, update: LayoutNode.() -> Unit, content: @Composable () -> Unit = {}) {
    val c = currentComposer
    c.startReplaceableGroup(-200)
    c.pushNode(LayoutNode(kind).apply(update))
    content()
    c.endNode()
    c.endReplaceableGroup()
}

// ---- ComposablesKt short names
fun a(composer: Composer, changed: Int): Int = composer.compositeKeyHash
fun currentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compositeKeyHash
fun c() { invalidApplier() }
