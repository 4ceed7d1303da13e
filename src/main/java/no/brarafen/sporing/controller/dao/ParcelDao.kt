/*
 * Keeps an in-memory copy of the parcel list stored through ParcelPrefs, so preferences are read
 * only while the cache is empty. Writes update both the stored list and the cache. removeAll
 * clears the cache before deleting the stored list.
 */
package no.brarafen.sporing.controller.dao

import android.content.Context
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.preference.ParcelPrefs

class ParcelDao {
    companion object {

        /**
         * Null means the list has not been loaded yet or was evicted. A loaded empty list still
         * counts as cached.
         */
        private var cachedParcelListItems: List<ParcelListItem>? = null

        private fun getCachedOrFetchParcels(context: Context): List<ParcelListItem> = cachedParcelListItems
                ?: ParcelPrefs.readListFromPreferences(context).also { parcelList -> cachedParcelListItems = parcelList }

        fun evictCache() {
            cachedParcelListItems = null
        }

        fun writeParcels(context: Context, parcels: List<ParcelListItem>) {
            ParcelPrefs.writeListToPreferences(context, parcels)
            // Caches the same list that was passed in, so the next getParcels returns it without
            // reading preferences again.
            cachedParcelListItems = parcels
        }

        fun getParcels(context: Context): List<ParcelListItem> = getCachedOrFetchParcels(context)

        /**
         * An item matches when either its consignment number or its parcel number equals
         * trackingNumber, so both kinds of number find the same parcel.
         */
        fun getParcels(context: Context, trackingNumber: String?): List<ParcelListItem> =
                getParcels(context).filter { it.consignmentNumber == trackingNumber || it.parcelNumber == trackingNumber }

        fun removeAll(context: Context) {
            evictCache()
            ParcelPrefs.removeFromPreferences(context)
        }
    }
}
