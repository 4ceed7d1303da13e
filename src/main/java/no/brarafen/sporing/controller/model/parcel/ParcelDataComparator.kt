/*
 * Adapts compareParcel into a Comparator over ParcelData, comparing only the wrapped parcels.
 */
package no.brarafen.sporing.controller.model.parcel

import java.util.Comparator

class ParcelDataComparator : Comparator<ParcelData> {

    override fun compare(item1: ParcelData, item2: ParcelData): Int = compareParcel(item1.parcel, item2.parcel)
}
