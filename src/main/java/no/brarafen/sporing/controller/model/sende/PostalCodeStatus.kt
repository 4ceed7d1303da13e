package no.brarafen.sporing.controller.model.sende

import wd.JsonName

enum class PostalCodeStatus {
    @JsonName("validForHomeDelivery")
    VALID_FOR_HOME_DELIVERY,

    @JsonName("validPostalCodeButNotValidForHomeDelivery")
    VALID_POSTAL_CODE_BUT_NOT_VALID_FOR_HOME_DELIVERY,

    @JsonName("invalidPostalCode")
    INVALID_POSTAL_CODE
}
