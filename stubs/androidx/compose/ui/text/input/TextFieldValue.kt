// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text.input.TextFieldValue).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length), val composition: TextRange? = null) {
    constructor(text: String, selection: Long, composition: Any?, mask: Int, marker: Any?) : this(text, TextRange(text.length))
    fun copy(text: String = this.text, selection: TextRange = this.selection) = TextFieldValue(text, selection)
    override fun equals(other: Any?) = other is TextFieldValue && other.text == text && other.selection == selection
    override fun hashCode() = text.hashCode()
    override fun toString() = text
}
