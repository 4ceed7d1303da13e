package testing

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric

/**
 * Starts the content providers that the app's manifest declares, as the device does when the app's
 * process starts (Robolectric starts none): the work library's start-up provider initialises
 * WorkManager from its manifest entry. What a test before started, with its application (the start-up
 * library's record of it and the WorkManager), is dropped first.
 */
fun startManifestProviders(context: Context) {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
}
