package no.brarafen.sporing.controller.model.sende

data class SendeData(
    val quabeRaPriceInfo: QuabeRaPriceInfo,
    val sendePriceInfo: SendePriceInfo
)
