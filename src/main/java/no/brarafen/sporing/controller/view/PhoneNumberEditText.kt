/*
 * Every constructor installs a watcher that, after each edit, reformats the whole text with
 * PhoneNumber.asNational and writes it back.
 */
package no.brarafen.sporing.controller.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.utils.SimpleTextWatcher

/**
 * Reformats the entered text as a national phone number while typing.
 */
class PhoneNumberEditText : TextInputEditText {

	constructor(ctx: Context) : super(ctx) { initializeView() }
	constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) { initializeView() }
	constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int = R.style.EditText) : super(ctx, attrs, defStyleAttr) { initializeView() }

	private fun initializeView() {
		addTextChangedListener(SimpleTextWatcher {
			val nonformatted = text.toString()
			val formatted = PhoneNumber(nonformatted).asNational()
			// setText fires this watcher again, so rewriting only when the text differs lets the
			// pass that finds nothing to change end the cycle.
			if (formatted != nonformatted) {
				setText(formatted)
				// setText resets the caret, so it is moved to the end of the new text.
				setSelection(text?.length ?: 0)
			}
		})
	}
}
