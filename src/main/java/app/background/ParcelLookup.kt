/*
 * Resolves a tracking number to a stored parcel with its profile, either from the local database
 * or by adding it through the parcel API and then syncing the cache. loadParcelForUrl drives the
 * flow: it looks up local variants with findLocalParcel, may delete a local copy for a claimed
 * user, then either calls resolveAndAddParcel or forces a cache update and rereads the parcel.
 * Every public method wraps its work in runCatching, so exceptions, including those rethrown by
 * getOrThrow, come back as a failed Result. After each write, the parcel is reread through
 * ParcelDbQuery, so callers get the stored state.
 */
package app.background

import android.content.Context
import app.analytics.AnalyticsTracker
import app.delivery.api.ParcelActions
import app.format.AppLogger
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.AddParcelSource
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.ui.prireTo.PrireToUrlActivity

object ParcelLookup {

    /**
     * Resolves the number against the parcel list, records the direction under the resolved
     * number, forces a full cache sync and returns the stored entries for that number.
     */
    suspend fun resolveAndAddParcel(
        context: Context,
        trackingNumber: String,
        direction: ParcelDirection,
        source: AddParcelSource
    ) = runCatching {
        val otherParcels = ParcelActions.fetchParcelList(context, trackingNumber)
        // No match keeps the input number, one match uses its parcel number, and several use the
        // first entry's consignment number.
        val correctTrackingNumber = when (otherParcels.size) {
            0 -> trackingNumber
            1 -> otherParcels.first().parcelNumber
            else -> otherParcels.first().consignmentNumber
        }
        AppLogger.logDebug("Correct trackingNumber is $correctTrackingNumber. Original tracking number was $trackingNumber")

        ParcelActions.updateDirection(context, correctTrackingNumber, direction, source)

        // The forced sync has to finish before the query below, or the newly added parcel may not
        // be in the local database yet.
        ParcelCacheSync.updateParcels(context, CacheMode.FORCE_UPDATE) {
            status -> status.logDebug("addParcels")
        }.getOrThrow()

        ParcelDbQuery(
            trackingNumbers = listOf(correctTrackingNumber)
        ).let {
            ParcelCacheSync.getParcelDataListAndProfile(context, it, CacheMode.NORMAL_UPDATED)
        }.getOrThrow()
    }

    suspend fun findLocalParcel(
        context: Context,
        trackingNumber: String
    ) = runCatching {
        // The tracking number may differ, try to find local variants
        val trackingNumbers = buildList {
            // Every variant is uppercased, so lowercase input still matches.
            add(trackingNumber.uppercase())

            // For example, "0037123" adds "37123" next to "0037123"; input matching neither prefix
            // is queried alone.
            if(trackingNumber.startsWith("0037")) {
                add(trackingNumber.substring(2).uppercase())
            }

            if(trackingNumber.startsWith("40170")) {
                add(trackingNumber.substring(3).uppercase())
            }
        }

        AppLogger.logDebug("Checking on local database for tracking numbers variants ${trackingNumbers.joinToString(", ")}. Original tracking number was $trackingNumber")

        ParcelDbQuery(
            trackingNumbers = trackingNumbers
        ).let {
            ParcelCacheSync.getParcelDataListAndProfile(context, it, CacheMode.FORCE_CACHE_FALLBACK_UPDATE)
        }.getOrThrow().also {
            // The result is null inside a successful Result when no variant is stored.
            AppLogger.logDebug("Tracking numbers found in local database: ${it.parcels.joinToString(", ") { it.parcel.parcelNumber }}")
        }.firstOrNull()
    }

    suspend fun loadParcelForUrl(
        context: Context,
        request: PrireToUrlActivity.LookupRequest
    ) = runCatching {
        // A failed local lookup is treated the same as a missing parcel.
        val localParcel = findLocalParcel(context, request.trackingNumber).getOrNull()

        // Only when the request carries a userId: if the local parcel does not belong to or is not shared with that user, remove it
        request.claim?.let { userId ->
            val parcel = localParcel?.parcelData?.parcel
            val account = localParcel?.profile

            // Deletion also runs when nothing was found locally.
            if (parcel == null || !(parcel.isUserTheRecipient(account) || parcel.isSharedWithUser(account))) {
                ParcelCacheSync.deleteByNumbers(context, request.trackingNumber, userId).getOrThrow()
            }
        }

        val parcelDataAndProfile = if (localParcel == null) {
            // Parcel is not part of local profile, add it
            resolveAndAddParcel(context, request.trackingNumber, ParcelDirection.RECEIVE, request.source).getOrThrow()
                .firstOrNull()
                .also {
                    // This runs before the null check, so the add is tracked even when the error
                    // below is raised.
                    AnalyticsTracker.instance.trackAddParcel(request.source)
                } ?: error("Parcel was added successfully, but no parcel found")
        } else {
            // The parcel is already stored, so it is only refreshed and then reread by its stored
            // parcel number, which can differ from the requested one.
            ParcelCacheSync.updateParcels(context, CacheMode.FORCE_UPDATE) {
                it.logDebug("handleParcelFromUrl")
            }.getOrThrow()

            // Reload from local DB
            ParcelDbQuery(
                trackingNumbers = listOf(localParcel.parcelData.parcel.parcelNumber)
            ).let {
                ParcelCacheSync.getParcelDataListAndProfile(context, it, CacheMode.FORCE_CACHE_FALLBACK_UPDATE)
            }.getOrThrow().firstOrNull() ?: error("Parcel was updated successfully, but no parcel found")
        }

        parcelDataAndProfile
    }

    suspend fun fetchParcels(
        context: Context,
        trackingNumber: String
    ) = runCatching {
        // Turns exceptions from the API call into a failed Result.
        ParcelActions.fetchParcelList(context, trackingNumber)
    }
}
