/*
 * Removes every character that is not a digit, so "12a3" becomes "123", before numeric input is
 * parsed.
 */
package ui.parcellocker

internal object DigitsOnlyFilter : (String) -> String {
    override fun invoke(text: String): String {
        return filterDigits(text)
    }

    private fun filterDigits(text: String): String {
        return buildString {
            // isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
            text.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }
    }
}
