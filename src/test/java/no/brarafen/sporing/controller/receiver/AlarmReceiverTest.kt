/*
 * Sends AlarmReceiver a broadcast with the extras a scheduled reminder holds, and checks that it
 * posts a notification under the given id. The expected text is the pickup string filled with the
 * sender, then a space, then the return string filled with the date. Tapping the notification must
 * open ParcelDetailActivity with the parcel number.
 */
package no.brarafen.sporing.controller.receiver

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.activity.ParcelDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {

    @Test
    fun firedReminderShowsThePickupNotificationOpeningTheParcel() {
        val context = RuntimeEnvironment.getApplication()

        context.sendBroadcast(Intent(context, AlarmReceiver::class.java)
            .putExtra(AlarmReceiver.NOTIFICATION_ID, 7)
            .putExtra(AlarmReceiver.NOTIFICATION_PACKAGE_NUMBER, "70722150000000001")
            .putExtra(AlarmReceiver.NOTIFICATION_RETURN_DATE, "24.12.2026")
            .putExtra(AlarmReceiver.NOTIFICATION_SENDER, "Butikken"))
        // The broadcast is delivered on the main looper, which must be idled before the
        // notification exists.
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(7)!!
        assertEquals(
            context.getString(R.string.notifications_pickup, "Butikken") + " " + context.getString(R.string.notifications_return, "24.12.2026"),
            shadowOf(posted).contentText
        )
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ParcelDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("70722150000000001", opened.getStringExtra("parcelNumber"))
    }
}
