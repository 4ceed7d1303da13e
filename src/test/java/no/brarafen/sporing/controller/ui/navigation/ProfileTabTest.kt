/*
 * Tests the profile tab of NavigationActivity against the local test server. It covers the profile
 * fields and name editor, deleting the BankID data, the Christmas theme, dark mode, the language
 * list, and deleting the account through to sign-out. openProfile prepares the signed-in state and
 * returns once the profile's e-mail shows. call sends raw HTTP requests with the same token, so a
 * case can set up or check server state outside the app. A new test instance per case means the
 * lazy token is issued once per case, on first use.
 */
package no.brarafen.sporing.controller.ui.navigation

import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.compose.ui.test.ComposeTree
import app.prefs.ChristmasThemeStore
import app.prefs.PushPreferences
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.util.Properties
import java.net.URL
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.App
import testing.serverToken
import testing.serverParcel
import testing.signedInOnline
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.services.PostenFirebaseMessagingService
import no.brarafen.sporing.controller.ui.logout.LogoutActivity
import no.brarafen.sporing.controller.ui.profile.edit.EditProfileNameActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.Server
import testing.freshViewModelFactory
import testing.waitFor
import testing.waitForValue
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ProfileTabTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun theProfileTabShowsTheServersProfileAndItsNameRowOpensTheNameEditor() {
        val context = signedInOnline()
        val activity = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.PROFILE)
        ).setup().get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org") != null }
        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org"))
        assertNotNull(ComposeTree.dump(activity), ComposeTree.findOrNull(ComposeTree.of(activity), "+47 91 23 45 67"))

        // Clicks the profile's full-name text, which sits in the name row.
        ComposeTree.click(activity, "Kari Nordmann")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(EditProfileNameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /**
     * Issued on first use, then shared by openProfile and call, so the app and the raw requests
     * act as the same user.
     */
    private val token by lazy { serverToken() }

    /**
     * Callers start the server first, since the profile is fetched while the screen is built, and
     * this returns only after its e-mail text appears.
     */
    private fun openProfile(): NavigationActivity {
        freshViewModelFactory()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, token)
        PushPreferences.instance.setPushInfoShown(context)
        goOnline(context)
        val activity = Robolectric.buildActivity(
            NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.PROFILE)
        ).setup().get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(activity), "kari@example.org") != null }
        return activity
    }

    /** The server's answer to a call of its HTTP API, as the signed-in user. */
    private fun call(method: String, path: String): String {
        val connection = URL(NetworkClients.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer " + token.accessToken)
        // HttpURLConnection throws on reading inputStream for an error status, so a refused call
        // fails the test here instead of returning a body.
        return connection.inputStream.bufferedReader().readText()
    }

    @Test
    fun theDeleteBankIdRowDeletesTheUsersBankIdDataOnTheServer() {
        NetworkClients.baseUrl = Server.start()
        // The user has verified with BankID: the server's profile says so
        val session = JsonParser.parseString(call("POST", "bankid-service/bankid/headless/initiate")).asJsonObject["sessionId"].asString
        call("PUT", "bankid-service/bankid/headless/status?sessionId=$session")
        // and so do the parcels the user receives
        assertTrue(serverParcel("370712345678901234").getAsJsonObject("recipient")["bankidAuthenticated"].asBoolean)
        val activity = openProfile()

        ComposeTree.click(activity, activity.getString(R.string.delete_bankid_data))
        // The profile is fetched from the server on each poll until its bankIdAuthenticated flag
        // reads false.
        waitFor { !JsonParser.parseString(call("GET", "api/profile")).asJsonObject["bankIdAuthenticated"].asBoolean }

        assertFalse(JsonParser.parseString(call("GET", "api/profile")).asJsonObject["bankIdAuthenticated"].asBoolean)
        assertFalse(serverParcel("370712345678901234").getAsJsonObject("recipient")["bankidAuthenticated"].asBoolean)
        // The profile reloads without BankID, and no error shows
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.bank_id_identify_other_device_header), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theChristmasThemeRowOpensItsDialogWhoseChoiceIsStored() {
        NetworkClients.baseUrl = Server.start()
        val activity = openProfile()
        // The theme starts on, so turning it off shows that the dialog's choice was stored.
        assertTrue(ChristmasThemeStore.INSTANCE.isChristmasTheme(activity))

        ComposeTree.click(activity, activity.getString(R.string.christmas_theme_dialog_title))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's "off" option
        ComposeTree.click(activity, activity.getString(R.string.christmas_theme_dialog_string))
        // The save button is matched in upper case, after the idle above has let the dialog
        // appear.
        ComposeTree.click(activity, activity.getString(R.string.save).uppercase())
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(ChristmasThemeStore.INSTANCE.isChristmasTheme(activity))
    }

    /**
     * The night qualifier runs this case with the device configuration in dark mode.
     */
    @Test
    @Config(qualifiers = "night")
    fun inTheDarkThemeTheHomeTabShowsItsParcelCards() {
        // The theme dialog's "follow the device" choice, on a device in dark mode
        val context = signedInOnline()
        val home = Robolectric.buildActivity(NavigationActivity::class.java, NavigationActivity.createIntent(context, BottomNavItem.HOME)).setup().get()
        waitFor { ComposeTree.findOrNull(ComposeTree.of(home), "JOGGESKO") != null }

        assertNotNull(ComposeTree.dump(home), ComposeTree.findOrNull(ComposeTree.of(home), "JOGGESKO"))
    }

    @Test
    fun theLanguageDialogListsTheAppsLanguages() {
        NetworkClients.baseUrl = Server.start()
        val activity = openProfile()
        // Robolectric's package parser skips the manifest's android:localeConfig; a device's parser
        // sets it on the application info from there, as this does
        val config = Properties().apply { ProfileTabTest::class.java.classLoader!!.getResourceAsStream("com/android/tools/test_config.properties").use { load(it) } }
        // Takes the xml resource name from the manifest's localeConfig attribute. The !! fails the
        // test at once if the attribute is absent.
        val name = Regex("android:localeConfig=\"@xml/(\\w+)\"").find(File(config.getProperty("android_merged_manifest")).readText())!!.groupValues[1]
        // The setter is called by reflection with the id of that name in the xml type of the app's
        // package.
        ApplicationInfo::class.java.getMethod("setLocaleConfigRes", Int::class.java)
            .invoke(activity.applicationInfo, activity.resources.getIdentifier(name, "xml", activity.packageName))

        ComposeTree.click(activity, activity.getString(R.string.language_dialog_title))
        shadowOf(Looper.getMainLooper()).idle()

        val texts = ComposeTree.texts(ComposeTree.of(activity))
        // These four display names must all be among the shown texts, and others may appear too.
        assertTrue(ComposeTree.dump(activity), texts.containsAll(listOf("Norwegian Bokmål", "Swedish", "Danish", "English")))
    }

    @Test
    fun deletingTheAccountWithARegisteredPushIdEndsSignedOut() {
        NetworkClients.baseUrl = Server.start()
        val activity = openProfile()
        // A new push token goes through the service's onNewToken, and the wait holds until the
        // server's profile contains it.
        Robolectric.buildService(PostenFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        waitFor { call("GET", "api/profile").contains("fcm-token-1") }

        ComposeTree.click(activity, activity.getString(R.string.profile_delete_account))
        // The confirm button shares the row's label, so it is searched for only under the
        // confirmation text's parent, the sheet.
        val sheet = ComposeTree.find(ComposeTree.of(activity), activity.getString(R.string.profile_delete_account_confirmation)).parent!!
        ComposeTree.click(ComposeTree.find(sheet, activity.getString(R.string.profile_delete_account)))
        // Deleting the account must start LogoutActivity, and its intent is taken once it has been
        // recorded.
        val logout = waitForValue { shadowOf(activity).nextStartedActivity }!!
        assertEquals(LogoutActivity::class.java.name, logout.component?.className)
        val logoutScreen = Robolectric.buildActivity(LogoutActivity::class.java, logout).setup().get()
        // Confirming on the logout screen is the step expected to clear the refresh token, which
        // the wait then checks.
        ComposeTree.click(logoutScreen, activity.getString(R.string.profile_logout_dialog_title))
        waitFor { !AuthTokenPrefs.hasRefreshToken(activity) }

        assertFalse(ComposeTree.dump(logoutScreen), AuthTokenPrefs.hasRefreshToken(activity))
    }
}
