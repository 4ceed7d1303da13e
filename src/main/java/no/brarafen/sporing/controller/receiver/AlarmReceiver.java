/*
 * A broadcast receiver that turns an alarm intent into a parcel pickup reminder. It reads a
 * notification id, package number, return date and sender from extras stored under the public key
 * constants. It formats two string resources into one message and passes it to
 * NotificationScheduler.showNotification, with ParcelDetailActivity as the target. A
 * boot-completed broadcast returns early without showing anything, and any exception is logged and
 * reported instead of escaping onReceive.
 */
package no.brarafen.sporing.controller.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.sentry.Sentry;

import no.brarafen.sporing.controller.App;
import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.ParcelDetailActivity;
import no.brarafen.sporing.controller.notification.NotificationScheduler;

import timber.log.Timber;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * The code that schedules the alarm must put its extras under these keys. With any other key
     * the id reads as 0 and the strings read as null.
     */
    public static final String NOTIFICATION_ID = "notification-id";
    public static final String NOTIFICATION_PACKAGE_NUMBER = "notification-package-number";
    public static final String NOTIFICATION_RETURN_DATE = "notification-return-date";
    public static final String NOTIFICATION_SENDER = "notification-sender";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Timber.d("onReceive: START");

        try {
            // BOOT_COMPLETED?
            if (intent.getAction() != null && context != null) {
                // The action is compared case-insensitively with the system boot action. A match
                // only logs and returns, so no notification is shown or rescheduled here.
                if (intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
                    Timber.d("Notification onReceive: BOOT_COMPLETED");
                    return;
                }
            }

            // A missing id defaults to 0. Missing string extras are null and are passed into the
            // string formats unchanged.
            final int notificationId = intent.getIntExtra(NOTIFICATION_ID, 0);
            final String packageNumber = intent.getStringExtra(NOTIFICATION_PACKAGE_NUMBER);
            final String returnDate = intent.getStringExtra(NOTIFICATION_RETURN_DATE);
            final String sender = intent.getStringExtra(NOTIFICATION_SENDER);
            Timber.d("Notification onReceive: id:" + notificationId + " packageNumber:" + packageNumber + " returnDate:" + returnDate + " sender:" + sender);

            final String pickupText = context.getString(R.string.notifications_pickup, sender);
            final String returnText = context.getString(R.string.notifications_return, returnDate);
            final Class<ParcelDetailActivity> activityState = ParcelDetailActivity.class;
            // The pickup sentence comes first and the return sentence second, joined by one space.
            final String msgText = pickupText + " " + returnText;

            NotificationScheduler.showNotification(
                    context,
                    activityState,
                    context.getString(R.string.push_notification_title),
                    msgText,
                    notificationId,
                    packageNumber,
                    returnDate);
        } catch (Exception e) {
            // The failure is logged, recorded as a breadcrumb and captured, and then the broadcast
            // finishes normally.
            Timber.e(e);
            App.logToFirebaseAndSentryBreadcrumbs("AlarmReceiver onReceive");
            Sentry.capture(e);
        }
    }
}
