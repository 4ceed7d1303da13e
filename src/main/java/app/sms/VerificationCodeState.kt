package app.sms

import androidx.compose.runtime.snapshots.SnapshotStateList
import no.brarafen.sporing.controller.ui.profile.edit.phone.DigitInputState

/**
 * The verification code being typed: one [DigitInputState] per digit. [onTextChanged] is told
 * each whole code once, when the digits first make it up.
 */
class VerificationCodeState(val digits: SnapshotStateList<DigitInputState>) {
    var code: String = digits.mapNotNull { it.digit }.joinToString("")
        private set

    var onTextChanged: ((String) -> Unit)? = null

    /** The first empty digit, where typing goes on; the last digit when all are filled. */
    val focusedIndex: Int
        get() = digits.indexOfFirst { it.digit == null }.takeIf { it >= 0 } ?: digits.lastIndex

    fun updateCode() {
        val previous = code
        code = digits.mapNotNull { it.digit }.joinToString("")
        if (code != previous && code.length == digits.size) onTextChanged?.invoke(code)
    }

    fun setDigit(index: Int, digit: Char?) {
        digits[index] = digits[index].copy(digit, digits[index].focusRequester)
        updateCode()
    }

    fun focusPrevious() = digits[focusedIndex].requestFocus()

    /** Spreads the digits of [text] over the fields, then lets [onPasted] set the listener. */
    fun pasteCode(text: String, onPasted: (String) -> Unit) {
        val typed = text.filter { it.isDigit() }
        digits.indices.forEach { digits[it] = digits[it].copy(typed.getOrNull(it), digits[it].focusRequester) }
        onPasted(typed)
        updateCode()
    }

    /** Fills in a code that came by SMS; [onComplete] gets it once all digits are filled. */
    fun onCodeTextChanged(text: String, onComplete: (String) -> Unit) = pasteCode(text) { onTextChanged = onComplete }
}
