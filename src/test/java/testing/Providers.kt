package testing

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * Starts the content providers that the app's manifest declares, as the device does when the app's
 * process starts (Robolectric starts none): the work library's start-up provider initialises
 * WorkManager from its manifest entry.
 */
fun startManifestProviders(context: Context) {
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
}
