/*
 * Collects a phone number for the profile and hands it on to the verification-code screen. The
 * edit mode arrives in the launching Intent as an enum name: createIntent sets it, and
 * phoneNumberType reads it back each time it is accessed. The Compose form keeps the typed number
 * in saveable state. A phone number hint, when the picker returns one, replaces that number. On
 * submit, the number must pass an SMS validity check before the verification screen opens and this
 * one finishes.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import app.sms.EnterProfilePhoneNumberKt.EnterProfilePhoneNumber
import no.brarafen.sporing.controller.activity.BaseActivity
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import app.parcel.controller.PhoneNumberHintPicker
import app.phone.input.TypedPhoneNumber

class EnterProfilePhoneNumberActivity : BaseActivity() {

    private val controller = PhoneNumberHintPicker(this)

    /**
     * Read again from the Intent on every access. A missing extra throws IllegalArgumentException,
     * and a name with no matching constant makes valueOf throw as well.
     */
    private val phoneNumberType: PhoneNumberEditMode
        get() {
            val newPhoneNumberType = intent.getStringExtra(PhoneNumberEditMode.extraKey())
            return if (newPhoneNumberType != null) {
                PhoneNumberEditMode.valueOf(newPhoneNumberType)
            } else {
                throw IllegalArgumentException("Missing NewPhoneNumberType in Intent")
            }
        }

    private fun handlePhoneNumber(phoneNumber: PhoneNumber) {
        // A number that fails the SMS check is dropped without feedback, and the screen stays
        // open.
        if (!phoneNumber.isValidForSms()) return
        openVerification(phoneNumber)
    }


    private fun openVerification(phoneNumber: PhoneNumber) {
        startActivity(EnterProfilePhoneNumberVerificationCodeActivity.intent(this, phoneNumber, phoneNumberType))
        // Finishing takes this screen off the back stack, so backing out of verification skips the
        // entry form.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // rememberSaveable keeps the typed number across configuration changes and process
            // recreation.
            var typedPhoneNumber by rememberSaveable { mutableStateOf(TypedPhoneNumber()) }
            val phoneNumberType = phoneNumberType
            EnterProfilePhoneNumber(
                phoneNumberType,
                typedPhoneNumber,
                { typedPhoneNumber = it as TypedPhoneNumber },
                { onBackPressedDispatcher.onBackPressed() },
                { handlePhoneNumber(it as PhoneNumber) },
                currentComposer, 0,
            )

            // Prefill the input with the number picked from the phone number hint
            LaunchedEffect(this) {
                // The effect is keyed on the activity, so the hint request runs each time this
                // content enters composition. A null result leaves whatever the user has typed
                // untouched.
                controller.requestPhoneNumberHint { phoneNumber ->
                    if (phoneNumber != null) {
                        typedPhoneNumber = TypedPhoneNumber(phoneNumber)
                    }
                }
            }
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            type: PhoneNumberEditMode
        ): Intent {
            val intent = Intent(context, EnterProfilePhoneNumberActivity::class.java)
            // Stored as the enum's name string, the form that phoneNumberType parses with valueOf.
            intent.putExtra(PhoneNumberEditMode.extraKey(), type.name)
            return intent
        }
    }

}
