/*
 * Gives activities a shared error dialog. One AlertDialog is built lazily and reused, and each
 * call updates its title, its message and the action its OK button runs. showErrorDialog turns a
 * Throwable into one of several messages. logErrorMessage reports a server error message to Sentry
 * and may show it. The dialog is dismissed in onDestroy.
 */
package no.brarafen.sporing.controller.activity

import android.content.res.Configuration
import android.os.Build

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import io.sentry.Sentry

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.ErrorMessage
import no.brarafen.sporing.controller.utils.Utils

import retrofit2.HttpException

import timber.log.Timber

import java.net.HttpURLConnection
import java.net.SocketTimeoutException

abstract class KotlinBaseActivity : AppCompatActivity() {

    /**
     * Created on the first showGenericErrorDialog call and reused for the activity's lifetime.
     */
    private var mAlertDialog: AlertDialog? = null

    /**
     * Holds DoNothing until showGenericErrorDialog stores a new action. The OK listener reads it
     * at click time.
     */
    private var mDialogAction: DialogAction = DialogAction.DoNothing

    /**
     * Sets what OK does after dismissing: Finish ends the activity, GoBack runs onBackPressed, and
     * DoNothing only closes the dialog.
     */
    enum class DialogAction {
        DoNothing,
        Finish,
        GoBack;

        companion object {
            val TAG: String = DialogAction::class.java.name
        }
    }

    /**
     * Dismissing a showing dialog here keeps its window from outliving the destroyed activity.
     */
    private fun dismissProgressDialog() {
        mAlertDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Configuration.locales exists from API 24, and older versions use the deprecated locale
        // field. The method only logs the language before the normal handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("lang onConfigurationChanged: newConfig%s", newConfig.locales[0].language)
        } else {
            @Suppress("DEPRECATION")
            Timber.d("lang onConfigurationChanged: newConfig%s", newConfig.locale.language)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Title and message default to a single space. Any exception while building or showing is
     * logged and swallowed, so callers never see it.
     */
    open fun showGenericErrorDialog(title: String? = " ", message: String? = " ", dialogAction: DialogAction): Unit? {
        return try {
            App.logToSentryBreadcrumbs("showGenericErrorDialog$message")
            // The dialog is built once, and the OK action uses the dialogAction from the latest call.
            mDialogAction = dialogAction
            if (mAlertDialog == null) {
                mAlertDialog =
                    AlertDialog.Builder(
                        this@KotlinBaseActivity
                    )
                        .setPositiveButton(R.string.action_ok) { dialog, _ ->
                            dialog.dismiss()
                            when (mDialogAction) {
                                DialogAction.Finish -> finish()
                                DialogAction.GoBack -> onBackPressed()
                                DialogAction.DoNothing -> {}
                            }
                        }.create()
                mAlertDialog?.setCanceledOnTouchOutside(false)
            }
            mAlertDialog?.setTitle(title)
            mAlertDialog?.setMessage(message)
            // A finishing activity does not get the dialog shown, but the new title, message and
            // action are still stored.
            if (!isFinishing) {
                mAlertDialog?.show()
            } else {
                Timber.d("Activity is in process of finish")
            }
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }
    }


    @Deprecated(message = "Use MessageDialog.newInstanceOnAppServerException(Context, Throwable)")
    fun showErrorDialog(
        error: Throwable,
        @StringRes fallbackErrorMessage: Int = R.string.error_please_try_again,
        dialogAction: DialogAction = DialogAction.DoNothing
    ) {
        val errorTitle = getString(R.string.error)
        Timber.e(error, errorTitle)
        // The order matters. No network wins over everything, then codes of 500 and up, then 400
        // and up. A 503 gets the 500 message and a 404 gets the 400 message. The timeout branch is
        // reached by a socket timeout or by an HttpException with a code below 400.
        if (!Utils.isNetworkAvailable(baseContext)) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_no_internet), dialogAction)
        } else if (error is HttpException && error.code() >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_message_http_500),
                dialogAction
            )
        } else if (error is HttpException && error.code() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_message_http_400),
                dialogAction
            )
        } else if (error is SocketTimeoutException || (error is HttpException && error.message != null && error.message!!.contains("timeout"))) {
            showGenericErrorDialog(
                getString(R.string.error),
                getString(R.string.error_message_http_400),
                dialogAction
            )
        } else {
            App.logToFirebaseAndSentryBreadcrumbs(getString(R.string.error) + error.message)
            Sentry.capture(error)
            showGenericErrorDialog(
                getString(R.string.error),
                getString(fallbackErrorMessage),
                dialogAction
            )
        }
    }

    /**
     * Returns true only when the server message equals the user-cancelled-payment text, and then
     * reports and shows nothing. Any other message is sent to Sentry with the method name and
     * code, shown with GoBack, and false is returned. A null message is reported with the
     * unexpected-error text and no dialog is shown.
     */
    protected open fun logErrorMessage(
        method: String,
        errorMessage: ErrorMessage?,
        code: Int
    ): Boolean {
        if (errorMessage != null && errorMessage.errorMessage != null) {
            return if (errorMessage.errorMessage == getString(R.string.error_user_cancelled_payment)) {
                true
            } else {
                val exeption: Exception = Exception(
                    method + getString(R.string.error) + ":" +
                            errorMessage.errorMessage +
                            " response.code: " + code
                )
                Sentry.capture(exeption)
                showGenericErrorDialog(
                    getString(R.string.error),
                    errorMessage.errorMessage,
                    DialogAction.GoBack
                )
                false
            }
        } else {
            val errorMessage = getString(R.string.error_unexpected_error_occured)
            val exeption: Exception = Exception(
                method + getString(R.string.error) + ":" +
                        errorMessage + " response.code: " + code
            )
            Sentry.capture(exeption)
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
    }

}
