package controller.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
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

/** Whether the user is signed in, so that the location-based parts can start. */
fun isLocationReady(context: Context): Boolean = ContextUtils.isLocationReady(context)

/** Starts activityClass as the only task, clearing the back stack. */
fun Context.startActivityNewTask(activityClass: Class<out Activity>) = ContextUtils.startActivityNewTask(this, activityClass)

/** Starts intent as the only task, clearing the back stack. */
fun Context.startActivityNewTask(intent: Intent) = ContextUtils.startIntentNewTask(this, intent)

/** The SQL "(field = 'a' OR field = 'b' ...)" clause of these values. */
fun Iterable<*>.toSqlOrClause(fieldName: String): String? = CollectionExtensionsKt.toSqlOrClause(this, fieldName)

/** The Parcelable stored under key, as T. */
@Suppress("UNCHECKED_CAST")
fun <T : Parcelable> Bundle.getParcelableValue(key: String): T? = BundleExtensionsKt.getParcelableValue(this, key) as T?

/** Opens this app's listing in the store. */
fun Context.openPlayStore() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
}

