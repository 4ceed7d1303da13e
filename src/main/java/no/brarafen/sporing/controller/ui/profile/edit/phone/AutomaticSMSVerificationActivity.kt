/*
 * Automates phone verification: on first creation it requests a code for the number and type
 * carried in the intent, while a broadcast receiver listens for the retrieved SMS and submits the
 * code without user input. A successful check shows a confirmation toast and closes the screen. A
 * retriever or receiver failure, or the "recently sent" dialog, hands off to the manual code-entry
 * activity and finishes this one. Loading is kept in Compose state so the screen recomposes when
 * requests start and end. The receiver is registered in onCreate and unregistered in onDestroy, so
 * those two calls must stay paired.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import monitoring.Logger
import monitoring.VerificationAnalytics
import viewmodel.ProfileViewModel
import dialog.ErrorDialog
import exceptions.VerificationException
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import util.getParcelableCompat
import util.isOffline
import actions.PendingActions
import verification.SmsCodeReceiver
import verification.VerificationScreen
import verification.VerificationType

class AutomaticSMSVerificationActivity : BaseActivity(), ErrorDialog.Listener {
    companion object {
        /**
         * Builds the intent that this activity reads back. The type is stored by its enum name so
         * that verificationType can rebuild it with valueOf.
         */
        fun createIntent(
            context: Context,
            phoneNumber: PhoneNumber,
            type: VerificationType,
        ): Intent =
            Intent(context, AutomaticSMSVerificationActivity::class.java)
                .putExtra(PhoneNumber.TAG, phoneNumber)
                .putExtra(VerificationType.EXTRA_KEY, type.name)
    }

    /**
     * Handed to VerificationScreen. sendVerificationCode queues a retry here when a request fails
     * while the device is offline.
     */
    private val pendingActions = PendingActions()

    /**
     * Reading isLoading inside setContent reads this state, so each change of the flag triggers
     * recomposition.
     */
    private val loadingState = mutableStateOf(false)
    private var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    /**
     * Read from the intent again on every access. A missing extra throws, and a name that matches
     * no enum constant makes valueOf throw too.
     */
    private val verificationType: VerificationType
        get() = intent.getStringExtra(VerificationType.EXTRA_KEY)
            ?.let { VerificationType.valueOf(it) }
            ?: throw IllegalArgumentException("Missing type from intent")

    /**
     * Also read again on each access, and it throws if the intent carries no number.
     */
    private val phoneNumber: PhoneNumber
        get() = intent.extras?.getParcelableCompat<PhoneNumber>(PhoneNumber.TAG)
            ?: throw IllegalArgumentException("Missing phone number from intent")

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var smsReceiver: SmsCodeReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        setContent {
            VerificationScreen(
                number = phoneNumber,
                type = verificationType,
                loading = isLoading,
                goBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                pendingActions = pendingActions,
                navigateToCodeScreen = {
                    navigateToVerificationCode(phoneNumber, verificationType)
                },
            )
        }

        // Built before registerSmsRetriever, which registers this instance and needs it. onDestroy
        // needs it too, for unregistering.
        smsReceiver = SmsCodeReceiver(
            success = { code ->
                submitCode(phoneNumber, code, verificationType)
            },
            failure = {
                // since there has been a problem with the receiver,
                // just the show the regular sms verify screen
                navigateToVerificationCode(phoneNumber, verificationType)
            },
        )

        registerSmsRetriever(phoneNumber, verificationType, smsReceiver)
        // Runs only on first creation: after a configuration change the code has already been
        // requested. The retriever and receiver are still set up again for the new instance.
        if (savedInstanceState == null) {
            sendVerificationCode(phoneNumber, verificationType)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(smsReceiver)
        Logger.info("SmsVerificationCodeBroadcastReceiver unregistered")
    }

    /**
     * startSmsRetriever is asynchronous, so the receiver is registered at once. A failure to start
     * arrives later through onSmsRetrieverFailed and leads to manual entry.
     */
    private fun registerSmsRetriever(
        number: PhoneNumber,
        type: VerificationType,
        smsReceiver: SmsCodeReceiver,
    ) {
        // Get an instance of the SmsRetrieverClient created automatically
        // to register broadcast receiver for verification_code sms
        val client = SmsRetriever.getClient(this)

        // Starts the SMS retrieval client which
        // waits for the verification_code SMS with matching app signature
        client.startSmsRetriever().apply {
            addOnSuccessListener {
                Logger.info("SmsRetriever started")
            }
            addOnFailureListener { e ->
                onSmsRetrieverFailed(number, type, e)
            }
        }

        // Requiring SmsRetriever.SEND_PERMISSION accepts broadcasts only from senders that hold
        // that permission. The null handler delivers them on the main thread.
        registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
        Logger.info("SmsVerificationCodeBroadcastReceiver registered")
    }

    private fun onSmsRetrieverFailed(
        number: PhoneNumber,
        type: VerificationType,
        e: Exception,
    ) {
        Logger.error("Failed to start SmsRetriever", e)
        // since there has been a problem with the receiver,
        // just the show the regular sms verify screen
        navigateToVerificationCode(number, type)
    }

    private fun sendVerificationCode(
        number: PhoneNumber,
        type: VerificationType,
    ) {
        // Stays true until the view model callback clears it, for both success and failure.
        isLoading = true
        profileViewModel.requestVerificationCode(number, type) { result ->
            isLoading = false
            // Only failures are handled. On success the screen keeps waiting for the SMS to
            // arrive.
            result.exceptionOrNull()?.let { error ->
                if (isOffline(this)) {
                    // retry once the connection is back
                    pendingActions.add {
                        sendVerificationCode(number, type)
                    }
                } else if (error is VerificationException &&
                    error.errorCode == VerificationException.ErrorCode.RECENTLY_SENT_SMS_TRY_AGAIN_LATER
                ) {
                    // This tag is what onDialogResult matches to move to manual code entry.
                    ErrorDialog.Builder.fromMessage(
                        title = getString(R.string.recently_sent_code),
                        message = error.message
                            ?: getString(R.string.error_unexpected_error_occured),
                        okText = getString(android.R.string.ok),
                        action = BaseActivity.DialogAction.DoNothing,
                        tag = "codeRecentlySent",
                    ).show(this)
                } else {
                    // Any other error shows a dialog whose button action is GoBack.
                    ErrorDialog.Builder.fromException(
                        context = this,
                        exception = error,
                        buttonAction = BaseActivity.DialogAction.GoBack,
                    ).show(this)
                }
            }
        }
    }

    private fun submitCode(
        number: PhoneNumber,
        code: String,
        type: VerificationType,
    ) {
        isLoading = true
        profileViewModel.verifyPhoneNumber(number, code, type) { result ->
            isLoading = false
            // Only a verified code records analytics, confirms with the type's own message and
            // closes the screen.
            result.onSuccess {
                VerificationAnalytics.trackVerified(type)
                Toast.makeText(this, getString(type.confirmationResId), Toast.LENGTH_SHORT).show()
                finish()
            }
            // A rejected code shows an error, but the screen stays open and nothing resubmits the
            // code.
            result.exceptionOrNull()?.let { error ->
                ErrorDialog.Builder
                    .fromException(
                        context = this,
                        exception = error,
                    )
                    .show(this)
            }
        }
    }

    private fun navigateToVerificationCode(
        number: PhoneNumber,
        type: VerificationType,
    ) {
        // Finishing after starting the manual screen means going back does not return to this one.
        startActivity(
            EnterProfilePhoneNumberVerificationCodeActivity.createIntent(this, number, type)
        )
        finish()
    }

    /**
     * Only the "codeRecentlySent" dialog leads anywhere. Results from other dialog tags are
     * ignored.
     */
    override fun onDialogResult(tag: String, data: Bundle) {
        if (tag == "codeRecentlySent") {
            navigateToVerificationCode(phoneNumber, verificationType)
        }
    }
}
