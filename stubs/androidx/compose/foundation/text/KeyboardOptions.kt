// Stand-in for androidx.compose.foundation.text: keyboard options and actions as plain values that
// the text fields keep, and a clickable text that records its text and click in the tree.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.EmitNode
import androidx.compose.ui.Modifier

/** Keyboard options; keyboardType and imeAction are the ui.text.input values (Int inside). */
class KeyboardOptions(val capitalization: Any? = null, val autoCorrect: Boolean = true, val keyboardType: Any? = null,
                      val imeAction: Any? = null, val platformImeOptions: Any? = null) {
    /** The Java files' constructor with the mask of defaulted arguments. */
    constructor(capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) null else capitalization, mask and 2 != 0 || autoCorrect, if (mask and 4 != 0) null else keyboardType,
             if (mask and 8 != 0) null else imeAction, platformImeOptions)

    fun copy(capitalization: Any? = this.capitalization, autoCorrect: Boolean = this.autoCorrect, keyboardType: Any? = this.keyboardType,
             imeAction: Any? = this.imeAction, platformImeOptions: Any? = this.platformImeOptions) =
        KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions)

    override fun toString() = "KeyboardOptions(keyboardType=$keyboardType, imeAction=$imeAction)"

    companion object {
        @JvmField val f: Companion = this
        val Default = KeyboardOptions()
        fun a() = Default
        /** copy$default under its short name: the arguments whose mask bit is set keep this object's value. */
        @JvmStatic fun c(o: KeyboardOptions, capitalization: Int, autoCorrect: Boolean, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, mask: Int, marker: Any?) =
            KeyboardOptions(if (mask and 1 != 0) o.capitalization else capitalization, if (mask and 2 != 0) o.autoCorrect else autoCorrect,
                if (mask and 4 != 0) o.keyboardType else keyboardType, if (mask and 8 != 0) o.imeAction else imeAction,
                if (mask and 16 != 0) o.platformImeOptions else platformImeOptions)
    }
}

interface KeyboardActionScope { fun defaultKeyboardAction(imeAction: Any?) {} }

class KeyboardActions(val onDone: (KeyboardActionScope.() -> Unit)? = null, val onGo: (KeyboardActionScope.() -> Unit)? = null,
                      val onNext: (KeyboardActionScope.() -> Unit)? = null, val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
                      val onSearch: (KeyboardActionScope.() -> Unit)? = null, val onSend: (KeyboardActionScope.() -> Unit)? = null) {
    /** The Java files' constructor with the mask of defaulted arguments (defaults are null anyway). */
    constructor(onDone: (KeyboardActionScope.() -> Unit)?, onGo: (KeyboardActionScope.() -> Unit)?, onNext: (KeyboardActionScope.() -> Unit)?,
                onPrevious: (KeyboardActionScope.() -> Unit)?, onSearch: (KeyboardActionScope.() -> Unit)?, onSend: (KeyboardActionScope.() -> Unit)?,
                mask: Int, marker: Any?) : this(onDone, onGo, onNext, onPrevious, onSearch, onSend)
    companion object { val Default = KeyboardActions() }
}
fun KeyboardActions(onAny: KeyboardActionScope.() -> Unit) = KeyboardActions(onAny, onAny, onAny, onAny, onAny, onAny)

/** A text whose click is recorded (at offset 0: no layout places the characters). */
@Composable
fun ClickableText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier = Modifier, style: Any? = null, softWrap: Boolean = true, overflow: Int = 0,
                  maxLines: Int = Int.MAX_VALUE, onTextLayout: (Any?) -> Unit = {}, onClick: (Int) -> Unit) =
    EmitNode("Text", { this.text = text.text; this.modifier = modifier; this.onClick = { onClick(0) } })

@Composable
fun BasicText(text: String, modifier: Modifier = Modifier, style: Any? = null) =
    EmitNode("Text", { this.text = text; this.modifier = modifier })
