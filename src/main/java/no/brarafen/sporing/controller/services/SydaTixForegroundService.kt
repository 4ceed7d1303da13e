/*
 * A bound foreground service that owns one BleLockerWrapper connection to a parcel locker, for the
 * parcel named in its start intent. It must be started first: onStartCommand sets the parcel
 * number and the wrapper and posts the foreground notification. Clients then bind through
 * LocalBinder, register a ResultHandle and call connect, openCompartment, disconnect and
 * stopAfterDelay. Calling these before onStartCommand hits an uninitialized lateinit and throws.
 * Wrapper events come back through SwipCallbackListener and are forwarded to the listener. A token
 * event instead makes the service refresh the parcel's status through ParcelLockerCache. The
 * listener and parcel number live in the companion object, so every instance shares them.
 */
package no.brarafen.sporing.controller.services

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.analytics.AnalyticsTracker
import app.background.ParcelLockerCache
import app.callback.PushChannel
import app.callback.ResultHandle
import app.exception.ApiMessageException
import app.format.AppLogger
import app.theme.AppThemeColor
import ble.sydatix.BleLockerWrapper
import ble.sydatix.SwipCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerToken
import org.json.JSONObject

class SydaTixForegroundService : Service() {


  /**
   * Blocks the calling thread until the wrapper's connect returns on the IO dispatcher.
   */
  fun connect(uid: String, key: String?) {
    AnalyticsTracker.instance.trackEvent("on_swip_connecting")
    runBlocking(Dispatchers.IO) {
      swipLockerWrapper.connect(uid, key)
    }
  }

  fun disconnect() {
    AppLogger.logInfo("Disconnecting from parcel box")
    AnalyticsTracker.instance.trackEvent("on_swip_disconnecting")
    runBlocking(Dispatchers.IO) {
      swipLockerWrapper.disconnect()
    }
  }

  fun openCompartment(token: ParcelLockerToken) {
    AnalyticsTracker.instance.trackEvent("on_swip_opening_compartment")
    runBlocking(Dispatchers.IO) {
      swipLockerWrapper.openCompartment(token.token)
    }
  }

  /**
   * The listener is held in the companion object, so it stays referenced after the service is
   * destroyed until this is called.
   */
  fun clearListener() {
    listener = null
  }

  /**
   * Replaces any listener set earlier. Only one receives callbacks at a time.
   */
  fun setListener(listener: ResultHandle) {
    SydaTixForegroundService.listener = listener
  }

  /**
   * With withDelay true it waits 10 * 1000 = 10,000 ms first. Cancelling the coroutine during that
   * wait skips the stop.
   */
  suspend fun stopAfterDelay(withDelay: Boolean) {
    if (withDelay) delay(10 * 1000)
    stopService()
  }

      /**
       * Hands back this very instance, so binding only works from the same process.
       */
      inner class LocalBinder : Binder() {
        fun getService(): SydaTixForegroundService = this@SydaTixForegroundService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent): IBinder = binder

    companion object {
        private var listener: ResultHandle? = null
        private lateinit var parcelNumber: String
    }

    private lateinit var swipLockerWrapper: BleLockerWrapper

    private val callback = SwipCallbackListener()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra throws, which fails the service start.
        val p2 = intent?.getStringExtra("foreground_parcel_number") ?: throw IllegalStateException("No parcel number")
  parcelNumber = p2
        // Called on each start command, using the same callback object every time.
        swipLockerWrapper = BleLockerWrapper.getInstance(this, callback, javaClass.name)
        startForegroundNotification()
        // START_NOT_STICKY: if the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }

    private val channel = PushChannel.SYDATIX

    private fun buildNotification(): Notification {
      // Started by name: the tracking-link screen PrireToUrlActivity, in this build, reads the parcelNumber extra.
      val intent = Intent().setClassName(this, "no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity").putExtra("parcelNumber", parcelNumber)
        // FLAG_UPDATE_CURRENT refreshes the extras of the existing request-code-0 intent, so a tap
        // carries the latest parcel number.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return NotificationCompat.Builder(this, channel.channelId)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.sydatix)
            .setContentTitle(getString(R.string.background_services_swip_box_ble_notification_title))
            .setColor(Color(AppThemeColor.Instance.whiteColor).toArgb())
            .setOngoing(true)
            .setProgress(0, 0, true)
            .setShowWhen(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    private fun startForegroundNotification() {
      val notification = buildNotification().apply { flags = Notification.FLAG_ONGOING_EVENT }
      // The channel is created before startForeground, because posting on a channel that does not
      // exist fails on API 26 and later.
      channel.createNotificationChannel(applicationContext)

      // From API 29 the service declares the connected-device type, to match its Bluetooth locker
      // link.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        startForeground(channel.notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
      } else {
        startForeground(channel.notificationId, notification)
      }
    }

  /**
   * Blocks until the refresh finishes. A failure is only logged, using the ApiMessageException
   * text or a placeholder, and is never rethrown.
   */
  private fun markParcelCollected(token: String) {
    runBlocking(Dispatchers.IO) {
      ParcelLockerCache.refreshStatus(applicationContext, parcelNumber, token).onSuccess {
        AnalyticsTracker.instance.trackEvent("on_swip_api_marked_parcel_collected")
      }.onFailure {
        val message = (it as? ApiMessageException)?.message ?: "empty error message"
        AppLogger.logErrorWithData("Swip boks API failed to mark parcel as collected==$message ", it)
      }
    }
  }


  private fun stopService() {
    // Removes the notification, then ends the service.
    stopForeground(STOP_FOREGROUND_REMOVE)
    stopSelf()
  }


  /**
   * Events reach the listener only while one is set. Until then they are dropped, apart from
   * analytics on errors and connection status. Token events are never forwarded.
   */
  private inner class SwipCallbackListener : SwipCallback {
        override fun onCompartmentStatusChanged(uid: String?, compartmentId: Int, status: Int) {
            listener?.onCompartmentStatusChanged(uid, compartmentId, status)
        }

        override fun onOpenCompartmentDetected(ids: IntArray) {
            listener?.onOpenCompartmentDetected(ids)
            val idAsString = StringBuilder()
            // For example, ids [3, 7] are logged as "3  7  ".
            ids.forEach { idAsString.append(it).append("  ") }
            AppLogger.logDebug("onOpenCompartmentDetected: $idAsString")
        }

        override fun onTokenAvailable(token: JSONObject?) {
          // The token's JSON text is sent as is in the status refresh.
          markParcelCollected(token.toString())
        }

        override fun onError(fromReceipt: Boolean, errorCode: Int) {
            AnalyticsTracker.instance.trackSwipStatusCode(errorCode)
            listener?.onError(fromReceipt, errorCode)
        }

        override fun onProgress(code: Int) {
            listener?.onProgress(code)
        }

        override fun onConnectionStatusChanged(uid: String?, status: Int) {
            AnalyticsTracker.instance.trackSwipStatusCode(status)
            listener?.onConnectionStatusChanged(uid, status)
        }
    }
}
