/*
 * Lets the user write, or pick from suggestions, a short delivery message and hands it back to the
 * caller as a result extra under KEY_ABANDONMENT_DESCRIPTION. On create, any earlier message from
 * the intent is put into the field. A text watcher then switches between the suggestion group for
 * empty text and the next button for non-empty text, flags invalid characters and updates a
 * counter. saveMessageAndFinish validates again, sets RESULT_OK with the text and closes with a
 * slide-down animation. Suggestion buttons copy their label into the field, which fires the same
 * watcher.
 */
package no.brarafen.sporing.controller.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.material.textfield.TextInputEditText
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.R
import common.SimpleTextWatcher

class DeliveryMessageActivity : KotlinBaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.delivery_message_activity)
        // The watcher is attached before the saved text is set, so the prefilled text triggers it
        // and the buttons, warning and counter match that text from the start.
        setTextCounter()
        setSavedMessageIfExist()
    }

    private fun setSavedMessageIfExist() {
        findViewById<TextInputEditText>(R.id.abandonment_consent_message_et)?.let { editText ->
            editText.setText(intent.getStringExtra(KEY_ABANDONMENT_DESCRIPTION) ?: "")
        }

        findViewById<TextInputEditText>(R.id.abandonment_consent_message_et)?.requestFocus()
    }

    private fun messageIsOK(): Boolean {
        val text = findViewById<TextInputEditText>(R.id.abandonment_consent_message_et)?.text.toString()
        // The whole text must match: ASCII letters, æøå in both cases, digits, period, comma,
        // space and question mark. For example, "Hei!" fails because of "!", while empty text
        // passes.
        return text.matches("[a-zA-ZæøåÆØÅ0-9., ?]*".toRegex())
    }

    /**
     * On invalid text only the warning label is shown and the screen stays open.
     */
    fun saveMessageAndFinish(view: View) {
        if (messageIsOK()) {
            App.logToFirebaseAndSentryBreadcrumbs("on_delivery_message_save_and_finish")
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ABANDONMENT_DESCRIPTION, findViewById<TextInputEditText>(R.id.abandonment_consent_message_et)?.text?.toString()))
            // Closes through onBackPressed so the same slide-down exit animation plays.
            onBackPressed()
        } else {
            findViewById<TextView>(R.id.invalid_message_tv).visibility = View.VISIBLE
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit transition with the bottom_down animation.
        overridePendingTransition(R.anim.nothing, R.anim.bottom_down)
    }

    fun goBack(view: View) {
        onBackPressed()
    }

    /**
     * The view must be a Button, since it is cast directly; its label becomes the message.
     */
    fun useSuggestion(view: View) {
        App.logToFirebaseAndSentryBreadcrumbs("on_delivery_message_use_suggestions")
        findViewById<TextInputEditText>(R.id.abandonment_consent_message_et)?.setText((view as Button).text.toString())
    }

    private fun setTextCounter() {
        findViewById<TextInputEditText>(R.id.abandonment_consent_message_et)?.let { editText ->
            editText.addTextChangedListener(SimpleTextWatcher {
                if (it.isNotEmpty()) {
                    findViewById<Button>(R.id.next_bn).visibility = View.VISIBLE
                    findViewById<Group>(R.id.suggestion_grp).visibility = View.GONE
                    findViewById<TextView>(R.id.invalid_message_tv).visibility = if (!messageIsOK()) View.VISIBLE else View.GONE
                } else {
                    findViewById<Button>(R.id.next_bn).visibility = View.GONE
                    findViewById<Group>(R.id.suggestion_grp).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.invalid_message_tv).visibility = View.GONE
                }

                // Shows the current length through a format string; for example, "Hei" gives 3.
                findViewById<TextView>(R.id.word_counter_tv).text = getString(R.string.character_40_limit, it.length.toString())
            })
        }
    }

    companion object {
        /**
         * Used as the key both for the prefilled message passed in and for the result extra handed
         * back.
         */
        const val KEY_ABANDONMENT_DESCRIPTION = "abandonment_description"

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, DeliveryMessageActivity::class.java)
            newIntent(context, null)
            return intent
        }

        /**
         * A null message stores a null extra, which setSavedMessageIfExist shows as empty text.
         */
        fun newIntent(context: Context, message: String?) = Intent(context, DeliveryMessageActivity::class.java).apply {
            putExtra(KEY_ABANDONMENT_DESCRIPTION, message)
        }
    }
}
