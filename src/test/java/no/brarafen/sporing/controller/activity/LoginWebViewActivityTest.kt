/*
 * Signs in through the login web view without loading any page. The test reads the URL the WebView
 * last loaded and turns it into the sign-in redirect with signInRedirect. It then hands that
 * redirect to the screen's WebViewClient as a main-frame GET request. The screen must finish, hold
 * a refresh token and start the navigation screen.
 */
package no.brarafen.sporing.controller.activity

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Server
import testing.freshViewModelFactory
import testing.signInRedirect
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoginWebViewActivityTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theSignInPagesRedirectIsExchangedForStoredTokens() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoginWebViewActivity::class.java).setup().get()
        // The WebView is the first child of the content frame, so it is reached by position rather
        // than by an id.
        val webView = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView

        val redirect = Uri.parse(signInRedirect(shadowOf(webView).lastLoadedUrl))
        // shouldOverrideUrlLoading is called directly with a hand-built WebResourceRequest,
        // because Robolectric's WebView neither loads pages nor follows redirects.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertTrue(AuthTokenPrefs.hasRefreshToken(context))
        // Opened alone (after the profile's logout), it leaves the signed-in user at home.
        assertEquals(NavigationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
