/*
 * Syncs notification groups through PushManager, but only when location is ready. When location is
 * not ready it reports success without syncing. A failed sync returns retry, so WorkManager runs
 * it again under its backoff policy.
 */
package no.brarafen.sporing.controller.receiver

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.background.PushManager
import app.format.AppLogger
import controller.extensions.ContextUtils

class UpgradeAppVersionNetworkDependentTask(
  private val appContext: Context,
  params: WorkerParameters
) : CoroutineWorker(appContext, params) {
  override suspend fun doWork(): Result {
    AppLogger.logInfo("Running worker UpgradeAppVersionNetworkDependentTask")
    val success = if (ContextUtils.isLocationReady(appContext)) PushManager.syncNotificationGroups(appContext).isSuccess else true
    return if (success) Result.success() else Result.retry()
  }
}
