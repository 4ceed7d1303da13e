package no.brarafen.sporing.controller.model

/**
 * Groups the digital stamp price info with the weight price info in one object.
 */
data class SendeData(val quabeRaPriceInfo: QuabeRaPriceInfo,
                     val sendeWeightPrices: SendePriceInfo)
