/*
 * Lets the user enter the verification code for a phone number edit. It requests an SMS code for
 * the number carried in the launch intent, listens for that SMS through the SMS Retriever, and
 * submits the code through the profile view model. Compose state in onCreate holds the six digit
 * fields and the sent flags, and the receiver created there sends automatically read codes down
 * the same verifyCode path as typed ones. The shared loading flag and errorState are driven by
 * both network calls and read by the composable. On success the activity returns RESULT_OK and
 * finishes, and onDestroy unregisters the receiver that was registered during the first
 * composition.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.toMutableStateList
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.dialog.MessageDialog
import app.exception.ApiMessageException
import controller.extensions.getParcelableValue
import controller.extensions.ContextUtils.isOffline
import app.format.AppLogger
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import app.sms.CodeInputSource
import androidx.compose.runtime.currentComposer
import app.sms.EnterProfilePhoneNumberVerificationCodeKt.EnterProfilePhoneNumberVerificationCode
import app.sms.SmsCodeReceiver
import app.sms.VerificationCodeState
import app.ui.parcel.ErrorState
import app.quabera.ProfileViewModel

class EnterProfilePhoneNumberVerificationCodeActivity : BaseActivity() {

    companion object Launcher {

        /**
         * Both extras must be set here, or phoneNumber() and editMode() throw later. The mode is
         * stored as its enum name, and editMode() turns it back into the enum with valueOf.
         */
        fun intent(context: Context, phoneNumber: PhoneNumber, type: PhoneNumberEditMode): Intent {
            return Intent(
                context,
                EnterProfilePhoneNumberVerificationCodeActivity::class.java
            ).apply {
                putExtra(
                    PhoneNumber.TAG,
                    phoneNumber,
                )
                putExtra(
                    PhoneNumberEditMode.extraKey(),
                    type.name,
                )
            }
        }
    }

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Used by both request methods, but only when the device is offline. Its retry lambda runs the
     * failed call again with the same arguments.
     */
    private val errorState = ErrorState()

    /**
     * Compose state, so the screen recomposes when a request starts or ends. Each request sets it
     * to true before the call and back to false in its callback, whatever the result.
     */
    private val loading = mutableStateOf(false)

    /**
     * Assigned inside the first composition through remember, so later recompositions keep the
     * same instance that was registered.
     */
    private lateinit var smsVerificationCodeBroadcastReceiver: SmsCodeReceiver

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            // rememberSaveable keeps this flag across activity recreation, so the initial SMS
            // request below is not sent again after a rotation.
            val initialCodeRequested = rememberSaveable { mutableStateOf(false) }

            // Whether a new code was sent on request
            val codeSent = rememberSaveable { mutableStateOf(false) }

            // Setup state for the input fields
            val state = VerificationCodeState(rememberSaveable(saver = DigitInputState.getSaver() as androidx.compose.runtime.saveable.Saver<androidx.compose.runtime.snapshots.SnapshotStateList<DigitInputState>, Any>) {
                // Six empty digit inputs. The saver restores the typed digits after recreation.
                MutableList(6) { DigitInputState() }.toMutableStateList()
            })

            EnterProfilePhoneNumberVerificationCode(
                phoneNumber(),
                loading.value,
                state,
                codeSent.value,
                {
                    onBackPressedDispatcher.onBackPressed()
                },
                errorState,
                { code, inputType -> verifyCode(code as String, inputType as CodeInputSource) },
                {
                    // Resend request. codeSent becomes true only when the request succeeds, and
                    // nothing here resets it.
                    verifyPhoneNumber(phoneNumber(), editMode()) {
                        codeSent.value = true
                    }
                },
                currentComposer, 0,
            )

            // Initialize SMS verification code broadcast receiver once
            smsVerificationCodeBroadcastReceiver = remember {
                // remember runs this block once per activity instance, so one receiver is created
                // and registered per instance. After recreation it runs again, but the saved
                // initialCodeRequested flag prevents a second code from being sent. Codes read
                // from SMS fill the fields and then verify with AUTOMATIC as the source.
                SmsCodeReceiver({ code ->
                    state.onCodeTextChanged(code as String) { verifyCode(it, CodeInputSource.AUTOMATIC) }
                }, {
                    AppLogger.logWarning("Failed to read SMS code")
                }).also { smsReceiver ->
                    startSmsRetriever(smsReceiver)
                    // Request code to be sent only once
                    if (!initialCodeRequested.value) {
                        // The flag is set only on success, so if the first request fails, the next
                        // activity instance (for example after a rotation) sends it again.
                        verifyPhoneNumber(phoneNumber(), editMode()) {
                            initialCodeRequested.value = true
                        }
                    }
                }
            }
        }
    }

    /**
     * On success it records the update with its input source, shows the mode's confirmation text,
     * sets RESULT_OK and finishes. When offline, it hands the error to errorState with a retry of
     * the same code and source. Any other error is shown in a dialog built from the throwable, and
     * the screen stays open.
     */
    private fun verifyCode(
        code: String,
        source: CodeInputSource,
    ) {
        loading.value = true
        viewModel.requestPhoneVerification(phoneNumber(), code, editMode()) { result ->
            loading.value = false

            result.onSuccess {
                AnalyticsTracker.instance.trackProfilePhoneNumberUpdate(editMode(), source)
                Toast.makeText(
                    this,
                    getString(editMode().confirmationResId),
                    Toast.LENGTH_SHORT,
                ).show()
                setResult(Activity.RESULT_OK)
                finish()
            }

            result.onFailure { error ->
                if (isOffline(this)) {
                    errorState.showError(error) {
                        verifyCode(code, source)
                    }
                } else {
                    MessageDialog.createFromThrowable(this, error)
                        .showDialog(this)
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException when the extra is absent, so every caller depends on the
     * intent built by Launcher.intent.
     */
    private fun phoneNumber() =
        intent.extras?.getParcelableValue<PhoneNumber>(PhoneNumber.TAG)
            ?: throw IllegalArgumentException("Missing phone number from intent")

    /**
     * valueOf also throws IllegalArgumentException for a name that matches no mode.
     */
    private fun editMode() =
        intent.getStringExtra(PhoneNumberEditMode.extraKey())?.let(PhoneNumberEditMode::valueOf)
            ?: throw IllegalArgumentException("Missing type from intent")

    /**
     * The SMS Retriever broadcasts SMS_RETRIEVED_ACTION once a matching message arrives. The
     * receiver is registered straight away without waiting for the start task, and a failure to
     * start is only logged.
     */
    private fun startSmsRetriever(smsReceiver: SmsCodeReceiver) {
        SmsRetriever.getClient(this).apply {
            startSmsRetriever().apply {
                addOnSuccessListener {
                    AppLogger.logInfo("SmsRetriever started")
                }
                addOnFailureListener { exception ->
                    AppLogger.logError("Failed to start SmsRetriever", exception)
                }
            }
        }
        registerSmsReceiver(smsReceiver)
        AppLogger.logInfo("SmsVerificationCodeBroadcastReceiver registered")
    }

    @Suppress("SameParameterValue")
    private fun registerSmsReceiver(smsReceiver: SmsCodeReceiver) {
        // The overload that takes flags exists from API 26 (O). The receiver is exported because
        // the broadcast comes from Google Play services, and it only accepts senders that hold
        // SmsRetriever.SEND_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                RECEIVER_EXPORTED,
            )
        } else {
            registerReceiver(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
            )
        }
    }

    /**
     * hasSentCallback runs only on success. When offline, errorState retries the call with the
     * same arguments, including the callback. A throttling error shows the server's message, or
     * fallback text if there is none, and leaves the screen open. Any other error shows a dialog
     * whose action goes back.
     */
    private fun verifyPhoneNumber(
        phoneNumber: PhoneNumber,
        editMode: PhoneNumberEditMode,
        hasSentCallback: () -> Unit,
    ) {
        this@EnterProfilePhoneNumberVerificationCodeActivity.loading.value = true
        viewModel.verifyPhoneNumber(phoneNumber, editMode) { result ->
            loading.value = false
            result.onFailure { error ->
                if (isOffline(this)) {
                    errorState.showError(error) {
                        verifyPhoneNumber(phoneNumber, editMode, hasSentCallback)
                    }
                } else if (
                    error is ApiMessageException &&
                    error.errorCode == ApiMessageException.ErrorCode.RECENTLY_SENT_SMS_TRY_AGAIN_LATER
                ) {
                    MessageDialog.create(
                        title = getString(R.string.verification_code_throttled_error_title),
                        message = error.message ?: getString(R.string.verification_code_throttled_error_text),
                        buttonText = getString(android.R.string.ok),
                        action = BaseActivity.BackAction.DoNothing,
                    ).showDialog(this)
                } else {
                    MessageDialog.createFromThrowable(this, error, action = BackAction.GoBack)
                        .showDialog(this)
                }
            }
            result.onSuccess {
                hasSentCallback()
            }
        }
    }

    private fun unregisterSmsReceiver() {
        unregisterReceiver(smsVerificationCodeBroadcastReceiver)
        AppLogger.logInfo("SmsVerificationCodeBroadcastReceiver unregistered")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in the first composition. Each activity instance registers
        // its own receiver and unregisters it here.
        unregisterSmsReceiver()
    }
}
