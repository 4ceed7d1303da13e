/*
 * Tests the step from EditProfileEmailActivity into ProfileEmailVerificationActivity for two edit
 * modes. The shared save helper signs in against a test server, builds the editor for a mode and
 * types an address into the field named by the mode's label. It then presses the mode's button and
 * returns the editor together with the verification it started for a result. Each test feeds a
 * result back into the editor with receiveResult. RESULT_OK closes the editor, and RESULT_CANCELED
 * leaves it open.
 */
package no.brarafen.sporing.controller.ui.profile.edit.email

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.ComposeTree
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.profile.email.ProfileEmailVerificationActivity
import no.brarafen.sporing.controller.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import server.Server
import testing.freshViewModelFactory
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class EditProfileEmailActivityTest {

    @After
    fun stopServer() = Server.stop()

    /** Opens the editor as the e-mail list does, types the address and saves; returns the verification it starts. */
    private fun save(mode: EmailEditMode, address: String): Pair<EditProfileEmailActivity, ShadowActivity.IntentForResult> {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        val editor = Robolectric.buildActivity(
            EditProfileEmailActivity::class.java, EditProfileEmailActivity.createIntent(context, mode)
        ).setup().get()
        // Both the field label and the button text come from the mode, so the same steps serve
        // adding and changing an address.
        val label = editor.getString(mode.inputFieldLabelRes)
        // Typing is only possible once the labelled field is composed.
        waitFor { ComposeTree.findOrNull(ComposeTree.of(editor), label) != null }

        ComposeTree.type(editor, label, address)
        ComposeTree.click(editor, editor.getString(mode.buttonRes))
        // The verification is started for a result, so the test polls the for-result queue rather
        // than the plain started-activity queue.
        waitFor { shadowOf(editor).peekNextStartedActivityForResult() != null }
        val started = shadowOf(editor).nextStartedActivityForResult
        // Reports the tree dump when nothing was started, before started.intent is touched on the
        // next line.
        assertNotNull(ComposeTree.dump(editor), started)
        assertEquals(ProfileEmailVerificationActivity::class.java.name, started.intent.component?.className)
        return editor to started
    }

    @Test
    fun anAddedAddressOpensItsVerificationWhoseCancelClosesBothScreens() {
        val (editor, started) = save(EmailEditMode.ADD_SECONDARY_EMAIL, "kari.hjemme@example.org")

        // Built from the exact intent the editor started, so the verification screen sees the
        // address the editor passed on.
        val verification = Robolectric.buildActivity(ProfileEmailVerificationActivity::class.java, started.intent).setup().get()
        assertTrue(ComposeTree.dump(verification), ComposeTree.texts(ComposeTree.of(verification)).any { "kari.hjemme@example.org" in it })
        ComposeTree.click(verification, verification.getString(R.string.cancel))
        assertTrue(verification.isFinishing)
        // Cancel in the verification screen still finishes with RESULT_OK, and that result is what
        // makes the editor close too.
        assertEquals(Activity.RESULT_OK, shadowOf(verification).resultCode)

        // Robolectric does not pass results between the two activities by itself, so the
        // verification's result is handed to the editor with the intent the editor started.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(editor.isFinishing)
    }

    @Test
    fun aChangedPrimaryAddressIsVerifiedWhileTheEditorStaysOpenUntilThen() {
        // Only a cancelled result is delivered here; the verification screen itself is never
        // built.
        val (editor, started) = save(EmailEditMode.CHANGE_PRIMARY_EMAIL, "kari.ny@example.org")

        // Leaving verification any other way than through its own buttons keeps the editor open.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, Intent())
        assertFalse(editor.isFinishing)
    }
}
