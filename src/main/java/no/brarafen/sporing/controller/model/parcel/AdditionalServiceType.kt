/*
 * Kinds of additional service, each paired with a numeric id.
 */
package no.brarafen.sporing.controller.model.parcel

enum class AdditionalServiceType(val id: Int) {
    PAKKEBOKS_ID(1298),
    USER_MUST_SHOW_ID(1133),
    PERSONAL_DELIVERY(1134),
    CONTAINS_ALCOHOL(1082)
}
