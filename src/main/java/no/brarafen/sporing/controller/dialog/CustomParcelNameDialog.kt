/*
 * Shows a rename dialog for one parcel and reports the result to the hosting ParcelDetailActivity.
 * A non-blank name is trimmed and saved, and a blank one removes the custom name. The parcel
 * travels in the fragment arguments: newInstance sets them and onCreateDialog reads them back.
 * Once the dialog is shown, its show listener wires the edit text's clear button, shows or hides
 * that button with the text, prefills the current name and raises the keyboard. show and
 * getInstance use the same class-name tag, so an open dialog can be found again.
 */
package no.brarafen.sporing.controller.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.sentry.Sentry
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.ParcelDetailActivity
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

class CustomParcelNameDialog : DialogFragment() {
    companion object {

        /**
         * Index of the right-hand drawable in the array from compoundDrawables, which is ordered
         * left, top, right, bottom.
         */
        private const val COMPOUND_DRAWABLE_RIGHT_INDEX = 2

        fun newInstance(item: ParcelListItem) =
                CustomParcelNameDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("parcelListItem", item)
                    }
                }

        fun getInstance(fragmentManager: FragmentManager?) =
                fragmentManager?.findFragmentByTag(dialogName) as CustomParcelNameDialog?

        private val dialogName: String
            get() = CustomParcelNameDialog::class.java.name
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // Throws if the dialog was not created through newInstance. The parcel decides both the
        // prefilled text and whether the Remove button appears.
        val parcel = arguments?.getParcelable<ParcelListItem>("parcelListItem")
                ?: throw IllegalStateException("Missing parcel")
        val dialogBuilder = AlertDialog.Builder(requireContext())
                .setTitle(R.string.rename)
                .setView(R.layout.dialog_enter_custom_parcel_name)
                .setPositiveButton(R.string.save) { dialog: DialogInterface, _: Int ->
                    val newName = (dialog as? AlertDialog)
                            ?.findViewById<EditText?>(R.id.custom_name_edit_text)
                            ?.editableText
                            ?.toString()
                            ?: return@setPositiveButton

                    // Blank input, including only spaces, is taken as a request to drop the custom
                    // name rather than to save an empty one.
                    if (newName.isNotBlank()) {
                        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_edit_saved")
                        (activity as? ParcelDetailActivity)
                                ?.saveNewCustomParcelName(newName.trim())
                    } else {
                        App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_remove_custom_name")
                        (activity as? ParcelDetailActivity)
                                ?.removeCustomParcelName()
                    }
                }
                .setNegativeButton(R.string.cancel) { _: DialogInterface, _: Int ->
                    App.logToFirebaseAndSentryBreadcrumbs("on_parcel_detail_edit_cancelled")
                }
        // Remove is offered only when the parcel already has a readable display name to remove.
        if (parcel.isDisplayNameReadable()) {
            dialogBuilder.setNeutralButton(R.string.remove) { _: DialogInterface, _: Int ->
                (activity as? ParcelDetailActivity)
                        ?.removeCustomParcelName()
            }
        }

        // The layout's views are looked up in the show listener, after the dialog has inflated its
        // content.
        return dialogBuilder.create().apply {
            setOnShowListener {
                val editText = findViewById<EditText?>(R.id.custom_name_edit_text) ?: return@setOnShowListener
                // The touch and text listeners are attached before setTextOnLoad, so the prefill
                // passes through afterTextChanged and the X button's visibility matches the
                // starting text.
                setOnEditTextTouchListener(editText)
                setTextChangedListener(editText)
                setTextOnLoad(parcel, editText)
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                editText.requestFocus()
            }
        }
    }

    private fun setTextOnLoad(parcel: ParcelListItem, editText: EditText) {
        if (parcel.isDisplayNameReadable()) {
            editText.setText(parcel.displayName)
            try {
                // Puts the cursor after the prefilled name. A failure here is reported to Sentry
                // and the dialog carries on.
                editText.setSelection(parcel.displayName.length)
            } catch (e: Exception) {
                Sentry.capture(e)
            }
        } else {
            editText.setText("")
        }
    }

    /**
     * The right drawable is captured once, while it is still set, so it can be put back after the
     * field has been emptied.
     */
    private fun setTextChangedListener(editText: EditText) {
        //Display "X" button only when there is text in editField
        val xButton = editText.compoundDrawables[COMPOUND_DRAWABLE_RIGHT_INDEX]
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null in the right slot hides the X. The left, top and bottom slots are always
                // set to null here.
                editText.setCompoundDrawables(
                        null,
                        null,
                        if (s != null && s.isNotEmpty()) xButton else null,
                        null
                )
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setOnEditTextTouchListener(editText: EditText) {
        editText.setOnTouchListener { v: View, event: MotionEvent ->
            val x = event.x
            // The clear zone starts where the total right padding begins, and that padding
            // includes the drawable. For example, width 400 with total right padding 60 makes
            // touches at x of 340 or more count.
            val clearButtonMinX = if (v is EditText) v.width - v.getTotalPaddingRight() else 0
            val shouldClearTextOnClick = v is EditText && x >= clearButtonMinX

            val eventActionIsUp = event.action == MotionEvent.ACTION_UP
            if (shouldClearTextOnClick && eventActionIsUp) {
                editText.text.clear()
            }
            // Returning true consumes touches in the clear zone, so they do not move the cursor.
            // Other touches reach the EditText as usual.
            shouldClearTextOnClick
        }
    }

    /**
     * Uses the class-name tag that getInstance looks up.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogName)
    }
}
