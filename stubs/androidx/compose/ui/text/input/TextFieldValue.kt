// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text.input.TextFieldValue): a text field's text,
// selection and composition. Java callers see the ranges as packed longs.
package androidx.compose.ui.text.input

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The selection is stored as given, while Compose coerces it into 0..text.length.
 */
class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length), val composition: TextRange? = null) {
    constructor(text: String, selection: Long, composition: Any?, mask: Int, marker: Any?) :
        this(text, if (mask and 2 != 0) TextRange(text.length) else TextRange(selection), composition as? TextRange)
    /**
     * Only the plain text is kept, so styles and annotations are lost, unlike Compose.
     */
    constructor(annotatedString: AnnotatedString, selection: TextRange = TextRange(annotatedString.length), composition: TextRange? = null) :
        this(annotatedString.text, selection, composition)
    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        TextFieldValue(text, selection, composition)
    // short names: g = getComposition, h = getSelection, i = getText
    @JvmName("g") fun g(): TextRange? = composition
    fun h(): Long = selection.packed
    fun i(): String = text
    override fun equals(other: Any?) = other is TextFieldValue && other.text == text && other.selection == selection && other.composition == composition
    override fun hashCode() = text.hashCode() * 31 + selection.hashCode()
    override fun toString() = text

    companion object {
        val Saver: Saver<TextFieldValue, Any> = androidx.compose.runtime.saveable.Saver(
            save = { arrayListOf(it.text, it.selection.packed) },
            restore = { @Suppress("UNCHECKED_CAST") val l = it as List<Any>; TextFieldValue(l[0] as String, TextRange(l[1] as Long)) })
        @JvmField val d = this
        fun a() = Saver
        /** d = copy$default(AnnotatedString, ..), e = copy$default(String, ..): arguments whose mask bit is clear replace. */
        @JvmStatic @JvmName("d") fun d(v: TextFieldValue, text: AnnotatedString?, selection: Long, composition: TextRange?, mask: Int, marker: Any?) =
            TextFieldValue(if (mask and 1 != 0) v.text else text!!.text, if (mask and 2 != 0) v.selection else TextRange(selection),
                if (mask and 4 != 0) v.composition else composition)
        @JvmStatic @JvmName("e") fun e(v: TextFieldValue, text: String?, selection: Long, composition: TextRange?, mask: Int, marker: Any?) =
            TextFieldValue(if (mask and 1 != 0) v.text else text!!, if (mask and 2 != 0) v.selection else TextRange(selection),
                if (mask and 4 != 0) v.composition else composition)
    }
}
