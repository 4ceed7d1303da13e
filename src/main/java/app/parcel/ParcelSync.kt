package app.parcel

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import no.brarafen.sporing.controller.model.geofence.GeoFenceParcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.receiver.GeofenceBroadcastReceiver

/**
 * Keeps the geofences of the nearby pick-up alerts in step with the stored parcels: one fence
 * around the pick-up point of each parcel waiting to be collected, reported to
 * [GeofenceBroadcastReceiver] with the parcels under "gfpl".
 */
object ParcelSync {
    private const val RADIUS_IN_METERS = 200f

    suspend fun syncParcels(context: Context) {
        val waiting = ParcelRepository.fetchParcels(
            context,
            ParcelDbQuery(statuses = listOf(ParcelStatus.COLLECTABLE), directions = listOf(ParcelDirection.RECEIVE))
        ).mapNotNull { data -> data.parcel.pickUpPoint?.let { data.parcel to it } }
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            .putParcelableArrayListExtra("gfpl", ArrayList(waiting.map { GeoFenceParcel(it.first) }))
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val client = LocationServices.getGeofencingClient(context)
        client.removeGeofences(pendingIntent)
        // Fences need location access (in the background too); without it none is added.
        if (waiting.isEmpty() || !sync.ParcelSync.Helper.isEnabled(context)) return
        val fences = waiting.map { (parcel, point) ->
            Geofence.Builder()
                .setRequestId(parcel.parcelNumber)
                .setCircularRegion(point.location.latitude, point.location.longitude, RADIUS_IN_METERS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build()
        }
        client.addGeofences(
            GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER).addGeofences(fences).build(),
            pendingIntent
        )
    }
}
