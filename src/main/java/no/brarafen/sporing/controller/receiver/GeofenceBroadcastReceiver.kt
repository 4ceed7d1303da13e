/*
 * Handles geofence broadcasts and shows at most one notification for the parcels whose geofences
 * fired. It stops early when location is unavailable, when the intent holds no geofencing event,
 * or when the event carries an error. The parcel list comes from a "gfpl" extra. Only parcels
 * whose parcelNumber equals a triggering geofence's request id are kept, and ShownGeoPushStore
 * then removes any that may not be shown. The remaining parcels are shown as one notification and
 * are then recorded as shown, so later events can be filtered against them.
 */
package no.brarafen.sporing.controller.receiver

import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofenceStatusCodes
import app.notification.NotificationDispatcher
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import app.format.AppLogger
import app.prefs.ShownGeoPushStore
import controller.extensions.ContextUtils
import java.time.ZonedDateTime
import no.brarafen.sporing.controller.model.geofence.GeoFenceParcel
import no.brarafen.sporing.controller.model.geofence.ShownGeoPush
import no.brarafen.sporing.controller.model.notification.GeofencingNotification

class GeofenceBroadcastReceiver : BroadcastReceiver() {
  /**
   * Every record in one call gets the same timestamp.
   */
  private fun recordShownPushes(context: Context, parcelNumbers: List<String>) {
    val now = ZonedDateTime.now()
    val objects = parcelNumbers.map { ShownGeoPush(it, now) }
    ShownGeoPushStore.addShownPushes(context, objects)
  }

  private fun showGeofenceNotification(context: Context, geoFenceParcel: GeoFenceParcel?) {
    val notification = GeofencingNotification.newInstance(context, geoFenceParcel)
    NotificationDispatcher.show(context, notification)
  }

  override fun onReceive(context: Context, intent: Intent) {
    AppLogger.logDebug("Geofence onReceive")
    if (ContextUtils.isLocationUnavailable(context))
      return

    // A null event means the intent is not a geofencing one, and it is dropped silently.
    val event = GeofencingEvent.fromIntent(intent) ?: return
    if (event.hasError()) {
      val errorMessage = GeofenceStatusCodes.getStatusCodeString(event.errorCode)
      Log.e("Geofence onReceive", errorMessage)
      return
    }

    val triggeringGeofences = event.triggeringGeofences ?: return
    // API 33 and later use the typed overload. Older versions use the deprecated untyped call.
    val geoFences = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableArrayListExtra(
        "gfpl",
        GeoFenceParcel::class.java
      )
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableArrayListExtra<GeoFenceParcel>("gfpl")
    }

    val parcelNumbers = triggeringGeofences.map { it.requestId }

    // A missing extra gives an empty list, so nothing is shown or recorded.
    val matchingFences = geoFences?.filter { parcelNumbers.contains(it.parcelNumber) }.orEmpty()

    AppLogger.logDebug("Got geofence for parcels ${parcelNumbers.joinToString(", ")}")

    val parcelsToNotify = matchingFences.filter { ShownGeoPushStore.canShowForParcel(context, it.parcelNumber) }

    AppLogger.logDebug("Valid parcels for geofence notification ${parcelsToNotify.joinToString(", ") { it.parcelNumber }}")

    // One parcel gets a notification with its details. Several parcels share a single generic one;
    // for example, if three fences fire and two pass the store check, one generic notification is
    // shown and both parcels are recorded.
    when (parcelsToNotify.size) {
      0 -> return
      1 -> showGeofenceNotification(context, parcelsToNotify.first())
      else -> showGeofenceNotification(context, null) // Show generic geofence push
    }

    // Only reached after a notification was shown. Parcels covered by the generic notification are
    // recorded too.
    recordShownPushes(context, parcelsToNotify.map { it.parcelNumber })
  }
}
