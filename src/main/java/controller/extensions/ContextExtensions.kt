package controller.extensions

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens the system notification settings of this app. */
fun Context.getAppNotificationSettingsIntent(): Intent =
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

/** True while the active network reaches the internet. */
fun Context.isOnline(): Boolean = ContextUtils.isOnline(this)

/** The android.resource:// address of one of this app's resources. */
fun Context.getResourceUri(resId: Int): android.net.Uri =
    android.net.Uri.parse("android.resource://$packageName/$resId")

fun Context.isLocationUnavailable(): Boolean = ContextUtils.isLocationUnavailable(this)
