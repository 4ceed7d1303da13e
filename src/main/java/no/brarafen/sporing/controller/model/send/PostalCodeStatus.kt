package no.brarafen.sporing.controller.model.send

import F6.c_2

/**
 * Each constant carries a camelCase string that stays the same when the constant is renamed.
 */
enum class PostalCodeStatus {
    @c_2("validForHomeDelivery") VALID_FOR_HOME_DELIVERY,
    @c_2("validPostalCodeButNotValidForHomeDelivery") VALID_POSTAL_CODE_BUT_NOT_VALID_FOR_HOME_DELIVERY,
    @c_2("invalidPostalCode") INVALID_POSTAL_CODE
}
