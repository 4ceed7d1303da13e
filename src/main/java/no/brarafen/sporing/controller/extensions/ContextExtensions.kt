package no.brarafen.sporing.controller.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import java.time.Instant
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.utils.DateUtils

/** Density-independent pixels to whole pixels on this screen. */
fun Context.dipToPx(dip: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip.toFloat(), resources.displayMetrics).toInt()

fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Activity.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Spoken feedback counts as on when touch exploration (TalkBack) is enabled. */
fun Context.isTextToSpeechActivated(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
}

/** When this app was last installed or updated, in Norwegian time; null if it can't be read. */
fun Context.lastAppUpdateTimeForUI(): ZonedDateTime? = try {
    val updated = packageManager.getPackageInfo(packageName, 0).lastUpdateTime
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(updated), DateUtils.NORWEGIAN_TIMEZONE)
} catch (e: Exception) {
    null
}

/** Opens Vipps in the Play Store app, or on the web when the store app is missing. */
fun Context.redirectToPlayStoreVipps() {
    val packageName = "no.dnb.vipps"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

val Activity.screenHeight: Int
    get() = resources.displayMetrics.heightPixels
