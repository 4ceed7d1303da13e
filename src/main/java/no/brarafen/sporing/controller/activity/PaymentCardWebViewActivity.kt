/*
 * Shows a web page in a themed scaffold and closes with a result once the page navigates to a
 * callback or cancel address on the service host. createIntent packs the url and inpc extras.
 * onCreate requires the url and uses inpc only to choose the toolbar title. PaymentWebViewClient
 * checks each navigation: a callback finishes with result -1, a cancel finishes with 0, and
 * anything else loads normally. Load errors open a dialog whose action goes back, and touches are
 * blocked while a page loads.
 */
package no.brarafen.sporing.controller.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource

import app.format.AppLogger
import app.ui.collapsing.CollapsingMode as CollapseMode
import app.ui.parcel.PageWebView
import app.ui.parcel.PageWebViewClient
import app.ui.parcel.WebViewState
import app.ui.parcel.rememberWebViewState
import app.ui.scaffold.CollapsingOrnament as Ornament
import app.ui.scaffold.ThemedPageScaffold
import no.brarafen.sporing.controller.extensions.isNotNullOrBlank

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.dialog.MessageDialog

class PaymentCardWebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        // createIntent stores the extra even when it is null, so a null url reaches this check and
        // the activity fails at creation.
        if (url == null) {
            throw IllegalStateException("Missing URL")
        }
        // Defaults to true when the extra is absent, which selects the customer service title.
        val inPc = intent.getBooleanExtra("inpc", true)
        setContent {
            // The remembered state survives recomposition, and its isLoading flag feeds
            // blockTouches below.
            val webState = rememberWebViewState(url)
            val title = stringResource(if (inPc) R.string.customer_service else R.string.demo_login_title)
            ThemedPageScaffold(
                Ornament(title, { finish() }, CollapseMode.ALWAYS_COLLAPSED),
                blockTouches = webState.isLoading
            ) {
                // The first lambda configures the WebView by enabling JavaScript and DOM storage;
                // the client handles navigation and errors.
                PageWebView(
                    { webView: WebView ->
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                    },
                    PaymentWebViewClient(webState)
                )
            }
        }
    }

    private inner class PaymentWebViewClient(state: WebViewState) : PageWebViewClient(state) {

        private fun isCancelUrl(urlString: String): Boolean {
            val sanitizer = UrlQuerySanitizer()
            // Without allowing unregistered parameters the sanitizer drops every query value,
            // getValue returns null, and no URL would match.
            sanitizer.setAllowUnregisteredParamaters(true)
            sanitizer.parseUrl(urlString)
            // Example: ".../pay?transactionId=7&responseCode=Cancel" on this host matches.
            // "cancel" in lower case does not, because the comparison is exact.
            return urlString.startsWith("https://api.parcel-service.example/") &&
                sanitizer.getValue("transactionId").isNotNullOrBlank() &&
                sanitizer.getValue("responseCode") == "Cancel"
        }

        private fun isCallbackUrl(urlString: String): Boolean {
            val sanitizer = UrlQuerySanitizer()
            sanitizer.setAllowUnregisteredParamaters(true)
            sanitizer.parseUrl(urlString)
            // "callback" may appear anywhere in the string, the query included.
            return urlString.startsWith("https://api.parcel-service.example/") &&
                urlString.contains("callback") &&
                sanitizer.getValue("transactionId").isNotNullOrBlank()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            AppLogger.logDebug("Starting page with url " + url)
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            AppLogger.logDebug("onReceivedError: " + request?.url + " | " + error?.errorCode + " " + error?.description)
            // This overload is called for subresources as well as the main frame, so any failing
            // request shows the dialog. A null view skips the dialog.
            val context: Context = view?.context ?: return
            MessageDialog.newInstance(
                context,
                message = R.string.invalid_card_transaction_text,
                action = KotlinBaseActivity.DialogAction.GoBack
            ).show(supportFragmentManager)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP error statuses are only logged; the page stays open.
            AppLogger.logDebug("" + request?.url + " received error: " + errorResponse?.statusCode + "," + errorResponse?.reasonPhrase)
        }

        /**
         * Returning true stops the WebView from loading the URL, and false lets it load. A null
         * request becomes the string "null", which matches neither check.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val strValueOf = request?.url.toString()
            AppLogger.logDebug("PaymentCardWebViewActivity shouldOverrideUrlLoading: " + strValueOf)
            val isCallback = isCallbackUrl(strValueOf)
            var handled = true
            // The callback check runs first, so a URL that matches both checks counts as success.
            if (isCallback) {
                // -1 is the value of Activity.RESULT_OK, and 0 below is RESULT_CANCELED.
                this@PaymentCardWebViewActivity.setResult(-1)
                this@PaymentCardWebViewActivity.finish()
            } else if (isCancelUrl(strValueOf)) {
                this@PaymentCardWebViewActivity.setResult(0)
                this@PaymentCardWebViewActivity.finish()
            } else {
                handled = false
            }
            return handled
        }
    }

    companion object {
        /**
         * str goes into the url extra, and z into inpc, which selects the toolbar title.
         */
        fun createIntent(context: Context, str: String?, z: Boolean): Intent {
            val intent = Intent(context, PaymentCardWebViewActivity::class.java)
            intent.putExtra("url", str)
            intent.putExtra("inpc", z)
            return intent
        }
    }
}
