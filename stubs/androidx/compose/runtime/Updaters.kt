// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): Updater and SkippableUpdater, through
// which emitting code sets a node's measure policy, locals and modifier; and updateChangedFlags.
// Static members under the real names, the jadx names and the short names the Java files call.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

class Updater private constructor(val composer: Composer) {
    companion object {
        @JvmStatic fun a(composer: Composer): Composer = composer
        @JvmStatic fun create(composer: Composer): Composer = composer
        @JvmStatic fun constructorImpl(composer: Composer): Composer = composer
        @JvmStatic fun m6constructorimpl(composer: Composer): Composer = composer
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) {
            (block as (Any?, Any?) -> Unit)(composer.currentNode, value)
        }
        @JvmStatic fun b(composer: Composer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
        @JvmStatic fun setImpl(composer: Composer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
        @JvmStatic fun m13setimpl(composer: Composer, value: Any?, block: Function2<*, *, *>) = set(composer, value, block)
    }
}

class SkippableUpdater<T>(val composer: Composer) {
    companion object {
        @JvmStatic fun <T> box(composer: Composer) = SkippableUpdater<T>(composer)
        @JvmStatic fun <T> a(composer: Composer) = SkippableUpdater<T>(composer)
        @JvmStatic fun <T> m5boximpl(composer: Composer) = SkippableUpdater<T>(composer)
        @JvmStatic fun b(composer: Composer): Composer = composer
        @JvmStatic fun create(composer: Composer): Composer = composer
        @JvmStatic fun constructorImpl(composer: Composer): Composer = composer
        @JvmStatic fun m6constructorimpl(composer: Composer): Composer = composer
    }
}

/** Java form: UpdateChangedFlags.updateChangedFlags(flags) */
object UpdateChangedFlags { @JvmStatic fun updateChangedFlags(flags: Int): Int = flags }
