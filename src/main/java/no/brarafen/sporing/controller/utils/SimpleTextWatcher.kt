package no.brarafen.sporing.controller.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that runs makeCall after each change of the text.
 */
class SimpleTextWatcher(private val makeCall: () -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        makeCall()
    }
}
