// Stand-in for androidx.compose.runtime.saveable: rememberSaveable keeps its value for as long as
// the composition lives (no saved-instance-state round trip).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer

interface SaverScope { fun canBeSaved(value: Any): Boolean }
interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}
fun <Original, Saveable : Any> Saver(save: SaverScope.(value: Original) -> Saveable?, restore: (value: Saveable) -> Original?): Saver<Original, Saveable> =
    object : Saver<Original, Saveable> {
        override fun SaverScope.save(value: Original) = save.invoke(this, value)
        override fun restore(value: Saveable) = restore.invoke(value)
    }
/**
 * Compose's listSaver also requires canBeSaved for each non-null item and saves an empty list as
 * null; this one skips both.
 */
fun <Original, Saveable> listSaver(save: SaverScope.(value: Original) -> List<Saveable>, restore: (list: List<Saveable>) -> Original?): Saver<Original, Any> =
    @Suppress("UNCHECKED_CAST") Saver({ save(it) }, { restore(it as List<Saveable>) })
fun <T> mapSaver(save: SaverScope.(value: T) -> Map<String, Any?>, restore: (Map<String, Any?>) -> T?): Saver<T, Any> =
    @Suppress("UNCHECKED_CAST") Saver({ save(it) }, { restore(it as Map<String, Any?>) })
fun <T> autoSaver(): Saver<T, Any> = @Suppress("UNCHECKED_CAST") Saver({ it as Any }, { it as T })

/**
 * Saver and key are ignored; Compose's rememberSaveable uses the saver to write the value to the
 * saved state registry under key.
 */
@Composable
fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T =
    remembered(inputs, init, currentComposer)

@Composable
fun <T> rememberSaveable(vararg inputs: Any?, stateSaver: Saver<T, out Any>, key: String? = null, init: () -> androidx.compose.runtime.MutableState<T>): androidx.compose.runtime.MutableState<T> =
    remembered(inputs, init, currentComposer)

private fun <T> remembered(inputs: Array<out Any?>, init: () -> T, composer: Composer): T {
    var invalid = false
    composer.startReplaceableGroup(-300)
    for (input in inputs) invalid = invalid or composer.changed(input)
    val v = composer.cache(invalid, init)
    composer.endReplaceableGroup()
    return v
}

// ---- RememberSaveableKt short name: rememberSaveable(inputs, saver, key, init, composer, changed, default)
fun c(inputs: Array<Any?>, saver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? =
    remembered(inputs, init, composer)
/** d: the form with a state saver, whose init makes the MutableState it keeps. */
fun d(inputs: Array<Any?>, stateSaver: Saver<*, *>?, key: String?, init: () -> Any?, composer: Composer, changed: Int, default: Int): androidx.compose.runtime.MutableState<*> =
    c(inputs, stateSaver, key, init, composer, changed, default) as androidx.compose.runtime.MutableState<*>

/** Java form: SaverKt.Saver(save, restore) */
object SaverKt {
    @JvmStatic fun <Original, Saveable : Any> Saver(save: Function2<SaverScope, Original, Saveable?>, restore: Function1<Saveable, Original?>): Saver<Original, Saveable> =
        androidx.compose.runtime.saveable.Saver(save, restore)
}
