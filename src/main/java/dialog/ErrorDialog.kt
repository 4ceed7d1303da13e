/*
 * Wraps a MessageDialog so Kotlin and Java callers can build and show an error dialog. Builder and
 * the companion's factories build the MessageDialog either from given texts or from a Throwable
 * with a fallback message. Each of them converts the button action to the Kotlin action type by
 * name, and show then hands the dialog to the activity's fragment manager. Because the constructor
 * is private, these factories are the only way to get an instance.
 */
package dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import no.brarafen.sporing.controller.dialog.MessageDialog

/**
 * The one-button error dialog of the Compose screens: a [MessageDialog] (its messages for offline,
 * server and other failures) shown in the given activity, its button acting by a
 * [BaseActivity.DialogAction].
 */
class ErrorDialog private constructor(private val dialog: MessageDialog) {

    /** An activity that hears the button of a dialog built with a tag. */
    interface Listener {
        /**
         * Receives the tag given at build time together with the result bundle, so one activity
         * can tell several dialogs apart.
         */
        fun onDialogResult(tag: String, data: Bundle)
    }

    /**
     * Shows the dialog through the activity's supportFragmentManager.
     */
    fun show(activity: FragmentActivity) = dialog.show(activity.supportFragmentManager)

    /**
     * Same as show.
     */
    fun showIn(activity: FragmentActivity) = show(activity)

    object Builder {
        // Uses the given texts as they are, and passes the tag on to MessageDialog.
        fun fromMessage(
            title: String,
            message: String,
            okText: String,
            action: BaseActivity.DialogAction = BaseActivity.DialogAction.DoNothing,
            tag: String? = null,
        ) = ErrorDialog(MessageDialog.newInstance(title, message, okText, action.kotlinAction(), tag))

        // Goes through create, keeping its default fallback message.
        fun fromException(
            context: Context,
            exception: Throwable?,
            buttonAction: BaseActivity.DialogAction = BaseActivity.DialogAction.DoNothing,
        ) = create(context, exception, onAction = buttonAction)
    }

    companion object {
        /**
         * MessageDialog picks the message from the error; fallbackErrorMessage is used when it has
         * no message for that error.
         */
        fun create(
            context: Context,
            error: Throwable?,
            @StringRes fallbackErrorMessage: Int = R.string.error_please_try_again,
            onAction: BaseActivity.DialogAction = BaseActivity.DialogAction.DoNothing,
        ) = ErrorDialog(
            MessageDialog.newInstanceOnAppServerException(context, error, fallbackErrorMessage, onAction.kotlinAction())
        )

        fun newInstance(context: Context, error: Throwable?) = create(context, error)

        fun showError(
            context: Context,
            error: Throwable?,
            dismissAction: BaseActivity.DialogAction = BaseActivity.DialogAction.DoNothing,
        ) = create(context, error, onAction = dismissAction)

        /**
         * Matches by constant name through valueOf, so every BaseActivity action needs a
         * same-named KotlinBaseActivity constant, or valueOf throws IllegalArgumentException.
         */
        private fun BaseActivity.DialogAction.kotlinAction() = KotlinBaseActivity.DialogAction.valueOf(name)
    }
}
