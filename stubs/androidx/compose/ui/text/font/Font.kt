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
    }
}
