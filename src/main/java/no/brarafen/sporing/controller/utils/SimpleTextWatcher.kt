package no.brarafen.sporing.controller.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that hands the new text to onTextChanged after each change; callers that need no
 * text pass makeCall instead.
 */
class SimpleTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {

    constructor(makeCall: () -> Unit) : this({ _: String -> makeCall() })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
