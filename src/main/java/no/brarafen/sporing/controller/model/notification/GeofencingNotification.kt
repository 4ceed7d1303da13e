/*
 * Builds the notification shown near a parcel waiting for pickup, always on the
 * "CLOSE_TO_PARCEL_TO_BE_PICKED_UP" channel. With a parcel, tapping opens that parcel's screen;
 * with null, it opens main navigation and the text uses the quantity-0 plural forms.
 */
package no.brarafen.sporing.controller.model.notification

import android.content.Context
import android.content.Intent
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.geofence.GeoFenceParcel
import no.brarafen.sporing.controller.ui.navigation.NavigationActivity
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity

class GeofencingNotification(
    override val title: String,
    override val body: String,
    override val channelId: String,
    override val intent: Intent
) : Notification {

    companion object {

        fun newInstance(context: Context, geoFenceParcel: GeoFenceParcel?): GeofencingNotification {
            // The channel id equals the name of
            // NotificationType.Id.CLOSE_TO_PARCEL_TO_BE_PICKED_UP, which is the id used when
            // checking whether the channel is enabled.
            return GeofencingNotification(
                title = getNotificationTitle(context, geoFenceParcel),
                body = getNotificationBody(context, geoFenceParcel?.resolvedName),
                channelId = "CLOSE_TO_PARCEL_TO_BE_PICKED_UP",
                intent = geoFenceParcel?.let {
                    PrireToUrlActivity.createIntent(context, it.parcelNumber)
                } ?: NavigationActivity.createIntent(context)
            )
        }

        /**
         * Quantity 0 or 1 only selects a plural variant; it does not count parcels.
         */
        private fun getNotificationTitle(context: Context, geoFenceParcel: GeoFenceParcel?) =
            context.resources.getQuantityString(
                R.plurals.notification_geofencing_title,
                if (geoFenceParcel == null) 0 else 1
            )

        /**
         * The choice follows displayName alone, so a parcel with a null resolvedName still gets
         * the quantity-0 body.
         */
        private fun getNotificationBody(context: Context, displayName: String?) =
            context.resources.getQuantityString(
                R.plurals.notification_geofencing_body,
                if (displayName == null) 0 else 1,
                displayName
            )

    }

}
