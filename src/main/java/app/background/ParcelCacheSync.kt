/*
 * Keeps the local parcel store in step with the server and offers read access to it. A refresh
 * sends repeated getParcels requests. Each request excludes the parcel numbers already received or
 * already failed. Each page's parcels and deletions are stored as they arrive, and progress is
 * reported after every page. When nothing remains, the last-updated marker and the failed numbers
 * are saved to preferences. Several actions call the server and then force a full refresh through
 * fetchParcelsWithCallback, while the read methods only wrap repository queries and flows in
 * Result. Every public method is a suspend function on the companion object.
 */
package app.background

import android.content.Context
import android.os.SystemClock
import app.delivery.api.ParcelActions
import app.format.AppLogger
import app.parcel.ParcelRepository
import app.parcel.RoomCacheStore
import app.prefs.CacheResponse
import app.prefs.ParcelPreferences
import app.prefs.ReturnReservations
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.JsonObject
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.supervisorScope
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.cache.RoomCacheType
import no.brarafen.sporing.controller.model.fallbackDelivery.CydeRexRequest
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDataListAndProfile
import no.brarafen.sporing.controller.model.parcel.api.ParcelsRequest
import no.brarafen.sporing.controller.model.parcel.api.ParcelsResponse
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.elements.FeatureId
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackBagOnDoorDelivery
import no.brarafen.sporing.controller.model.parcel.elements.fallbackDelivery.FallbackDelivery
import no.brarafen.sporing.controller.model.parcel.list.ParcelListData
import no.brarafen.sporing.controller.model.parcel.list.ParcelListManagerQuery
import no.brarafen.sporing.controller.model.parcel.list.search.BrasaDexData
import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus
import no.brarafen.sporing.controller.model.parcellocker.ClaimPickUpAccessLink
import java.time.ZonedDateTime

