/*
 * Lists three home-delivery order types. Each maps to a Gson serialized name and carries a string
 * resource id for its display title.
 */
package no.brarafen.sporing.controller.model

import com.google.gson.annotations.SerializedName
import no.brarafen.sporing.controller.R

enum class MbhOrderType (val titleRes: Int) {
    @SerializedName("order_homedelivery") ORDER_HOME_DELIVERY(R.string.delivery_inside_recipient),
    @SerializedName("order_homedelivery_with_abandonment_consent") ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT(R.string.delivery_outside),
    @SerializedName("order_homedelivery_with_innafor") ORDER_HOME_DELIVERY_WITH_INNAFOR(R.string.inside_door)
}
