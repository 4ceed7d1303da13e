/*
 * Builds the data for the parcel list screen, either from local storage or by fetching it fresh,
 * and returns it as a DataWrapper. The wrapper holds parcels, custom-tax entries and flags that
 * mark which parts came from cache. getParcelListData chooses the path from the query's isUseCache
 * flag. On both paths the loads run concurrently as async children of the caller's CoroutineScope
 * and are awaited before the result is built. The fetch path also refreshes inside-door orders and
 * logs how long each load took.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.ParcelListData
import no.brarafen.sporing.controller.model.ParcelListItems
import no.brarafen.sporing.controller.model.ParcelListQuery
import no.brarafen.sporing.controller.preference.BeldaTixPrefs
import timber.log.Timber

class ParcelListManager {

    companion object {

        /**
         * This is an extension on CoroutineScope, so the async tasks below are children of the
         * caller's scope and are cancelled with it.
         */
        suspend fun CoroutineScope.getParcelListData(context: Context, parcelListQuery: ParcelListQuery): DataWrapper<ParcelListData> {
            if (parcelListQuery.isUseCache) {
                return getCachedParcelList(context, parcelListQuery)
            } else {
                return fetchUpdatedParcelList(context)
            }
        }

        /**
         * The include flags only decide whether each list is loaded, and an excluded list becomes
         * empty. Both cache flags in the result are always true here.
         */
        private suspend fun CoroutineScope.getCachedParcelList(context: Context, parcelListQuery: ParcelListQuery): DataWrapper<ParcelListData> {
            val parcelsTask = async {
                if (parcelListQuery.isIncludeParcels) ParcelManager.getStoredParcels(context) else emptyList()
            }
            val beldaTixTask = async {
                if (parcelListQuery.isIncludeCustomTaxes) BeldaTixPrefs.readFromPreferences(context) else emptyList()
            }
            // Parcels are awaited before taxes, but both tasks have already started, so they still
            // load in parallel.
            return DataWrapper(ParcelListData(ParcelListItems().apply { addAll(parcelsTask.await()) }, beldaTixTask.await(), true, true))
        }

        private suspend fun CoroutineScope.fetchUpdatedParcelList(context: Context): DataWrapper<ParcelListData> {
            // Pairs a loaded wrapper with whether it came from storage instead of the server.
            class DataResult<T>(val dataWrapper: DataWrapper<T>, val isCached: Boolean = false)

            val startTime = SystemClock.elapsedRealtime()
            // All three tasks write here, each under its own key. The value is the time elapsed
            // since startTime, so it marks when that load finished, not how long it ran alone.
            val timeList = mutableMapOf<String, Long>()

            val parcelsTask = async {
                val fetchParcels = ParcelManager.fetchParcels(context)
                timeList["parcel list"] = SystemClock.elapsedRealtime() - startTime
                /**
                 * Any error that is an Exception, not only a timeout, switches to the stored
                 * parcels. isCached records that this happened.
                 */
                if (fetchParcels.error is Exception) {
                    Timber.w("Fetch parcels timed out, using cache")
                    DataResult(DataWrapper(ParcelManager.getStoredParcels(context = context)), isCached = true)
                } else {
                    DataResult(fetchParcels)
                }
            }
            val customTaxesTask = async {
                val fetchCustomTaxes = BeldaTixManager.getCustomTaxes(context)
                timeList["custom taxes"] = SystemClock.elapsedRealtime() - startTime
                if (fetchCustomTaxes.error is Exception) {
                    Timber.w("Fetch custom taxes timed out, using cache")
                    DataResult(DataWrapper(BeldaTixPrefs.readFromPreferences(context)), isCached = true) // If we fail to fetch from server, use cache instead
                } else {
                    DataResult(fetchCustomTaxes)
                }
            }
            // Inside door orders are saved to prefs; the result itself is not used here
            val orderedInsideTask = async {
                val insideDoorListResult = InsideDoorManager.fetchAndSaveListOfOrderInsideToPrefs(context = context)
                timeList["inside door"] = SystemClock.elapsedRealtime() - startTime
                insideDoorListResult
            }

            val parcelResult = parcelsTask.await()
            val beldaTixResult = customTaxesTask.await()
            // Awaited so the prefs update completes, or its failure is thrown, before this method
            // returns, even though the result is ignored.
            orderedInsideTask.await()

            val totalTime = SystemClock.elapsedRealtime() - startTime
            Timber.i("ParcelListData prepped in ${totalTime}ms. Individual times: ${timeList.entries.joinToString { "${it.key}: ${it.value}ms" }}")

            // Success needs both lists to be non-null. For example, fresh parcels with cached
            // taxes gives the flags false and true.
            return if (parcelResult.dataWrapper.data != null && beldaTixResult.dataWrapper.data != null) {
                DataWrapper(ParcelListData(
                        ParcelListItems().apply { addAll(parcelResult.dataWrapper.data!!) },
                        beldaTixResult.dataWrapper.data,
                        parcelResult.isCached,
                        beldaTixResult.isCached
                ))
            } else {
                // When both lists failed, the parcel error is reported and the tax error is
                // dropped.
                if (parcelResult.dataWrapper.error != null) {
                    DataWrapper(error = parcelResult.dataWrapper.error)
                } else if (beldaTixResult.dataWrapper.error != null) {
                    DataWrapper(error = beldaTixResult.dataWrapper.error)
                } else {
                    // Missing data without any reported error
                    DataWrapper(error = IllegalStateException())
                }
            }

        }
    }
}
