/*
 * Runs a BankID verification from an Android screen that shows only a themed page frame. The first
 * resume asks the view model for a launch URL, stores the response in urlResponse and opens that
 * URL in another app. Later resumes find the stored response and poll the view model for the
 * session's result. On success the screen finishes with RESULT_OK and the status name. On failure
 * it shows a retry snackbar when offline, or a dialog built from the error otherwise.
 */
package no.brarafen.sporing.controller.ui.bankid.bankIdVerification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.BankIdVerificationSource
import app.dialog.MessageDialog
import app.ui.parcel.ErrorState
import app.ui.scaffold.CollapsingOrnament
import app.ui.scaffold.ThemedPageScaffold
import bankid.singletons.BankIdViewModel
import controller.extensions.ContextUtils
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.activity.BaseActivity.BackAction
import no.brarafen.sporing.controller.model.bankId.BankIdResult
import no.brarafen.sporing.controller.model.bankId.BankIdUrlResponse
import androidx.compose.ui.res.stringResource

class BankIdActivity : BaseActivity() {
    /**
     * Gives both the network callbacks and the loading flag in the scaffold their data.
     */
    private val viewModel by viewModels<BankIdViewModel>()
    /**
     * Shared with the scaffold, so that showError calls from the callbacks appear as snackbars on
     * this page.
     */
    private val snackbars = ErrorState()
    /**
     * Its null or non-null value is how onResume chooses between requesting a URL and polling. It
     * is a plain field and is not written to the saved state.
     */
    private var urlResponse: BankIdUrlResponse? = null

    companion object {
        /**
         * Stores the enum's name string, which readSource turns back into the enum with valueOf.
         */
        fun createIntent(context: Context, source: BankIdVerificationSource): Intent =
            Intent(context, BankIdActivity::class.java).putExtra(BankIdVerificationSource.Companion.tag, source.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ThemedPageScaffold(
                topOrnament = CollapsingOrnament(stringResource(R.string.bankid), {
                    // Routes the top bar's back button through the dispatcher, so any registered
                    // back callbacks run as well.
                    onBackPressedDispatcher.onBackPressed()
                }),
                errorState = snackbars,
                isRefreshing = viewModel.isLoading(),
                pageContent = { }
            )
        }
    }

    // Without a session the BankID URL is requested; once one exists, returning here polls its result.
    override fun onResume() {
        super.onResume()
        val response = urlResponse
        if (response == null) {
            requestUrl()
        } else {
            // When the stored response has no sessionId, this resume does nothing.
            response.sessionId?.let { pollSession(it) }
        }
    }

    private fun pollSession(sessionId: String) {
        viewModel.getResultForSession(sessionId) { result ->
            result.onSuccess { bankIdResult ->
                setResult(Activity.RESULT_OK, Intent().putExtra(BankIdResult.TAG, bankIdResult?.status?.name))
                finish()
            }
            result.onFailure { throwable ->
                when {
                    ContextUtils.isOffline(this) -> {
                        snackbars.showError { requestUrl() }
                    }
                    else -> {
                        MessageDialog.createFromThrowable(
                            this,
                            throwable,
                            action = BackAction.GoBack
                        ).showDialog(this)
                    }
                }
            }
        }
    }

    /**
     * A missing extra gives UNKNOWN. A string that is not a constant name makes valueOf throw
     * IllegalArgumentException.
     */
    private fun readSource(): BankIdVerificationSource {
        return intent.getStringExtra(BankIdVerificationSource.Companion.tag)
            ?.let { BankIdVerificationSource.valueOf(it) }
            ?: BankIdVerificationSource.UNKNOWN
    }

    private fun requestUrl() {
        viewModel.requestUrl { result ->
            result.onSuccess { urlJson ->
                AnalyticsTracker.instance.trackBankIdVerificationInitiated(readSource())
                // Set before the external app starts, so the onResume that follows the user's
                // return polls instead of requesting a new URL.
                urlResponse = urlJson
                startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(urlJson.launchUrl)
                    // Needed so the launched viewer runs as its own task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            result.onFailure { throwable ->
                when {
                    ContextUtils.isOffline(this) -> {
                        // Hands requestUrl to the snackbar as its action.
                        snackbars.showError { requestUrl() }
                    }
                    else -> {
                        MessageDialog.createFromThrowable(
                            this,
                            throwable,
                            action = BackAction.GoBack
                        ).showDialog(this)
                    }
                }
            }
        }
    }
}
