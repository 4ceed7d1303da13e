/*
 * Lists the actions a parcel can offer, under the snake_case names Gson reads and writes through
 * @SerializedName.
 */
package no.brarafen.sporing.controller.model.parcel

import com.google.gson.annotations.SerializedName

enum class ParcelActionType {
    @SerializedName("order_homedelivery")
    ORDER_HOME_DELIVERY,
    @SerializedName("order_homedelivery_with_abandonment_consent")
    ORDER_HOME_DELIVERY_WITH_ABANDONMENT_CONSENT,
    @SerializedName("order_homedelivery_with_innafor")
    ORDER_HOME_DELIVERY_WITH_INNAFOR,
    @SerializedName("change_date_homedelivery")
    CHANGE_DATE_ORDER_HOME_DELIVERY,
    @SerializedName("cancel_homedelivery")
    CANCEL_ORDER_HOME_DELIVERY,
    @SerializedName("redirect_to_pib")
    REDIRECT_TO_PIB,
    @SerializedName("abandonment_consent")
    ABANDONMENT_CONSENT,
    @SerializedName("deliver_inside_home")
    DELIVER_INSIDE_HOME,

    @SerializedName("send_customs_documents_required")
    SEND_CUSTOMS_DOCUMENTS_REQUIRED,
    @SerializedName("gls_redirect_to_pib")
    GLS_REDIRECT_TO_PIB,

    @SerializedName("extended_pickup_deadline")
    EXTENDED_PICKUP_DEADLINE;

    // The serialized name of this constant, or an empty string when it has none
    val type: String = javaClass.getField(name).getAnnotation(SerializedName::class.java)?.value ?: ""
}
