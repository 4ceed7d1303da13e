/*
 * Hands the Firebase messaging service a message that carries a parcel id in its data and a
 * notification part. It then checks that exactly one notification is posted with the message's
 * title, and that tapping it opens PrireToUrlActivity with the parcel id as parcelNumber.
 */
package no.brarafen.sporing.controller.services

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.notification.FcmNotification
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PostenFirebaseMessagingServiceTest {

    @Test
    fun aParcelPushShowsANotificationWhoseTapOpensTheParcel() {
        val service = Robolectric.setupService(PostenFirebaseMessagingService::class.java)
        // The parcel id sits in the data map under FcmNotification.PACKAGE_ID_KEY, and the first
        // notification value is the title the posted notification must show.
        val message = RemoteMessage(
            "m1",
            mapOf(FcmNotification.PACKAGE_ID_KEY to "370711111111111111"),
            RemoteMessage.Notification("Pakken er hentet", "Hos deg i dag", "PARCEL_UPDATES", "DETAILS"),
        )

        service.onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single fails if the service posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Pakken er hentet", shadowOf(posted).contentTitle)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PrireToUrlActivity::class.java.name, tap.component!!.className)
        assertEquals("370711111111111111", tap.getStringExtra("parcelNumber"))
    }
}
