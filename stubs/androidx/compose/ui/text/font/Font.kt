// Stand-in for Jetpack Compose UI fonts: a font is known by its resource id.
package androidx.compose.ui.text.font

class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal)
class FontFamily(val fonts: List<Font>) {
    constructor(vararg fonts: Font) : this(fonts.toList())
    companion object { val Default = FontFamily(); val SansSerif = FontFamily() }
}
data class FontWeight(val weight: Int) {
    companion object {
        val Thin = FontWeight(100); val Light = FontWeight(300); val Normal = FontWeight(400); val Medium = FontWeight(500)
        val SemiBold = FontWeight(600); val Bold = FontWeight(700); val ExtraBold = FontWeight(800); val Black = FontWeight(900)
        @JvmField val b = this
        // short getters: a Bold, b ExtraBold, c Medium, d Normal, e SemiBold, f Light
        fun a() = Bold; fun b() = ExtraBold; fun c() = Medium; fun d() = Normal; fun e() = SemiBold; fun f() = Light
    }
}

/** Java form: FontFamilyKt.FontFamily(Font[]) */
object FontFamilyKt { @JvmStatic fun FontFamily(vararg fonts: Font): FontFamily = FontFamily(fonts.toList()) }

@JvmInline value class FontStyle(val value: Int) {
    override fun toString() = if (value == 1) "Italic" else "Normal"
    companion object { val Normal = FontStyle(0); val Italic = FontStyle(1) }
}
