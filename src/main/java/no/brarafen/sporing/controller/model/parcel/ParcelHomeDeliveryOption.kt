/*
 * Home delivery choices, each with a string resource label. isVisible shows an option only when
 * the parcel offers the matching ParcelActionType.
 */
package no.brarafen.sporing.controller.model.parcel

import androidx.annotation.StringRes
import no.brarafen.sporing.controller.R

enum class ParcelHomeDeliveryOption(@StringRes val label: Int) {
    ORDER(R.string.order_home_delivery),
    CHANGE_DATE(R.string.change_date_for_home_delivery),
    CANCEL(R.string.cancel_home_delivery),
    ABANDONMENT_CONSENT(R.string.not_home_we_can_leave_the_parcel_behind),
    REDIRECT_TO_PIB(R.string.redirect_to_pib),
    GLS_REDIRECT_TO_PIB(R.string.redirect_to_gls_pib);

    fun isVisible(parcel: ParcelItem): Boolean {
        // The when is used as an expression over every constant, so adding a constant fails to
        // compile until it is mapped to an action.
        return when (this) {
            ORDER -> parcel.hasAction(ParcelActionType.ORDER_HOME_DELIVERY)

            CHANGE_DATE -> parcel.hasAction(ParcelActionType.CHANGE_DATE_ORDER_HOME_DELIVERY)

            CANCEL -> parcel.hasAction(ParcelActionType.CANCEL_ORDER_HOME_DELIVERY)

            ABANDONMENT_CONSENT -> parcel.hasAction(ParcelActionType.ABANDONMENT_CONSENT)

            REDIRECT_TO_PIB -> parcel.hasAction(ParcelActionType.REDIRECT_TO_PIB)

            GLS_REDIRECT_TO_PIB -> parcel.hasAction(ParcelActionType.GLS_REDIRECT_TO_PIB)
        }
    }
}
