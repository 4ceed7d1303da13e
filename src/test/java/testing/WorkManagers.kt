package testing

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

/**
 * Starts WorkManager for this test's application, as the manifest's startup provider does on a
 * device (Robolectric starts no providers). An instance a test before made, with its application,
 * is dropped first.
 */
fun startWorkManager(context: Context) {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
    WorkManager.initialize(context, Configuration.Builder().build())
}
