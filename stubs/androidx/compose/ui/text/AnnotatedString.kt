// Stand-in for Jetpack Compose UI text (androidx.compose.ui.text.AnnotatedString): a text with its styled
// ranges and URL annotations. Texts that show an AnnotatedString record its plain text in the tree.
package androidx.compose.ui.text

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList(),
                      val annotations: List<Range<Any>> = emptyList()) : CharSequence {
    /**
     * paragraphStyles is dropped here and mask never applies; Compose keeps paragraph styles.
     */
    constructor(text: String, spanStyles: List<Range<SpanStyle>>?, paragraphStyles: List<*>?, mask: Int, marker: Any?) :
        this(text, spanStyles ?: emptyList())
    override val length: Int get() = text.length
    override fun get(index: Int) = text[index]
    /**
     * In this stub the slice loses every style and annotation; Compose carries over the ranges
     * that fall within it.
     */
    override fun subSequence(startIndex: Int, endIndex: Int) = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString() = text
    /**
     * Equality ignores annotations and has no paragraph styles to compare, while Compose compares
     * both; hashCode uses the text alone.
     */
    override fun equals(other: Any?) = other is AnnotatedString && other.text == text && other.spanStyles == spanStyles
    override fun hashCode() = text.hashCode()

    // short name: k = getUrlAnnotations
    fun k(start: Int, end: Int) = getUrlAnnotations(start, end)
    fun getUrlAnnotations(start: Int, end: Int): List<Range<UrlAnnotation>> =
        @Suppress("UNCHECKED_CAST") (annotations.filter { it.item is UrlAnnotation && it.start <= end && it.end >= start } as List<Range<UrlAnnotation>>)

    data class Range<T>(val item: T, val start: Int, val end: Int) { fun e(): T = item }

    class Builder(capacity: Int = 16) {
        constructor(capacity: Int, mask: Int, marker: Any?) : this(16)
        constructor(text: String) : this(16) { append(text) }
        private val text = StringBuilder()
        private val styles = ArrayList<MutableRange>()
        private val stack = ArrayList<MutableRange>()
        private class MutableRange(val item: Any, val start: Int, var end: Int = Int.MIN_VALUE)

        val length: Int get() = text.length
        fun append(value: String) { text.append(value) }
        fun append(value: Char) { text.append(value) }
        fun append(value: AnnotatedString) {
            val at = text.length
            text.append(value.text)
            value.spanStyles.forEach { styles.add(MutableRange(it.item, at + it.start, at + it.end)) }
            value.annotations.forEach { styles.add(MutableRange(it.item, at + it.start, at + it.end)) }
        }
        private fun push(item: Any): Int { val r = MutableRange(item, text.length); styles.add(r); stack.add(r); return stack.size - 1 }
        fun pushStyle(style: SpanStyle): Int = push(style)
        fun pushUrlAnnotation(url: UrlAnnotation): Int = push(url)
        fun pushStringAnnotation(tag: String, annotation: String): Int = push(tag to annotation)
        fun addStyle(style: SpanStyle, start: Int, end: Int) { styles.add(MutableRange(style, start, end)) }
        fun pop() { stack.removeAt(stack.size - 1).end = text.length }
        fun pop(index: Int) { while (stack.size > index) pop() }
        fun toAnnotatedString(): AnnotatedString {
            val all = styles.map { Range(it.item, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end) }
            @Suppress("UNCHECKED_CAST")
            return AnnotatedString(text.toString(), all.filter { it.item is SpanStyle } as List<Range<SpanStyle>>, all.filter { it.item !is SpanStyle })
        }
        // short names: h = append(String), i = pop(), j = pop(index), k = pushStyle, l = pushUrlAnnotation, m = toAnnotatedString
        fun h(value: String) = append(value)
        fun i() = pop()
        fun j(index: Int) = pop(index)
        fun k(style: SpanStyle) = pushStyle(style)
        fun l(url: UrlAnnotation) = pushUrlAnnotation(url)
        fun m() = toAnnotatedString()
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try { block(this) } finally { pop(index) }
}

data class UrlAnnotation(val url: String) { fun a(): String = url }

/** A character style: the parts a reader of the tree may need (colour, size, weight, decoration). */
class SpanStyle(val color: Long = 0x10L, val fontSize: Long = 0L, val fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
                val fontFamily: androidx.compose.ui.text.font.FontFamily? = null, val background: Long = 0x10L, val textDecoration: Any? = null) {
    /**
     * Only colour, size, weight, family, background and decoration are kept; the other arguments,
     * such as letter spacing and shadow, are dropped, unlike Compose's SpanStyle, which holds them
     * all.
     */
    constructor(color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
                fontFamily: androidx.compose.ui.text.font.FontFamily?, featureSettings: String?, letterSpacing: Long, baselineShift: Any?,
                textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, platformStyle: Any?,
                drawStyle: Any?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0) 0x10L else color, if (mask and 2 != 0) 0L else fontSize, fontWeight, fontFamily,
            if (mask and 2048 != 0) 0x10L else background, textDecoration)
    constructor(color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
                fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
                fontWeight: androidx.compose.ui.text.font.FontWeight? = null, fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
                background: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified, textDecoration: Any? = null, marker: Unit = Unit) :
        this(color.value, fontSize.packed, fontWeight, fontFamily, background.value, textDecoration)
    // short name: g = getColor
    fun g(): Long = color
    override fun equals(other: Any?) = other is SpanStyle && other.color == color && other.fontSize == fontSize && other.fontWeight == fontWeight &&
        other.fontFamily == fontFamily && other.background == background && other.textDecoration == textDecoration
    override fun hashCode() = java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, background, textDecoration)
}
