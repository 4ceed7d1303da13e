/*
 * Shows help content, lets the user send feedback by email after a confirmation dialog, and opens
 * the customer support page in a browser. showFeedBackPopup and openCustomerSupport take a View,
 * which matches the signature Android requires for click handlers declared in a layout. The
 * feedback mail is pre-filled with device and app details.
 */
package no.brarafen.sporing.controller.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.BuildConfig
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.utils.Utils

class HelpAndFeedbackActivity : KotlinBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_and_feedback_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val feedbackTextView = findViewById<TextView>(R.id.feedback_info_textview)
        // Without LinkMovementMethod, links in this text would be displayed but would not respond
        // to taps.
        feedbackTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun showFeedBackPopup(view: View) {
        // Continue moves on to sendFeedback, while cancel only closes the dialog.
        val dialog = AlertDialog.Builder(this).setTitle(R.string.give_feedback_dialog_title)
            .setMessage(R.string.give_feedback_dialog_desc)
            .setPositiveButton(R.string._continue) { dialog, which ->
                sendFeedback()
            }
            .setNegativeButton(R.string.action_cancel) { dialog, which ->
                dialog.cancel()
            }.create()
        dialog.show()
    }

    private fun sendFeedback(){
        // Used as the selector of the ACTION_SEND intent below, the mailto: SENDTO intent limits
        // the apps offered to email clients. The SEND intent carries the recipient, subject and
        // body.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        val emailIntent2 = Intent(Intent.ACTION_SEND)
        emailIntent2.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        emailIntent2.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.posten_feedback))
        // The leading blank lines leave room for the user's own text above the device model, OS
        // release, and app version code and name.
        emailIntent2.putExtra(Intent.EXTRA_TEXT, "\n\n\n" +
                "––––––––––––––––––\n" +
                "Device name: " + Build.MODEL + "\n" +
                "OS version: " + Build.VERSION.RELEASE + "\n" +
                "App version: " + BuildConfig.VERSION_CODE + " (" + BuildConfig.VERSION_NAME + ")")
        emailIntent2.selector = emailIntent

        startActivity(Intent.createChooser(emailIntent2, "Send email..."))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun openCustomerSupport(view: View) {
        // Records the click as an event before opening the support link.
        App.logToFirebaseAndSentryBreadcrumbs("on_profile_customer_support_clicked")
        Utils.openInBrowser(this, getString(R.string.posten_contact_us_link))
    }
}
