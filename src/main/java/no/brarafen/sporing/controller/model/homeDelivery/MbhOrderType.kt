package no.brarafen.sporing.controller.model.homeDelivery

import F6.c_2
import androidx.annotation.StringRes
import no.brarafen.sporing.R

/**
 * Parcels store the constant name, so renaming a constant breaks parcels already written.
 */
enum class MbhOrderType(@StringRes val titleRes: Int) {
    @c_2("order_homedelivery")
    ORDER_HOME_DELIVERY(R.string.order_homedelivery),
    @c_2("order_homedelivery_with_abandonment_consent")
    ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT(R.string.order_homedelivery_with_abandonment_consent),
}
