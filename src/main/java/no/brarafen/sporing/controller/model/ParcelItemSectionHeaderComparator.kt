/*
 * Orders parcel list items by their section header, so a sort groups the items into sections. Any
 * exception is logged to breadcrumbs and Timber, and the pair then counts as equal.
 */
package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

import timber.log.Timber

class ParcelItemSectionHeaderComparator : Comparator<ParcelListItem> {
    override fun compare(item1: ParcelListItem, item2: ParcelListItem): Int {
        var sectionHeaderResult = 0
        try {
            // Enum compareTo follows declaration order, so COLLECTABLE sorts before UNDERWAY, then
            // UNKNOWN, RETURNED and ARCHIVED.
            sectionHeaderResult = item1.sectionHeader.compareTo(item2.sectionHeader)
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("SectionHeaderComparator error:"+e.message)
            App.addExceptionToBreadcrumbs(e, "SectionHeaderComparator", item1, "item1")
            App.addExceptionToBreadcrumbs(e, "SectionHeaderComparator", item2, "item2")
            Timber.e(e)
        }
        return sectionHeaderResult
    }
}