class ParcelCacheSync {
    companion object {
        /**
         * Requests pages until the server reports a remainingCount of zero, then returns that
         * final page's response. A failed request is logged and rethrown. The loop also throws
         * after three pages in a row that leave remainingCount unchanged.
         */
        @AddTrace(name = "updateParcelsWithPaging")
        private suspend fun updateParcelsWithPaging(
            context: Context,
            cacheMode: CacheMode,
            // Invoked after every fetched page with the progress so far.
            progressCallback: ((parcelStatus: ParcelUpdateStatus) -> Unit),
        ): CacheResponse {
            // Used only to log how long the whole refresh took.
            val startTime = SystemClock.elapsedRealtime()
            // Starts at Int.MAX_VALUE so the loop runs at least once. The first response then
            // counts as a change unless it also reports Int.MAX_VALUE.
            var remainingCount: Int = Int.MAX_VALUE
            // Filled from the first page that provides a value and never overwritten by later
            // pages.
            var lastUpdated: ZonedDateTime? = null
            // Read once, so every page request in this refresh sends the same marker.
            val lastUpdatedParam: ZonedDateTime? = ParcelPreferences.getLastUpdated(context)
            val successfullyFetchedParcels = ArrayList<String>()
            val failedFetchParcels = ArrayList<String>()
            var result: Result<CacheResponse>
            // Counts consecutive pages whose remainingCount equals the previous one.
            var numberOfRequestsWithNoChange = 0

            while (remainingCount > 0) {
                // Both lists are sent as one exclusion list. For example, if page one returns A
                // and B and reports C as failed, the next request excludes A, B and C.
                result = fetchAndStoreParcels(context, ParcelsRequest(lastUpdatedParam, successfullyFetchedParcels + failedFetchParcels))

                AppLogger.logDebug("PPA: Fetching with successful exclude ${successfullyFetchedParcels.size} & failed exclude ${failedFetchParcels.size}")
                // fold is inline, so the return inside onSuccess exits updateParcelsWithPaging
                // itself. onFailure ends the loop by rethrowing.
                result.fold(onSuccess = {
                    val updateStatus = it.payload as ParcelsResponse? ?: throw IllegalStateException("getParcels returned without any value")

                    if (remainingCount == updateStatus.remainingCount) {
                        // Trace with counts of 40, 40, 40, 40. The first 40 differs from
                        // Int.MAX_VALUE and resets the counter. The next three raise it to 1, 2
                        // and 3, and the fourth page throws.
                        numberOfRequestsWithNoChange++
                        if (numberOfRequestsWithNoChange >= 3) {
                            throw IllegalStateException("getParcels returned the same remainingCount count of $remainingCount")
                        }
                    } else {
                        numberOfRequestsWithNoChange = 0
                    }

                    lastUpdated = lastUpdated ?: updateStatus.providedLastUpdated
                    val totalCount = updateStatus.totalCount
                    remainingCount = updateStatus.remainingCount
                    successfullyFetchedParcels.addAll(updateStatus.parcels.map { parcel -> parcel.parcelNumber })
                    failedFetchParcels.addAll(updateStatus.failedParcelNumbers)
                    progressCallback(ParcelUpdateStatus(successfullyFetchedParcels, totalCount, cacheMode, failedFetchParcels))

                    if (remainingCount == 0) {
                        val elapsedTime = SystemClock.elapsedRealtime() - startTime
                        AppLogger.logDebug("Fetched $totalCount parcels in ${elapsedTime}ms")
                        // The marker is saved only when no parcel failed. After any failure, the
                        // next refresh sends the older marker again.
                        if (failedFetchParcels.isEmpty()) lastUpdated?.let {
                            AppLogger.logMessage("Saving lastUpdated $lastUpdated")
                            ParcelPreferences.setLastUpdated(context, it)
                        }
                        AppLogger.logMessage("Saving failed parcels ${failedFetchParcels.joinToString(", ")}")
                        // The failed numbers are written on every completed refresh, so an empty
                        // list is written when all parcels succeeded.
                        ParcelPreferences.setParcelNumbers(context, failedFetchParcels)
                        // Here it is the final page's CacheResponse from onSuccess, not the value
                        // from the inner let.
                        return it
                    }
                }, onFailure = {
                    val lastGetParcelReq = JsonObject().apply {
                        // Records the exact request that failed, including both exclusion lists,
                        // before the exception leaves the loop.
                        addProperty("lastUpdated", "$lastUpdatedParam")
                        addProperty("excludeSuccessfulParcelNumbers", successfullyFetchedParcels.joinToString(", "))
                        addProperty("excludeFailedParcelNumbers", failedFetchParcels.joinToString(", "))
                    }
                    AppLogger.logEvent("Parcel update failed. Last getParcels request:", lastGetParcelReq)
                    throw it
                })
            }
            // Reached only if a page sets remainingCount below zero, since a count of zero returns
            // inside the loop.
            return CacheResponse.Companion.empty()
        }

        /**
         * Each page is stored before its response is returned. If a later page fails, the pages
         * already stored stay stored. A null payload skips storage, but the response is still
         * returned.
         */
        private suspend fun fetchAndStoreParcels(context: Context, parcelsRequest: ParcelsRequest): Result<CacheResponse> {
            return runCatching {
                val cacheResponse = ParcelActions.fetchParcels(context, parcelsRequest)
                (cacheResponse.payload as ParcelsResponse?)?.let {
                    ParcelRepository.replaceParcels(context, it.parcels)
                    ParcelRepository.saveParcels(context, it.deleteParcelNumbers)
                    ParcelPreferences.removeDimensions(context, it.parcels)
                    ReturnReservations.removeReturnReservations(context, it.parcels)
                }
                cacheResponse
            }
        }
        /**
         * runCatching turns any exception from the paging loop into a failed Result, including the
         * unchanged-count and missing-payload errors. deadlineRequest runs only after a successful
         * refresh.
         */
        suspend fun fetchParcelsWithCallback(context: Context, cacheMode: CacheMode, deadlineRequest: (() -> Unit)? = null,progressCallback: (ParcelUpdateStatus) -> Unit): Result<CacheResponse> {
            return supervisorScope {
                runCatching {
                    updateParcelsWithPaging(context, cacheMode, progressCallback).also { deadlineRequest?.invoke() }
                }
            }
        }

        /** Refreshes the parcel cache in [mode]; [logStatus] hears the progress after each page. */
        suspend fun updateParcels(context: Context, mode: CacheMode, logStatus: (ParcelUpdateStatus) -> Unit): Result<Unit> =
            fetchParcelsWithCallback(context, mode, progressCallback = logStatus).map { }

        /**
         * If the parcel has the cancel feature and a shared-access phone number,
         * updateParcelNumber must succeed first, or the Result fails. The value returned is
         * whatever fetchParcelEvents produces.
         */
        suspend fun cancelSharedAccess(context: Context, parcel: Parcel): Result<ClaimPickUpAccessLink> {
            return runCatching {
                if (parcel.hasFeature(FeatureId.CANCEL_SHARED_PICK_UP_ACCESS) && parcel.recipient?.sharedAccessPhoneNumber != null) {
                    updateParcelNumber(context, parcel.parcelNumber).getOrThrow()
                }
                ParcelActions.fetchParcelEvents(context, parcel)
            }
        }

        /**
         * Passes iosId and parcelNumber to claimPickUpAccess and captures any exception as a
         * failed Result.
         */
        suspend fun deleteByNumbers(context: Context, iosId: String, parcelNumber: String): Result<Unit> {
            return runCatching { ParcelActions.claimPickUpAccess(context, iosId, parcelNumber) }
        }

        /**
         * The local saveParcels call runs only if archiveParcel did not throw.
         */
        suspend fun removeParcel(context: Context, parcel: Parcel): Result<Unit> {
            return runCatching {
                ParcelActions.archiveParcel(context, parcel)
                ParcelRepository.saveParcels(context, listOf(parcel.parcelNumber))
            }
        }


        /**
         * After loadPrireTo, a forced refresh runs. getOrThrow turns a failed refresh into a
         * failure of this Result.
         */
        suspend fun refreshParcel(context: Context, parcel: Parcel): Result<Unit> {
            return runCatching {
                ParcelActions.loadPrireTo(context, parcel)
                fetchParcelsWithCallback(context, CacheMode.FORCE_UPDATE, null) { }.getOrThrow()
            }
        }

        suspend fun getParcelCache(context: Context): Result<Flow<List<BrasaDexData>>> {
            return runCatching {
                // Every stored parcel, expired ones too, by the fields a search matches.
                ParcelRepository.parcelFlow(context, ParcelDbQuery(validTime = null)).map { list ->
                    list.map {
                        // Sender name is nullable and is passed through as it is.
                        BrasaDexData(
                            it.parcel.parcelNumber,
                            it.parcel.consignmentNumber,
                            it.parcel.userChosenName,
                            it.parcel.sender?.name
                        )
                    }
                }
            }
        }

        /**
         * runCatching covers only building the paging flow. Errors raised later while the flow is
         * collected are not caught here.
         */
        suspend fun queryParcels(context: Context, dbQuery: ParcelDbQuery): Result<Flow<PagingData<ParcelData>>> {
            return runCatching {
                ParcelRepository.pagedParcels(context, dbQuery).flow
            }
        }

        suspend fun getParcelDataListAndProfile(
            context: Context,
            dbQuery: ParcelDbQuery,
            cacheMode: CacheMode
        ): Result<ParcelDataListAndProfile> {
            return runCatching {
                val parcels = ParcelRepository.fetchParcels(context, dbQuery)
                // A profile failure fails the whole Result, even though the parcels were already
                // read.
                val profile = ProfileService.getProfile(context, cacheMode).getOrThrow()
                ParcelDataListAndProfile(parcels, profile)
            }
        }

        suspend fun queryParcelByNumber(context: Context, parcelNumber: String): Result<Flow<*>> {
            return runCatching {
                val query = ParcelDbQuery(parcelNumbers = listOf(parcelNumber))
                // Null emissions are dropped, so collectors see only non-null values for this
                // parcel number.
                ParcelRepository.parcelFlow(context, query).filter {
                    it != null
                }
            }
        }

        /**
         * The Result comes directly from the loader's load call. No runCatching wraps it here.
         */
        suspend fun queryParcelList(context: Context, parcelListQuery: ParcelListManagerQuery): Result<ParcelListData> {
            return supervisorScope {
                ParcelListDataLoader(parcelListQuery, context).load()
            }
        }

        suspend fun observeParcelsFlow(context: Context, dbQuery: ParcelDbQuery): Result<Flow<List<ParcelData>>> {
            return runCatching {
                ParcelRepository.parcelFlow(context, dbQuery)
            }
        }

        /**
         * Returns the fetched parcel entries as they are, typed only as a list of unknown
         * elements.
         */
        suspend fun queryParcelNumbers(context: Context, dbQuery: ParcelDbQuery): Result<List<*>> {
            return runCatching {
                ParcelRepository.fetchParcels(context, dbQuery)
            }
        }

        /**
         * Not wrapped in Result, so exceptions from either call reach the caller. The parcel cache
         * is invalidated and the last-updated marker is reset in the same call.
         */
        suspend fun clearParcelCache(context: Context) {
            RoomCacheStore.invalidateCache(context, RoomCacheType.PARCELS)
            ParcelPreferences.resetLastUpdated(context)
        }

        /**
         * The order call runs first. A forced refresh then reloads the parcels, and its failure is
         * rethrown.
         */
        suspend fun updateFallbackDelivery(context: Context, parcelNumber: String, fallbackDelivery: FallbackDelivery): Result<Unit> {
            return runCatching {
                val cydeRexRequest = CydeRexRequest(fallbackDelivery)
                ParcelActions.cydeRex(context, parcelNumber, cydeRexRequest)
                // The bag-on-door choice is stored locally only after the order call succeeds.
                // Other fallback types are not stored.
                if (fallbackDelivery is FallbackBagOnDoorDelivery) {
                    ParcelPreferences.setFallbackBagOnDoorDelivery(context, fallbackDelivery)
                }
                fetchParcelsWithCallback(context, CacheMode.FORCE_UPDATE, null) { }.getOrThrow()
            }
        }

        /**
         * Removes the saved parcel on the server, then forces a full refresh. cancelSharedAccess
         * relies on this method.
         */
        suspend fun updateParcelNumber(context: Context, parcelNumber: String): Result<Unit> {
            return runCatching {
                ParcelActions.removeSavedParcel(context, parcelNumber)
                fetchParcelsWithCallback(context, CacheMode.FORCE_UPDATE, null) { }.getOrThrow()
            }
        }
    }
}
