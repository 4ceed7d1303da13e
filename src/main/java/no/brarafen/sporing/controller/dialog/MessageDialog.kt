/*
 * Shows a one-button alert whose title, message, button text, follow-up action and optional result
 * tag travel in the fragment's argument Bundle, which the fragment framework keeps when it
 * recreates the dialog. The companion factories take either ready strings or string resource ids
 * resolved through a Context, and all of them end in the string newInstance that fills the Bundle.
 * onCreateDialog reads the Bundle back, and a click runs the stored DialogAction on the host
 * activity. newInstanceOnAppServerException picks the message from network state and the kind of
 * Throwable, and logs and reports to Sentry only the errors it cannot classify.
 */
package no.brarafen.sporing.controller.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.sentry.Sentry
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.KotlinBaseActivity
import app.exception.ApiMessageException
import dialog.ErrorDialog
import no.brarafen.sporing.controller.utils.Utils
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

class MessageDialog : DialogFragment() {

    /**
     * Uses the class name as the fragment tag, so every MessageDialog shown this way shares one
     * tag.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog built with a bare MessageDialog() instead of newInstance has no arguments and
        // fails here.
        val args = arguments ?: throw IllegalArgumentException()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(MESSAGE))
            .setPositiveButton(args.getString(BUTTON_TEXT)) { _, _ ->
                when(args.getString(KotlinBaseActivity.DialogAction.TAG).run {
                    // Turns the stored enum name back into a DialogAction. A missing entry falls
                    // back to DoNothing, but a name matching no constant makes valueOf throw.
                    this?.let { KotlinBaseActivity.DialogAction.valueOf(this) }
                } ?: KotlinBaseActivity.DialogAction.DoNothing) {
                    // activity is null once the fragment is detached, so a late click
                    // then does nothing.
                    KotlinBaseActivity.DialogAction.Finish -> activity?.finish()
                    // GoBack runs the activity's normal back handling rather than finishing it
                    // directly.
                    KotlinBaseActivity.DialogAction.GoBack -> activity?.onBackPressed()
                    else -> { }
                }
                // A dialog built with a tag tells the activity's listener of the click.
                args.getString(RESULT_TAG)?.let { (activity as? ErrorDialog.Listener)?.onDialogResult(it, Bundle()) }
            }
            .create()
    }

    companion object {

        /**
         * Fully qualified class name, used only as the fragment tag in show.
         */
        private val dialogName: String
            get() = MessageDialog::class.java.name

        /**
         * Bundle keys shared by newInstance and onCreateDialog; both sides must use the same ones.
         */
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val BUTTON_TEXT = "buttonText"
        private const val RESULT_TAG = "resultTag"

        /**
         * The action is stored by its enum name so onCreateDialog can rebuild it. A null tag
         * stores null, so no listener is told of the click.
         */
        fun newInstance(title: String, message: String, buttonText: String, action: KotlinBaseActivity.DialogAction, tag: String? = null): MessageDialog {
            return MessageDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(MESSAGE, message)
                    putString(BUTTON_TEXT, buttonText)
                    putString(KotlinBaseActivity.DialogAction.TAG, action.name)
                    putString(RESULT_TAG, tag)
                }
            }
        }

        /**
         * Resolves the resource ids right away; the defaults give a generic error with a close
         * button. No result tag is passed on.
         */
        fun newInstance(context: Context, title: Int = R.string.error, message: Int = R.string.error_unexpected_error_occured,
                        buttonText: Int = R.string.close, action: KotlinBaseActivity.DialogAction = KotlinBaseActivity.DialogAction.DoNothing): MessageDialog {
            val titleStr = context.getString(title)
            val messageStr = context.getString(message)
            val buttonTextStr = context.getString(buttonText)
            return newInstance(titleStr, messageStr, buttonTextStr, action)
        }

        /**
         * Same as the resource-id factory, but the default strings are looked up from the given
         * Context when the call is made.
         */
        fun newInstanceFromStrings(context: Context, title: String = context.getString(R.string.error), message: String = context.getString(R.string.error_unexpected_error_occured),
                        buttonText: String = context.getString(R.string.close), action: KotlinBaseActivity.DialogAction = KotlinBaseActivity.DialogAction.DoNothing): MessageDialog {
            return newInstance(title, message, buttonText, action)
        }

        fun newInstanceOnAppServerException(context: Context, error: Throwable?,
                                            fallbackErrorMessage: Int = R.string.error_please_try_again,
                                            action: KotlinBaseActivity.DialogAction = KotlinBaseActivity.DialogAction.DoNothing): MessageDialog {
            // Branch order matters. Being offline wins over any error. The 500-or-higher check
            // must come before the 400-or-higher one, or server errors would get the 400 message.
            // A socket timeout gets the 400 message as well.
            return when {
                !Utils.isNetworkAvailable(context) ->
                    newInstance(context,
                        title = R.string.error,
                        message = R.string.error_no_internet,
                        action = action
                    )
                // The API's own message is shown as it is; a null message gives an empty body.
                error is ApiMessageException ->
                    newInstanceFromStrings(context,
                        title = context.getString(R.string.error),
                        message = error.message ?: "",
                        action = action
                    )
                (error is HttpException && error.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR) ->
                    newInstance(context,
                        title = R.string.error,
                        message = R.string.error_message_http_500,
                        action = action
                    )
                // For example, a 404 lands here, while a 503 was already caught by the branch
                // above. An HttpException below 400 lands here only if its message contains
                // "timeout".
                error is SocketTimeoutException || (error is HttpException && (error.code() >= HttpURLConnection.HTTP_BAD_REQUEST || error.message?.contains("timeout") == true)) ->
                    newInstance(context,
                        title = R.string.error,
                        message = R.string.error_message_http_400,
                        action = action
                    )
                else -> {
                    // Only errors that match no branch above are logged. A null error also ends up
                    // here, and its message then prints as "null" in the log text.
                    App.logToFirebaseAndSentryBreadcrumbs(context.getString(R.string.error) + error?.message)
                    Sentry.capture(error)
                    // Shows the caller's fallback message, which defaults to the please-try-again
                    // text.
                    newInstance(context,
                        title = R.string.error,
                        message = fallbackErrorMessage,
                        action = action
                    )
                }
            }
        }
    }
}
