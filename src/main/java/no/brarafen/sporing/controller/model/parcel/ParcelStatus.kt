/*
 * Parcel lifecycle states. isAnyOf tests membership in its varargs, so isAnyOf() with no arguments
 * is false and isNoneOf() is true.
 */
package no.brarafen.sporing.controller.model.parcel

enum class ParcelStatus {
    COLLECTABLE,
    UNDERWAY,
    UNKNOWN,
    RETURN_UNDERWAY,
    RETURN_COLLECTABLE,
    ARCHIVED,
    ARCHIVED_BY_USER;

    fun isAnyOf(vararg status: ParcelStatus) = this in status
    fun isNoneOf(vararg status: ParcelStatus) = !isAnyOf(*status)
}
