/*
 * Static helpers, exposed to Java through @JvmStatic, that read device and app state from a
 * Context and start activities for links, settings, maps and dialling. Checks needing a system
 * service answer false when it is absent, except isOffline, which then answers true; the starters
 * that clear the task all go through startIntentNewTask.
 */
package controller.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import java.util.Calendar

object ContextUtils {

    /**
     * The app's default preferences file.
     */
    @JvmStatic
    fun getDefaultPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * True when no active network offers internet access.
     */
    @JvmStatic
    fun isOffline(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        // A missing manager, no active network or no capabilities all give null here, and null !=
        // true counts as offline.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean = !isOffline(context)

    /**
     * Masks uiMode down to its night bits, so only an explicit night setting counts;
     * UI_MODE_NIGHT_UNDEFINED reads as not dark.
     */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * True while the Christmas look is on: the user's "christmas_theme" choice (on unless turned
     * off) during December.
     */
    @JvmStatic
    fun isOpenNow(context: Context): Boolean =
        getDefaultPreferences(context).getBoolean("christmas_theme", true) &&
            Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER

    /** The parcel cards wear their decoration with the Christmas look. */
    @JvmStatic
    fun isCardDecorationEnabled(context: Context): Boolean = isOpenNow(context)

    /** A user is signed in while a refresh token is stored. */
    @JvmStatic
    fun isLocationReady(context: Context): Boolean = getDefaultPreferences(context).contains("refresh_token")

    /**
     * The inverse of isLocationReady: true while no refresh token is stored.
     */
    @JvmStatic
    fun isLocationUnavailable(context: Context): Boolean = !isLocationReady(context)

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(LocationManager::class.java) ?: return false
        return manager.isLocationEnabled
    }

    @JvmStatic
    fun isTouchExplorationOn(context: Context): Boolean =
        context.getSystemService(AccessibilityManager::class.java)?.isTouchExplorationEnabled == true

    /**
     * Reads the daltonizer flag from secure settings; an unset value defaults to 0, so only a
     * stored 1 counts as on.
     */
    @JvmStatic
    fun isColorBlindModeEnabled(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, "accessibility_display_daltonizer_enabled", 0) == 1

    @JvmStatic
    fun isPackageEnabled(context: Context, packageName: String): Boolean =
        try {
            // A package that is installed but disabled gives false, the same as one that is not
            // installed.
            context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openUrl(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /** Walking directions to the pick-up point in a maps app, as the Views pick-up point screen gives. */
    @JvmStatic
    fun openDirections(context: Context, pickUpPoint: no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint) {
        val location = pickUpPoint.location
        // Puts latitude before longitude and asks for walking mode; e.g. 59.91 and 10.75 give
        // destination=59.91,10.75&travelmode=walking.
        openUrl(context, "https://www.google.com/maps/dir/?api=1&destination=${location.latitude},${location.longitude}&travelmode=walking")
    }

    @JvmStatic
    fun openUrlInBrowser(context: Context, url: String?) {
        // CATEGORY_BROWSABLE limits the matching activities to those declaring that category,
        // unlike openUrl.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        )
    }

    @JvmStatic
    fun openAppDetailsSettings(context: Context) {
        // Addresses this app's own package through a package: URI, which is how the details screen
        // knows which app to show.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    @JvmStatic
    fun openInternetSettings(context: Context) {
        startIntentNewTask(context, Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    @JvmStatic
    fun showEnableLocationDialog(context: Context) {
        // Opens the system location settings screen rather than an in-app dialog, starting it as a
        // new task.
        startIntentNewTask(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @JvmStatic
    fun callCustomerService(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the dialler; the user still has to place the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }

    @JvmStatic
    fun startIntent(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    @JvmStatic
    fun startIntentNewTask(context: Context, intent: Intent) {
        // addFlags changes and returns the given intent, so the caller's intent object keeps these
        // flags afterwards.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    @JvmStatic
    fun startActivityNewTask(context: Context, activityClass: Class<out Activity>) {
        // Builds an explicit intent for the class and starts it with the same flags.
        startIntentNewTask(context, Intent(context, activityClass))
    }
}
