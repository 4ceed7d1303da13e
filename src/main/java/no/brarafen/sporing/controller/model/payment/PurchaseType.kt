/*
 * Purchase kinds, each carrying a lowercase label for logs.
 */
package no.brarafen.sporing.controller.model.payment

enum class PurchaseType(val descForLog: String) {
    CUSTOM_TAX("custom_tax"),
    DIGITAL_STAMP("digital_stamp"),
    HOME_DELIVERY("home_delivery"),
    SEND("send"),
}
