package no.brarafen.sporing.controller.model.send

/**
 * Information about what is being bought and for what price
 *
 */
data class SendData(
    val quabeRaPriceInfo: QuabeRaPriceInfo,
    val sendPriceInfo: SendPriceInfo
)
