/*
 * Lists where a parcel was added from; the constants with and without hits share one raw source
 * name.
 */
package no.brarafen.sporing.controller.model.parcel

enum class AddParcelSource(val rawSourceName: String) {
    NOTIFICATION("notification"),
    URL("url"),
    TRACKING_NUMBER_MANUALLY_ENTERED_WITH_HITS("manually"),
    TRACKING_NUMBER_MANUALLY_ENTERED_WITHOUT_HITS("manually"),
    TRACKING_NUMBER_SCANNED_WITH_HITS("scan_barcode"),
    TRACKING_NUMBER_SCANNED_WITH_WITHOUT_HITS("scan_barcode"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matches the constant name, not rawSourceName, so null or unmatched input gives UNKNOWN.
         */
        fun from(name: String?) =
            entries.find { it.name == name } ?: UNKNOWN
    }
}
