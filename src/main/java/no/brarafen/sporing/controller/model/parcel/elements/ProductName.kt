/*
 * Product name constants; isNorwayParcel is true only for NORWAY_PARCEL and NORWAY_PARCEL_SMALL.
 */
package no.brarafen.sporing.controller.model.parcel.elements

enum class ProductName {
    NORWAY_PARCEL,
    NORWAY_PARCEL_SMALL,
    UNKNOWN;

    val isNorwayParcel: Boolean
        get() = this == NORWAY_PARCEL || this == NORWAY_PARCEL_SMALL
}
