/*
 * Groups the QuabeRa and Sende price info into one value.
 */
package no.brarafen.sporing.controller.model.sende

import no.brarafen.sporing.controller.model.send.QuabeRaPriceInfo

data class SendeData(
    val quabeRaPriceInfo: QuabeRaPriceInfo,
    val sendePriceInfo: SendePriceInfo
)
