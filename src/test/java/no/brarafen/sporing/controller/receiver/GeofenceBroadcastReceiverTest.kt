/*
 * Sends GeofenceBroadcastReceiver the same enter event twice and expects one notification, naming
 * the parcel whose fence was entered and opening PrireToUrlActivity when tapped. Tokens are saved
 * first, so the receiver runs with a stored session. The intent lists two fenced parcels under
 * gfpl, but only the first one's id is among the triggered fences, so only its name may appear.
 */
package no.brarafen.sporing.controller.receiver

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import java.time.Duration
import no.brarafen.sporing.controller.model.geofence.GeoFenceParcel
import no.brarafen.sporing.controller.network.AuthToken
import no.brarafen.sporing.controller.preference.AuthTokenPrefs
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeofenceBroadcastReceiverTest {

    @Test
    fun enteringAParcelsFenceNotifiesOnceAboutThatParcel() {
        val context = RuntimeEnvironment.getApplication()
        AuthTokenPrefs.saveTokens(context, AuthToken("access", "refresh"))
        // The intent Play services delivers: the app's fenced parcels plus the event (enter, fence ids).
        val fired = Intent(context, GeofenceBroadcastReceiver::class.java)
            .putParcelableArrayListExtra("gfpl", arrayListOf(GeoFenceParcel("370712345678901234", "Joggesko"), GeoFenceParcel("370755555555555555", "Bok")))
            .putExtra("com.google.android.location.intent.extra.transition", 1)
            .putStringArrayListExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf("370712345678901234"))

        context.sendBroadcast(fired)
        // Advancing the looper a full second lets the first broadcast finish before the repeat
        // arrives, so the single-notification check covers a repeat that comes after the first one
        // was handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        context.sendBroadcast(fired)
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertTrue(shadowOf(posted[0]).contentText.toString(), "Joggesko" in shadowOf(posted[0]).contentText)
        val opened = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(PrireToUrlActivity::class.java.name, opened.component!!.className)
    }
}
