package no.brarafen.sporing.controller.model

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.utils.Utils

import timber.log.Timber

/**
 * Compares on up to four keys in turn. Any exception is logged and the pair is treated as equal.
 */
class ParcelItemDateComparator : Comparator<ParcelListItem> {
    override fun compare(item1: ParcelListItem, item2: ParcelListItem): Int {
        // Step 1 puts the earliest return date first. Step 2 compares sender names ignoring case.
        try {
            // 1.Compare return date if both dates exist
            if (item1.status == ParcelStatus.COLLECTABLE && item2.status == ParcelStatus.COLLECTABLE
                    && item1.returnDateString.isNotEmpty() && item2.returnDateString.isNotEmpty()){
                (Utils.returnDateStringToDate(item1.returnDateString).compareTo(Utils.returnDateStringToDate(item2.returnDateString))).apply {
                    if (this !=0) return this // if not equal return value, otherwise continue to next compare
                }
            }
            // 2.Compare sender name if both names exist
            if (item1.sectionHeader == ParcelListSectionHeader.UNDERWAY && item2.sectionHeader == ParcelListSectionHeader.UNDERWAY
                    && item1.sendersName.isNotEmpty() && item2.sendersName.isNotEmpty()){
                (item1.sendersName.compareTo(item2.sendersName, true)).apply {
                    if (this !=0) return this // if not equal return value, otherwise continue to next compare
                }
            }
            // 3.Compare latest event date if both exist
            if (item1.sortableLatestEventDateTimeString.isNotEmpty() && item2.sortableLatestEventDateTimeString.isNotEmpty()){
                // The arguments are swapped so the newest event comes first. This returns even on
                // a tie, so step 4 only runs when an event date is missing.
                return Utils.parseSortableDateStringToDateTime(item2.sortableLatestEventDateTimeString).compareTo(Utils.parseSortableDateStringToDateTime(item1.sortableLatestEventDateTimeString))
            }
            // 4.Compare added date if both exist
            if (item1.sortableAddedDateTimeString.isNotEmpty() && item2.sortableAddedDateTimeString.isNotEmpty()){
                // Newest added date comes first, as in step 3.
                return Utils.parseSortableDateStringToDateTime(item2.sortableAddedDateTimeString).compareTo(Utils.parseSortableDateStringToDateTime(item1.sortableAddedDateTimeString))
            }
        } catch (e: Exception) {
            App.logToSentryBreadcrumbs("DateComparator error:"+e.message)
            App.addExceptionToBreadcrumbs(e, "DateComparator", item1, "item1")
            App.addExceptionToBreadcrumbs(e, "DateComparator", item2, "item2")
            Timber.e(e)
        }
        // Reached when no step applied, the last applicable step tied, or an exception was caught.
        return 0
    }
}
