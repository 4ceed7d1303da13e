/*
 * Defines three map modes for choosing where a parcel is sent or returned from, each with a title
 * string resource. getPickUpPointsDbQuery builds the database query that fetches candidate pick-up
 * points for a mode. isPickUpPointValidForSendMapType then checks a single point against the mode.
 * The two parcel box modes share one query and are told apart only by that check, through the send
 * and return features.
 */
package no.brarafen.sporing.controller.model.sendFromParcelLocker

import androidx.annotation.StringRes
import com.google.android.gms.maps.model.LatLng
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointFeature
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType

enum class SendMapType(@StringRes val titleRes: Int) {
    /**
     * Map for selecting a pick-up point to send from without reservation
     */
    SEND_WITHOUT_RESERVATION(R.string.title_select_post_office),

    /**
     * Map for selecting a parcel box to send from
     */
    SEND_FROM_PARCEL_BOX(R.string.title_select_parcel_box),

    /**
     * Map for selecting a parcel box to return from
     */
    RETURN_FROM_PARCEL_BOX(R.string.title_select_parcel_locker_for_return);

    /**
     * The given position goes into orderByDistanceFromLocation unchanged, including null.
     */
    fun getPickUpPointsDbQuery(position: LatLng?): PickUpPointDbQuery {
        return when (this) {
            SEND_WITHOUT_RESERVATION -> PickUpPointDbQuery(
                includePickUpPointFeatures = listOf(PickUpPointFeature.SEND_WITHOUT_RESERVATION),
                orderByDistanceFromLocation = position
            )

            SEND_FROM_PARCEL_BOX,
            RETURN_FROM_PARCEL_BOX -> PickUpPointDbQuery(
                includePickUpPointTypes = listOf(PickUpPointType.PARCEL_BOX),
                orderByDistanceFromLocation = position
            )
        }
    }

    fun isPickUpPointValidForSendMapType(pickUpPoint: PickUpPoint): Boolean {
        return when (this) {
            // A point qualifies only if it lists at least one open day, so an empty openDays list
            // rules it out.
            SEND_WITHOUT_RESERVATION -> pickUpPoint.openTime.openDays.isNotEmpty()
            SEND_FROM_PARCEL_BOX -> pickUpPoint.hasFeature(PickUpPointFeature.SEND_FROM_PARCELBOX)
            RETURN_FROM_PARCEL_BOX -> pickUpPoint.hasFeature(PickUpPointFeature.RETURN_FROM_PARCELBOX)
        }
    }

    companion object {

        /**
         * Holds the fully qualified class name of SendMapType.
         */
        val TAG: String = SendMapType::class.java.name

    }

}
