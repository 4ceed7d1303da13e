/*
 * Runs a parcel update as an Android foreground service with a progress notification.
 * onStartCommand launches a coroutine on the IO dispatcher. The coroutine enters the foreground,
 * reads the CacheMode from the intent and calls ParcelsUpdater.update. Its callbacks refresh the
 * companion status, the notification and an optional listener attached through LocalBinder. On
 * success or failure the listener is told, and the service leaves the foreground and stops itself;
 * forceStop cancels the job first. Status lives in the companion object, so it outlives instances
 * and a newly set listener can catch up.
 */
package no.brarafen.sporing.controller.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build

import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat

import colors.AppColors

import app.callback.PushChannel
import foreground.ParcelsUpdateListener

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import logging.Logger

import updater.ParcelsUpdater

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.paging.ParcelForegroundServiceStatus

class ParcelsForegroundService : Service() {
    private var listener: ParcelsUpdateListener? = null
    private var job: Job? = null
    private val binder: LocalBinder = LocalBinder()
    private val channel = PushChannel.UPDATE_PARCELS

    inner class LocalBinder : Binder() {
        fun getService(): ParcelsForegroundService = this@ParcelsForegroundService
    }

    /**
     * Builds a silent, ongoing notification whose determinate bar has max totalCount and current
     * numberOfFetchedParcels; for example, 3 and 10 fill it to 30 percent.
     */
    private fun createNotification(numberOfFetchedParcels: Int, totalCount: Int): Notification {
        return NotificationCompat.Builder(this, channel.channelId).apply {
            setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            setSmallIcon(R.mipmap.ic_default_notification)
            setContentTitle(getString(R.string.Homepage_ForegroundService_title))
            setColor(AppColors.notificationColor.toArgb())
            setAutoCancel(true)
            setOngoing(true)
            setProgress(totalCount, numberOfFetchedParcels, false)
            setSilent(true)
        }.build()
    }
    /**
     * Marks the status as running and creates the channel before startForeground posts to it; from
     * Android Q on, the data-sync foreground type is passed.
     */
    private fun enterForeground() {
        status = ParcelForegroundServiceStatus(true)
        val notification = createNotification(0, 0)
        channel.createNotificationChannel(applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) startForeground(
            channel.notificationId,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
        else startForeground(channel.notificationId, notification)
    }

    /**
     * Clears job so that a later onStartCommand may launch a new update, then removes the
     * notification and stops the service.
     */
    private fun leaveForeground() {
        status = ParcelForegroundServiceStatus(false)
        job = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    fun forceStop() {
        Logger.log("Force stopping ParcelsForegroundService")
        job?.cancel(CancellationException("ParcelsForegroundService was force stopped."))
        leaveForeground()
    }
    override fun onBind(intent: Intent?) = binder
    fun clearListener() { listener = null }
    fun setListener(listener: ParcelsUpdateListener) {
        this.listener = listener
        // Replays the current state only while an update runs, so a listener bound mid-update is
        // brought up to date at once.
        if (status.isRunning) listener.onStatusChanged(status)
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start request while an update is still active is ignored, which keeps one update
        // running at a time.
        if (job?.isActive == true) return START_NOT_STICKY
        job = CoroutineScope(Dispatchers.IO).launch {
            enterForeground()
            val notificationManager = getSystemService(NotificationManager::class.java)

            val updater = ParcelsUpdater
            val service = this@ParcelsForegroundService
            // Throws inside the coroutine after the service has entered the foreground:
            // checkNotNull throws when the extra is absent, and valueOf throws for an unknown
            // name.
            val cacheMode = checkNotNull(
                intent?.getStringExtra(CacheMode.TAG)?.let { CacheMode.valueOf(it) }
            ) { "CacheMode is required" }

            updater.update(
                service, cacheMode,
                {
                    status = ParcelForegroundServiceStatus(true)
                    listener?.onStatusChanged(status)
                },
                { updateStatus ->
                    status = ParcelForegroundServiceStatus(true, updateStatus)
                    // Progress compares the parcels updated so far with the total to update, for
                    // example 4 of 12.
                    notificationManager?.notify(channel.notificationId, createNotification(updateStatus.parcelsUpdated.size, updateStatus.totalParcelsToUpdate))
                    listener?.onStatusChanged(status)
                }
            ).onSuccess { listener?.onFinished(); leaveForeground() }
                .onFailure { t -> listener?.onError(t); leaveForeground() }
        }
        // Asks the system not to recreate the service with a fresh intent if it is killed.
        return START_NOT_STICKY
    }

    companion object {
        /**
         * Shared by all service instances and read by setListener; it starts in its default state.
         */
        var status = ParcelForegroundServiceStatus()

        /**
         * Passes the cache mode by its name, which onStartCommand parses back with valueOf; the
         * default is NORMAL_UPDATED.
         */
        fun createIntent(context: Context, cacheMode: CacheMode = CacheMode.NORMAL_UPDATED): Intent =
            Intent(context, ParcelsForegroundService::class.java).apply {
                putExtra(CacheMode.TAG, cacheMode.name)
            }
    }
}
