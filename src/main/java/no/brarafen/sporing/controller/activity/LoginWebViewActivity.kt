package no.brarafen.sporing.controller.activity

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.quabera.AuthViewModel
import controller.extensions.ContextUtils.startActivityNewTask
import no.brarafen.sporing.controller.databinding.LoginWebviewActivityBinding
import no.brarafen.sporing.controller.model.login.LoginAuthArgs
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import java.util.UUID

/**
 * The Views sign-in screen: a WebView on the sign-in page. Opened with [KEY_LOGOUT] it signs the
 * user out first. Kept small; the sign-in flow itself belongs to the Views screens.
 */
class LoginWebViewActivity : AppCompatActivity() {

    private val viewModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(KEY_LOGOUT, false)) {
            AuthTokenPrefs.deleteTokens(this)
        }
        val signInUrl = NetworkClients.baseUrl + "api/oauth/authorize?response_type=" +
                LoginAuthArgs.RESPONSE_TYPE + "&redirect_uri=" + REDIRECT_URI + "&state=" + UUID.randomUUID()
        val binding = LoginWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The sign-in page ends on the app's redirect URI: its code is exchanged for tokens,
                // and the screen is then done (the home opens when it is the task's last screen, as
                // after the profile's logout); a refused code shows the sign-in page again.
                if (request.url.toString().startsWith(REDIRECT_URI)) {
                    viewModel.completeLogin(request.url.getQueryParameter("code") ?: "", request.url.getQueryParameter("state") ?: "") { result ->
                        if (result.isSuccess) {
                            if (isTaskRoot) startActivityNewTask(this@LoginWebViewActivity, NavigationActivity::class.java)
                            finish()
                        } else view.loadUrl(signInUrl)
                    }
                    return true
                }
                return false
            }
        }
        binding.webview.loadUrl(signInUrl)
    }

    companion object {
        const val KEY_LOGOUT = "logout"
        private const val REDIRECT_URI = "tracking-app://login"
    }
}
