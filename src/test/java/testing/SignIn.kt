package testing

import android.app.Application
import app.prefs.PushPreferences
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.robolectric.RuntimeEnvironment
import server.Server

/**
 * Opens a sign-in page as a browser would and returns where it redirects (the app's
 * tracking-app://login?code=..&state=..).
 */
fun signInRedirect(url: String): String {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    return connection.getHeaderField("Location") ?: throw AssertionError("no redirect from $url: ${connection.responseCode}")
}

/** Tokens the stand-in server issued: its sign-in page's code, exchanged at its token endpoint. */
fun serverToken(): AuthToken {
    val base = Server.start()
    val code = signInRedirect(base + "api/oauth/authorize?response_type=code&redirect_uri=tracking-app://login")
        .substringAfter("code=").substringBefore('&')
    val connection = URL(base + "api/oauth/accesstoken/").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Basic dGVzdDp0ZXN0")
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write("grant_type=authorization_code&code=$code&redirect_uri=tracking-app://login".toByteArray()) }
    val tokens = connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    return AuthToken(tokens["access_token"].asString, tokens["refresh_token"].asString, tokens["expires_in"].asInt)
}

/** The app's application against the stand-in server, signed in with its tokens, the push notice seen, online. */
fun signedInOnline(): Application {
    freshViewModelFactory()
    NetworkClients.baseUrl = Server.start()
    val context = RuntimeEnvironment.getApplication()
    AuthTokenPrefs.saveTokens(context, serverToken())
    PushPreferences.instance.setPushInfoShown(context)
    goOnline(context)
    return context
}
