/*
 * Tests NotificationScheduler's reminder alarm and its notification through Robolectric's alarm
 * and notification shadows, under a plain Application. Dates are dd.MM.yyyy strings relative to
 * today, built by date. setReminder must schedule an alarm two days before the return date,
 * carrying the parcel number, return date and sender as extras, and must schedule none when the
 * date is less than two days away. showNotification must post under the given id on the admin
 * channel, with a tap intent that names the parcel.
 */
package no.brarafen.sporing.controller.notification

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationSchedulerTest {

    /**
     * This no-op receiver only gives setReminder a target class; the tests inspect the scheduled
     * PendingIntent and never deliver it.
     */
    class ReminderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = Unit
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the AlarmManager, from which the tests read what was scheduled.
     */
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))

    private fun date(daysAhead: Long) =
        LocalDate.now().plusDays(daysAhead).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    @Test
    fun reminderIsSetTwoDaysBeforeTheReturnDateWithTheParcelExtras() {
        NotificationScheduler.setReminder(context, ReminderReceiver::class.java, date(5), "70722150000000001", "Butikken")

        val alarm = alarms.nextScheduledAlarm!!
        // Worked case: a return date five days ahead, minus two days, gives a trigger day three
        // days from today, compared in the system time zone.
        val day = java.time.Instant.ofEpochMilli(alarm.triggerAtTime).atZone(ZoneId.systemDefault()).toLocalDate()
        assertEquals(LocalDate.now().plusDays(3), day)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("70722150000000001", intent.getStringExtra("notification-package-number"))
        assertEquals(date(5), intent.getStringExtra("notification-return-date"))
        assertEquals("Butikken", intent.getStringExtra("notification-sender"))
    }

    @Test
    fun noReminderWhenTheReturnDateIsLessThanTwoDaysAway() {
        NotificationScheduler.setReminder(context, ReminderReceiver::class.java, date(1), "70722150000000001", "Butikken")
        // With the return date one day ahead, two days before it is already past, so no alarm is
        // expected.
        assertNull(alarms.nextScheduledAlarm)
    }

    @Test
    fun shownReminderOpensTheParcelByItsNumber() {
        // Makes the shadow package manager know the activity the notification opens.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, Activity::class.java))

        NotificationScheduler.showNotification(context, Activity::class.java, "Hent pakken", "Innen fredag", 42, "70722150000000001", date(5))

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val posted = manager.getNotification(42)!!
        assertEquals(context.getString(no.brarafen.sporing.controller.R.string.notifications_admin_channel_id), posted.channelId)
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("70722150000000001", opened.getStringExtra("parcelNumber"))
    }
}
