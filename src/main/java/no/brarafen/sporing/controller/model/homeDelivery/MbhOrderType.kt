/*
 * Lists three home-delivery order kinds, each with a string resource for its title. The
 * SerializedName values are the strings Gson reads and writes in JSON instead of the constant
 * names.
 */
package no.brarafen.sporing.controller.model.homeDelivery

import com.google.gson.annotations.SerializedName
import androidx.annotation.StringRes
import no.brarafen.sporing.R

enum class MbhOrderType(@StringRes val titleRes: Int) {
    @SerializedName("order_homedelivery")
    ORDER_HOME_DELIVERY(R.string.order_homedelivery),
    @SerializedName("order_homedelivery_with_abandonment_consent")
    ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT(R.string.order_homedelivery_with_abandonment_consent),
    @SerializedName("order_homedelivery_with_innafor")
    ORDER_HOME_DELIVERY_WITH_INNAFOR(R.string.inside_door),
}
