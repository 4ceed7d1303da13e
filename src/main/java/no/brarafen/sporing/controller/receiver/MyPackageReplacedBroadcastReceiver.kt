/*
 * Handles every broadcast it receives, whatever the action, by enqueuing a fresh one-time work
 * request that waits for a connected network. The intent's contents are never read. A null context
 * is logged as an error and nothing is scheduled. Plain enqueue is used rather than unique work,
 * so repeated broadcasts queue separate requests.
 */
package no.brarafen.sporing.controller.receiver

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.format.AppLogger

/**
 * Schedules [UpgradeAppVersionNetworkDependentTask] to run once a network connection is available.
 */
class MyPackageReplacedBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context?, intent: Intent?) {
    if (context == null) {
      AppLogger.logErrorWithData("MyPackageReplacedBroadcastReceiver was cancelled", IllegalStateException("Context cannot be null"))
      return
    }
    AppLogger.logInfo("Running BroadcastReceiver: MyPackageReplacedBroadcastReceiver")
    val worker = OneTimeWorkRequest.Builder(UpgradeAppVersionNetworkDependentTask::class.java)
      .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
      .build()
    WorkManager.getInstance(context).enqueue(worker)
  }
}
