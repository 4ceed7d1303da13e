/*
 * Tests that EnterProfilePhoneNumberVerificationCodeActivity checks the code the test server texts
 * to +4741234567 when a secondary number is added. One test delivers the code through an SMS
 * Retriever broadcast, and the other types it digit by digit. The shared openCodeScreen helper
 * signs in and builds the screen; opening the screen makes the server hold a code, which the test
 * reads back with Server.smsCode. Once the code is verified, the screen finishes and the server no
 * longer holds a code for the number.
 */
package no.brarafen.sporing.controller.ui.profile.edit.phone

import android.content.Intent
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.test.ComposeTree
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class EnterProfilePhoneNumberVerificationCodeActivityTest {

    @After
    fun stopServer() = Server.stop()

    /** Signs in and opens the code screen as the enter-number screen does once +4741234567 is chosen. */
    private fun openCodeScreen(): EnterProfilePhoneNumberVerificationCodeActivity {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val app = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(app, serverToken())
        // The intent carries the number and mode that the enter-number screen would pass on.
        val intent = EnterProfilePhoneNumberVerificationCodeActivity.intent(
            app, PhoneNumber("+4741234567"), PhoneNumberEditMode.ADD_SECONDARY_PHONE_NUMBER
        )
        return Robolectric.buildActivity(EnterProfilePhoneNumberVerificationCodeActivity::class.java, intent).setup().get()
    }

    @Test
    fun addsASecondaryNumberWithTheCodeTheServerTexted() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openCodeScreen()

        // Opening the screen asks the server to text a code.
        waitFor { Server.smsCode("+4741234567") != null }
        val code = Server.smsCode("+4741234567")!!

        // The code arrives by SMS, is filled in and verified.
        val sms = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, app.getString(R.string.two_factor_verification_code_sms_prefix) + code)
        // The message is the screen's SMS prefix string followed by the code, sent with the SMS
        // Retriever send permission, so the screen must pull the code out of it.
        app.sendBroadcast(sms, SmsRetriever.SEND_PERMISSION)
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        // A null code shows the server consumed it, not merely that the screen closed.
        assertNull("the server took the code", Server.smsCode("+4741234567"))
    }

    @Test
    fun aCodeTypedOneDigitPerFieldIsVerified() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openCodeScreen()
        waitFor { Server.smsCode("+4741234567") != null }
        val code = Server.smsCode("+4741234567")!!

        // The i-th field with an onValueChange handler gets the i-th digit; for example, a code
        // "1234" puts "1" in the first field and "2" in the second.
        code.forEachIndexed { i, digit ->
            val fields = ArrayList<LayoutNode>()
            // The fields are collected anew for every digit, since typing may recompose the tree
            // and replace nodes found earlier.
            ComposeTree.of(activity).walk { if (it.onValueChange != null) fields.add(it) }
            ComposeTree.type(fields[i], digit.toString())
        }
        // Typing the last digit must trigger the check with no button press, so the test waits for
        // the screen to finish.
        waitFor { activity.isFinishing }

        assertTrue(ComposeTree.dump(activity), activity.isFinishing)
        assertNull("the server took the code", Server.smsCode("+4741234567"))
    }
}
