/*
 * Maps each kind of pick-up point to the drawable used as its icon; several kinds share an icon,
 * and UNKNOWN uses a default pin.
 */
package no.brarafen.sporing.controller.model.pickUpPoints

import androidx.annotation.DrawableRes
import no.brarafen.sporing.R

enum class PickUpPointType(@DrawableRes val iconRes: Int) {
    POST_IN_STORE(R.drawable.shop),
    PARCEL_BOX(R.drawable.pickup_point_icon_parcelbox_yellow),
    BUSINESS_CENTER(R.drawable.pickup_point_icon_business_centre_yellow),
    POST_OFFICE(R.drawable.shop),
    POSTEN_DELIVERY_IN_STORE(R.drawable.shop),
    PARCEL_MACHINE(R.drawable.pickup_point_icon_parcelbox_yellow),
    UNKNOWN(R.drawable.pin_default);
}
