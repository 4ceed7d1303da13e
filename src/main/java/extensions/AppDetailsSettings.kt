package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system settings page of this app, where a denied permission can be granted again. */
fun getAppDetailsSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
