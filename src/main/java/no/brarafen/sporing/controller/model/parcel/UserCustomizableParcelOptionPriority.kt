/*
 * Priority slots for user-customizable parcel options: primary, or the top or bottom of overflow.
 */
package no.brarafen.sporing.controller.model.parcel

enum class UserCustomizableParcelOptionPriority {

    PRIMARY,

    OVERFLOW_TOP,

    OVERFLOW_BOTTOM

}
