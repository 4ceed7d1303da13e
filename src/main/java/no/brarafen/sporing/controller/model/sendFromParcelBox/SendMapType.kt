/*
 * Lists the map modes for sending or returning a parcel, each with a title resource. For each mode
 * it builds a pick-up point database query and checks whether a single point suits that mode. Both
 * parcel box modes share one query, so send and return points are told apart only by
 * isPickUpPointValidForSendMapType.
 */
package no.brarafen.sporing.controller.model.sendFromParcelBox

import com.google.android.gms.maps.model.LatLng

import no.brarafen.sporing.controller.R
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointDbQuery
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointFeature
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPointType

enum class SendMapType(val titleRes: Int) {
    SEND_WITHOUT_RESERVATION(R.string.Homepage_map_deliveryPlaces),
    SEND_FROM_PARCEL_BOX(R.string.prireTo_sendFromParcelbox_map_pageTitle),
    RETURN_FROM_PARCEL_BOX(R.string.sendAndReturnFromParcelbox_Location_returnButton);


    /**
     * Mode 0 filters by the send-without-reservation feature. The other two modes filter only by
     * the parcel box type, and every query is centred on position, which may be null.
     */
    fun getPickUpPointsDbQuery(position: LatLng?) = when (this) {
        SEND_WITHOUT_RESERVATION -> PickUpPointDbQuery(
                features = listOf(PickUpPointFeature.SEND_WITHOUT_RESERVATION),
                location = position
        )
        SEND_FROM_PARCEL_BOX,
        RETURN_FROM_PARCEL_BOX -> PickUpPointDbQuery(
                types = listOf(PickUpPointType.PARCEL_BOX),
                location = position
        )
    }

    /**
     * For sending without a reservation, the point is valid when it has at least one open day. The
     * parcel box modes instead require the matching send or return feature.
     */
    fun isPickUpPointValidForSendMapType(pickUpPoint: PickUpPoint) = when (this) {
        SEND_WITHOUT_RESERVATION -> pickUpPoint.openTime.openDays.isNotEmpty()
        SEND_FROM_PARCEL_BOX -> pickUpPoint.hasFeature(PickUpPointFeature.SEND_FROM_PARCELBOX)
        RETURN_FROM_PARCEL_BOX -> pickUpPoint.hasFeature(PickUpPointFeature.RETURN_FROM_PARCELBOX)
    }


    companion object {
        val TAG = SendMapType::class.java.name
    }
}
