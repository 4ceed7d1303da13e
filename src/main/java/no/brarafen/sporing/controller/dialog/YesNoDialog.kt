/*
 * Shows a two-button question dialog. Each click is handed back to the host activity if that
 * activity implements Callback, together with a caller-chosen tag and Bundle that identify which
 * question was answered. The resource-id newInstance resolves its ids through a Context and passes
 * them to the string newInstance, which stores everything in the argument Bundle that
 * onCreateDialog reads back. If the activity is not a Callback, or is gone, a click does nothing.
 */
package no.brarafen.sporing.controller.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class YesNoDialog : DialogFragment() {

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Creating the dialog without newInstance leaves it without arguments, which fails here.
        val args = arguments ?: throw IllegalArgumentException()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(POSITIVE_BUTTON_TEXT)) { _, _ ->
                (activity as? Callback)?.dialogOnPos(
                    tag = args.getString(CALLBACK_TAG, ""),
                    data = args.getBundle(CALLBACK_DATA) ?: Bundle()
                )
            }
            .setNegativeButton(args.getString(NEGATIVE_BUTTON_TEXT)) { _, _ ->
                (activity as? Callback)?.dialogOnNeg(
                    tag = args.getString(CALLBACK_TAG, ""),
                    data = args.getBundle(CALLBACK_DATA) ?: Bundle()
                )
            }
            .create()
    }

    /**
     * Implemented by the host activity. The tag lets one activity tell apart several YesNoDialogs
     * it has shown.
     */
    interface Callback {
        fun dialogOnPos(tag: String, data: Bundle)
        fun dialogOnNeg(tag: String, data: Bundle)
    }

    companion object {

        private val dialogName: String
            get() = YesNoDialog::class.java.name

        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON_TEXT = "buttonText"
        private const val NEGATIVE_BUTTON_TEXT = "negativeButtonText"
        private const val CALLBACK_TAG = "callbackTag"
        private const val CALLBACK_DATA = "callbackData"

        /**
         * Resolves the ids immediately; the tag and data default to empty.
         */
        fun newInstance(context: Context, title: Int, message: Int,
                        posBtnText: Int, negBtnTxt: Int,
                        callbackTag: String = "", callbackData: Bundle = Bundle()): YesNoDialog {
            val titleStr = context.getString(title)
            val messageStr = context.getString(message)
            val posBtnTextStr = context.getString(posBtnText)
            val negBtnTextStr = context.getString(negBtnTxt)
            return newInstance(titleStr, messageStr, posBtnTextStr, negBtnTextStr, callbackTag, callbackData)
        }

        /**
         * Unlike the resource-id version, every value must be given here, with no defaults.
         */
        fun newInstance(title: String, message: String, posBtnTxt: String, negBtnTxt: String, callbackTag: String, callbackData: Bundle): YesNoDialog {
            return YesNoDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putString(POSITIVE_BUTTON_TEXT, posBtnTxt)
                    putString(NEGATIVE_BUTTON_TEXT, negBtnTxt)
                    putString(CALLBACK_TAG, callbackTag)
                    putBundle(CALLBACK_DATA, callbackData)
                }
            }
        }
    }
}
