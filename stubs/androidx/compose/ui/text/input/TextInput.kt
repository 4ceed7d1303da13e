// Stand-in for Jetpack Compose UI text input (androidx.compose.ui.text.input): IME actions and keyboard
// types as the ints Java callers pass, and the visual transformation that a text field applies.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

@JvmInline value class ImeAction(val value: Int) {
    companion object {
        val Unspecified = ImeAction(-1); val Default = ImeAction(1); val None = ImeAction(0); val Go = ImeAction(2); val Search = ImeAction(3)
        val Send = ImeAction(4); val Previous = ImeAction(5); val Next = ImeAction(6); val Done = ImeAction(7)
        @JvmField val b = this
        // short getters, alphabetical: a Default, b Done, c Go, d Next, e None, f Previous, g Search, h Send, i Unspecified
        fun a() = 1; fun b() = 7; fun c() = 2; fun d() = 6; fun e() = 0; fun f() = 5; fun g() = 3; fun h() = 4; fun i() = -1
    }
}

@JvmInline value class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1); val Ascii = KeyboardType(2); val Number = KeyboardType(3); val Phone = KeyboardType(4); val Uri = KeyboardType(5)
        val Email = KeyboardType(6); val Password = KeyboardType(7); val NumberPassword = KeyboardType(8); val Decimal = KeyboardType(9)
        @JvmField val a = this
        // short getters, alphabetical: a Ascii, b Decimal, c Email, d Number, e NumberPassword, f Password, g Phone, h Text, i Uri
        fun a() = 2; fun b() = 9; fun c() = 6; fun d() = 3; fun e() = 8; fun f() = 7; fun g() = 4; fun h() = 1; fun i() = 5
    }
}

/** Implementers give either the real names or the short ones (a, b); each pair answers for the other. */
interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int = a(offset)
    fun transformedToOriginal(offset: Int): Int = b(offset)
    fun a(offset: Int): Int = originalToTransformed(offset)
    fun b(offset: Int): Int = transformedToOriginal(offset)
    companion object { val Identity = object : OffsetMapping { override fun originalToTransformed(offset: Int) = offset; override fun transformedToOriginal(offset: Int) = offset } }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText = a(text)
    fun a(text: AnnotatedString): TransformedText = filter(text)
    companion object {
        @JvmField val None: VisualTransformation = object : VisualTransformation { override fun filter(text: AnnotatedString) = TransformedText(text, OffsetMapping.Identity) }
        @JvmField val a = this
        fun c() = None
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString(mask.toString().repeat(text.length)), OffsetMapping.Identity)
}

@JvmInline value class KeyboardCapitalization(val value: Int) {
    companion object {
        val None = KeyboardCapitalization(0); val Characters = KeyboardCapitalization(1)
        val Words = KeyboardCapitalization(2); val Sentences = KeyboardCapitalization(3)
    }
}
