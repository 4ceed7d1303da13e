/*
 * Loads the delivery terms page into a WebView and reports the user's choice to the caller as a
 * result code. The button's tag decides acceptance.
 */
package no.brarafen.sporing.controller.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import no.brarafen.sporing.controller.R

class TermsAndConditions : BaseActivity() {

    lateinit var termsAndConditions: WebView
    var isFromDetailActivity: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_and_conditions)
        isFromDetailActivity = intent.getBooleanExtra("is_from_parcel_detail", false)
        termsAndConditions = findViewById(R.id.terms_webview)
        termsAndConditions.loadUrl("https://www.brarafen.no/vilkar/levering-innenfor")
    }

    fun goThroughTerms(view: View) {
        // A tag equal to the action_ok string counts as accepting. Any other tag, including a null
        // tag (whose toString is "null"), gives RESULT_CANCELED.
        if (view.tag.toString() == getString(R.string.action_ok)) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
