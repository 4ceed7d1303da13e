/*
 * Holds the three sort levels that compareParcel uses: primary, secondary and sortDate.
 */
package no.brarafen.sporing.controller.model.parcel

import java.time.ZonedDateTime

class ParcelSortKey(val primary: Int, val secondary: Float, val sortDate: ZonedDateTime)
