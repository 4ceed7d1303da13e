package formatting

import controller.extensions.capitalize
import app.format.LocaleUtils

/** Tidies names and sentences that come from the server before they are shown. */
object TextFormatter {

    /**
     * Trims and joins runs of whitespace. A name written wholly in capitals or wholly in small
     * letters (e.g. "OSLO") gets each word capitalized; mixed case is kept as written.
     */
    fun formatName(name: String): String {
        val text = name.trim().replace(Regex("\\s+"), " ")
        if (text != text.uppercase() && text != text.lowercase()) return text
        return text.lowercase(LocaleUtils.INSTANCE.currentLocale)
            .split(" ").joinToString(" ") { word -> word.split("-").joinToString("-") { it.capitalize() } }
    }

    /** Trims, joins runs of whitespace and capitalizes the first letter. */
    fun formatSentence(text: String): String = text.trim().replace(Regex("\\s+"), " ").capitalize()
}
