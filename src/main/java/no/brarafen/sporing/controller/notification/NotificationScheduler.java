/*
 * Schedules a reminder alarm two days before a parcel's return date, and posts notifications that
 * open a given activity. setReminder turns a dd.MM.yyyy date into an exact wake-up alarm that
 * broadcasts the parcel data to the given class. showNotification builds an auto-cancelling
 * notification with a back stack for the given class. Each keys its PendingIntent by a number tied
 * to the parcel or notification, so repeat calls update rather than add. On Android O and later
 * the channel is created before each post.
 */
package no.brarafen.sporing.controller.notification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import io.sentry.Sentry;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.utils.Utils;

import timber.log.Timber;

public class NotificationScheduler {

    public static void setReminder(Context context, Class<?> cls, String returnDate, String packageNumber, String sender) {
        // Nothing is scheduled unless both a return date and a package number are given.
        if (Utils.isNullOrBlank(returnDate) || Utils.isNullOrBlank(packageNumber)) {
            return;
        }

        try {
            // returnDate is expected as dd.MM.yyyy
            int day = Integer.parseInt(returnDate.substring(0, 2));
            // Fixed positions are used: chars 0-1 are the day, 3-4 the month, 6-9 the year. A
            // shorter string or non-digits throws and lands in the catch below.
            int month = Integer.parseInt(returnDate.substring(3, 5));
            int year = Integer.parseInt(returnDate.substring(6, 10));

            Calendar calendar = Calendar.getInstance();
            Calendar calendarNow = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.YEAR, year);
            // Calendar months start at 0, so month 1 becomes 0.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            // The time of day is now plus ten seconds; Calendar is lenient, so second 55 plus 10
            // rolls over to second 5 of the next minute.
            calendar.set(Calendar.HOUR_OF_DAY, calendarNow.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, calendarNow.get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, calendarNow.get(Calendar.SECOND) + 10);

            SimpleDateFormat s = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
            Timber.i("Notification return date:" + s.format(calendar.getTime()));
            // The reminder goes off two days before the return date; if that moment has already
            // passed, no alarm is set.
            calendar.add(Calendar.DAY_OF_MONTH, -2);
            Timber.i("Notification returndate -2:%s", s.format(calendar.getTime()));
            if (calendar.before(Calendar.getInstance())) {
                Timber.d("Notification setReminder before now ReturnDate: "+s.format(calendar.getTime()) + " Date now:" + s.format(calendarNow.getTime()));
                return;
            }

            // Enables the receiver component so the broadcast can reach it; DONT_KILL_APP keeps
            // the running app alive.
            ComponentName receiver = new ComponentName(context, cls);
            PackageManager pm = context.getPackageManager();

            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);

            Intent intent = new Intent(context, cls);

            // notification-id is the same positive hash that is used as the request code below.
            intent.putExtra("notification-id", Utils.getPositiveHashCode(packageNumber.hashCode()));
            intent.putExtra("notification-package-number", packageNumber);
            intent.putExtra("notification-return-date", returnDate);
            intent.putExtra("notification-sender", sender);

            // The request code comes from the parcel number, so a later call for the same parcel
            // updates this PendingIntent and replaces its alarm instead of adding another.
            int REQVAL = Utils.getPositiveHashCode(packageNumber.hashCode());
            int reqCode = REQVAL;
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reqCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // Exact wall-clock alarm that wakes the device; because the PendingIntent is a
            // broadcast, cls must be a broadcast receiver.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

            Timber.i("Notification reminder created date:" + s.format(calendar.getTime()) + " packageNumber:" + packageNumber + " packageNumber.hashCode:" + Utils.getPositiveHashCode(packageNumber.hashCode()));
        } catch (Exception ex) {
            // Any failure, including a malformed date, is logged and sent to Sentry, and leaves no
            // alarm set.
            Timber.e(ex);
            Sentry.capture(ex);
        }
    }

    public static void showNotification(Context context, Class<?> cls, String title, String content, int id, String packageNumber, String returnDate)
    {
        // Ids of zero or below are ignored; packageNumber must not be null, since its hash is
        // taken.
        if(id <= 0) return;
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Intent notifyIntent = new Intent(context, cls);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Unlike setReminder, this method puts the parcel number under the key parcelNumber.
        notifyIntent.putExtra("notification-id", Utils.getPositiveHashCode(packageNumber.hashCode()));
        notifyIntent.putExtra("parcelNumber", packageNumber);
        notifyIntent.putExtra("notification-return-date", returnDate);

        // Puts cls's declared parent activities beneath it, so Back from the opened screen leads
        // to the parent.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(cls);
        stackBuilder.addNextIntent(notifyIntent);

        // Using id as the request code keeps one PendingIntent per notification, updated in place
        // on repeat calls.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(
                        id,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, context.getString(R.string.notifications_admin_channel_id))
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.icon_package)
                .setColor(ContextCompat.getColor(context, R.color.posten_primary))
                .setContentText(content)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setContentIntent(pendingIntent);


        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On O and later, a notification posted to a channel that does not exist is not shown, so
        // the channel is set up before every post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(context, mNotificationManager);
        }
        mNotificationManager.notify(id, mBuilder.build());
        Timber.i("Notification showNotification packageNumber:" + id);
    }

    /**
     * Adds notification channel for admin.
     * @param notificationManager notificationManager instance
     */
    private static void setupChannels(Context context, NotificationManager notificationManager) {
        String adminChannelName = context.getString(R.string.notifications_admin_channel_name);
        String adminChannelDescription = context.getString(R.string.notifications_admin_channel_description);

        // The channel id must match the one the builder uses in showNotification.
        NotificationChannel adminChannel =
                new NotificationChannel(context.getString(R.string.notifications_admin_channel_id),
                        adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);

        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        adminChannel.setLightColor(Color.RED);
        adminChannel.enableVibration(true);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
