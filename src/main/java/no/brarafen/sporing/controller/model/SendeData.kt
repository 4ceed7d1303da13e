/*
 * Groups QuabeRaPriceInfo and SendePriceInfo price data into one value.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.model.sende.SendePriceInfo

data class SendeData(val quabeRaPriceInfo: QuabeRaPriceInfo,
                     val sendeWeightPrices: SendePriceInfo)
