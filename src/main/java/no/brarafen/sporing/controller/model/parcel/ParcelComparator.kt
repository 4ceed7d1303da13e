/*
 * Orders parcels by sort key: primary ascending, then secondary and sortDate descending, each
 * level checked only when the one before ties.
 */
package no.brarafen.sporing.controller.model.parcel

fun compareParcel(item1: Parcel, item2: Parcel): Int {
    val sortKey1 = item1.sortKey
    val sortKey2 = item2.sortKey
    var result = sortKey1.primary.compareTo(sortKey2.primary)
    if (result == 0) {
        // Swapped operands give descending order, so secondary 2.0 sorts before 1.0.
        result = sortKey2.secondary.compareTo(sortKey1.secondary)
        if (result == 0) {
            result = sortKey2.sortDate.compareTo(sortKey1.sortDate)
        }
    }
    return result
}
