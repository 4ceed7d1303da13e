/*
 * Returns false for null or empty text, and otherwise requires the whole text to match the
 * standard email address pattern.
 */
package no.brarafen.sporing.controller.validator

import android.text.TextUtils
import androidx.core.util.PatternsCompat

class EmailValidator {

    companion object {
        fun isValid(target: CharSequence?): Boolean {
            return if (TextUtils.isEmpty(target)) false else PatternsCompat.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }
}
