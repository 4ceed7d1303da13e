/*
 * Lists the kinds of home delivery option, with UNKNOWN as a separate constant.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class HomeDeliveryOptionType {

    ORDER_ABANDONMENT_CONSENT,
    CHANGE_DELIVERY_WINDOW,
    REDIRECT_TO_PIB,
    CANCEL_HOME_DELIVERY,
    PROVIDE_DELIVERY_INSTRUCTIONS,

    UNKNOWN
}
