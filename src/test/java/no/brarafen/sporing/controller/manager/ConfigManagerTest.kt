/*
 * Checks that ConfigManager, with a signed-in user and the local test server reachable, returns
 * the server's app config and also stores it in AppConfigPrefs. The view model factory is reset
 * and the base URL is pointed at the server before tokens are saved and the device is marked
 * online.
 */
package no.brarafen.sporing.controller.manager

import kotlinx.coroutines.runBlocking
import testing.serverToken
import no.brarafen.sporing.controller.network.NetworkClients
import no.brarafen.sporing.controller.preference.AppConfigPrefs
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.Server
import testing.freshViewModelFactory
import testing.goOnline

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    @After
    fun stopServer() = Server.stop()

    @Test
    fun loggedInAppFetchesTheConfigFromTheServerAndKeepsIt() {
        freshViewModelFactory()
        NetworkClients.baseUrl = Server.start()
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, serverToken())
        goOnline(context)

        val appConfig = runBlocking { ConfigManager.getAppConfig(context) }.data!!

        assertEquals("5.14", appConfig.recommendedVersion.number)
        assertEquals(listOf(1L), appConfig.messages.map { it.id })
        // Reading the config back from AppConfigPrefs shows the fetch was persisted, not only
        // returned.
        assertEquals("5.14", AppConfigPrefs.readAppConfig(context)!!.recommendedVersion.number)
    }
}
