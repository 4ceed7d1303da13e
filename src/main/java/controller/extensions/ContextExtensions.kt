package controller.extensions

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Opens the system notification settings of this app. */
fun Context.getAppNotificationSettingsIntent(): Intent =
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

/** Shows fragment under tag, unless the activity already holds a fragment with that tag. */
fun addFragmentIfAbsent(fragment: DialogFragment, activity: FragmentActivity, tag: String) {
    val fragmentManager = activity.supportFragmentManager
    if (fragmentManager.findFragmentByTag(tag) == null) {
        fragment.show(fragmentManager, tag)
    }
}

/** True while the active network reaches the internet. */
fun Context.isOnline(): Boolean = ContextUtils.isOnline(this)

/** The android.resource:// address of one of this app's resources. */
fun Context.getResourceUri(resId: Int): android.net.Uri =
    android.net.Uri.parse("android.resource://$packageName/$resId")

fun Context.isLocationUnavailable(): Boolean = ContextUtils.isLocationUnavailable(this)
