/*
 * Keeps the device's stored parcel list in step with the parcel server. Each public operation
 * first calls ParcelClient, and the stored list is rewritten through ParcelDao only after the
 * server reports success. Results come back in a DataWrapper that holds either the data or the
 * caught exception, so callers receive failures as values rather than as throws. Most edits go
 * through addOrUpdateStoredParcelsInPreferences, which reads the entire stored list, replaces or
 * appends entries by parcelNumber, sorts the list and writes it all back. fetchParcels instead
 * replaces the stored list with the server's list and records the fetch timestamp.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.client.ParcelClient
import no.brarafen.sporing.controller.dao.ParcelDao
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelItemDateComparator
import no.brarafen.sporing.controller.model.ParcelItemSectionHeaderComparator
import no.brarafen.sporing.controller.model.ParcelListFromServer
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.Parcels
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.preference.ParcelPrefs
import no.brarafen.sporing.controller.utils.ParcelChainedComparator
import no.brarafen.sporing.controller.utils.PreferenceHelper
import no.brarafen.sporing.controller.utils.Utils
import timber.log.Timber

/**
 * Every member sits in the companion object, so callers use it as ParcelManager.fetchParcels(...)
 * and never create an instance.
 */
class ParcelManager {

    companion object {

        /**
         * Downloads the full parcel list and replaces the stored copy. If the download fails,
         * nothing is written and the exception is returned in the wrapper. If writing fails, the
         * timestamp step is skipped, so the previous timestamp stays in place.
         */
        suspend fun fetchParcels(context: Context): DataWrapper<List<ParcelListItem>> {
            val newParcels = try {
                ParcelClient.getParcels(context)
            } catch (exception: Exception) {
                Timber.e(exception, "Fetching parcel failed")
                return DataWrapper(error = exception)
            }
            // The server list is stored in the order it arrives; it is not passed through sort the
            // way the per-parcel edits below are.
            val dataToBeUsed = newParcels.parcels
            try {
                ParcelDao.writeParcels(context, dataToBeUsed)
                // The timestamp is saved only after the parcels are written.
                ParcelPrefs.writeFetchedFromServerTimestamp(context, newParcels.fetchedTimestamp)
            } catch (exception: Exception) {
                Timber.e(exception, "Storing parcels failed")
                return DataWrapper(error = exception)
            }
            // The breadcrumb only records the list size, and only after both the fetch and the
            // store have succeeded.
            App.logToSentryBreadcrumbs("Repository Parcels new list size: ${dataToBeUsed.size}")
            return DataWrapper(dataToBeUsed)
        }

        /**
         * Reads test parcels from a bundled asset file in the current language.
         */
        private fun readTestParcelsFromFile(context: Context, testHint: String): ParcelListFromServer {
            // The name is the hint plus a language suffix, so a hint of "sample_" on a Norwegian
            // device opens "sample_no.json" and on any other language opens "sample_en.json".
            val fileName = testHint + (if (Utils.isLanguageNorwegian()) "no" else "en") + ".json"
            // use closes the reader even when readText throws, and the whole asset is loaded into
            // memory as a single string.
            val json = context.assets.open(fileName).bufferedReader().use { bufferedReader ->
                bufferedReader.readText()
            }
            // An anonymous TypeToken subclass keeps the generic type information that Gson needs
            // to build a Parcels object from the JSON.
            val type = object : TypeToken<Parcels>() {}.type
            val dataToBeUsed = GSON.fromJson<Parcels>(json, type).parcels
            // The asset carries no fetch time of its own, so the device clock at read time is used
            // as the timestamp.
            return ParcelListFromServer(dataToBeUsed, System.currentTimeMillis())
        }

        /**
         * Returns a new list ordered by the two comparators that are handed to
         * ParcelChainedComparator. sortedWith is stable, so parcels that compare equal keep their
         * relative order. If a comparator throws, the error is logged and the input is returned
         * unsorted, so the caller's write still goes ahead.
         */
        private fun sort(parcels: List<ParcelListItem>): List<ParcelListItem> {
            return try {
                val start = SystemClock.elapsedRealtime()
                val newList = parcels.sortedWith(ParcelChainedComparator(ParcelItemSectionHeaderComparator(), ParcelItemDateComparator()))
                Timber.d("Repository sortList sorting in %s ms", SystemClock.elapsedRealtime() - start)
                newList
            } catch (e: Exception) {
                Timber.e(e)
                parcels
            }
        }

        suspend fun getStoredParcels(context: Context): List<ParcelListItem> =
            ParcelDao.getParcels(context)

        /**
         * Merges updatedItems into the stored list by parcelNumber and then writes back the whole
         * sorted list. For example, stored [A, B] merged with updates [B', C] becomes [A, B', C]
         * before sorting. If two updates share a number, the later one wins because it overwrites
         * the entry the first one placed. This method does not catch exceptions, so DAO failures
         * reach its callers, which wrap them.
         */
        fun addOrUpdateStoredParcelsInPreferences(context: Context, updatedItems: List<ParcelListItem>) {
            val currentStoredParcels = ParcelDao.getParcels(context).toMutableList()
            for (stored in updatedItems) {
                // indexOfFirst returns -1 when nothing matches. Only the first stored entry with
                // this number is replaced, so any later duplicates already in storage are left as
                // they are.
                val indexOfExisting = currentStoredParcels.indexOfFirst { it.parcelNumber == stored.parcelNumber }
                if (indexOfExisting == -1) {
                    Timber.d("Repository updateStoredParcel Not Found stored parcel: %s, thus added", stored.parcelNumber)
                    currentStoredParcels.add(stored)
                } else {
                    currentStoredParcels[indexOfExisting] = stored
                    Timber.d("Repository updateStoredParcel stored parcel:%s", stored.parcelNumber)
                }
            }
            val sortedParcels = sort(currentStoredParcels)
            ParcelDao.writeParcels(context, sortedParcels)
        }

        /**
         * Fetches parcels from the API without saving them to preferences.
         */
        suspend fun fetchParcelsDontStore(context: Context, trackingNumber: String): DataWrapper<List<ParcelListItem>> =
            try {
                // Returns the server result as it is; storage is neither read nor written.
                val fetchedParcels = ParcelClient.getParcels(context, trackingNumber)
                DataWrapper(fetchedParcels)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        /**
         * The inner catch handles a failure to store the fetched parcels, and the outer catch
         * handles a failed download. Both produce the same error wrapper, so the caller cannot
         * tell which step failed.
         */
        suspend fun fetchAndUpdateSavedParcels(context: Context, trackingNumber: String): DataWrapper<List<ParcelListItem>> =
            try {
                val fetchedParcels = ParcelClient.getParcels(context, trackingNumber)
                try {
                    addOrUpdateStoredParcelsInPreferences(context, fetchedParcels)
                    DataWrapper(fetchedParcels)
                } catch (e: Exception) {
                    DataWrapper(error = e)
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        suspend fun deleteParcel(context: Context, parcelNumber: String): DataWrapper<Boolean> =
            try {
                // The parcel must already be stored. If it is not, false is returned without
                // calling the server.
                val savedParcels = ParcelDao.getParcels(context)
                val parcelToDelete = savedParcels.firstOrNull { it.parcelNumber == parcelNumber }
                if (parcelToDelete == null) {
                    // nothing to delete
                    DataWrapper(false)
                } else {
                    // The server call sits outside the inner try, so its exceptions go to the
                    // outer catch. In that case the stored list is left unchanged.
                    val deletedFromServer = ParcelClient.deleteParcel(context, parcelToDelete.parcelNumber)
                    try {
                        // The local removal happens only after the server confirms. If the server
                        // returns false, that false is passed back and storage is untouched.
                        if (deletedFromServer) {
                            // Delivery info is cleared by consignmentNumber, not by parcelNumber.
                            PreferenceHelper.deleteGlowDeliveryInfo(context, parcelToDelete.consignmentNumber)
                            val updatedStoredParcels = savedParcels.toMutableList()
                            // remove drops the first element equal to the one found above, and the
                            // remaining list is re-sorted before it is written.
                            updatedStoredParcels.remove(parcelToDelete)
                            val sortedParcels = sort(updatedStoredParcels)
                            ParcelDao.writeParcels(context, sortedParcels)
                        }
                        DataWrapper(deletedFromServer)
                    } catch (e: Exception) {
                        DataWrapper(error = e)
                    }
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        suspend fun addParcels(
            context: Context,
            trackingNumber: String,
            direction: ParcelDirection,
        ): DataWrapper<List<ParcelListItem>> =
            try {
                // When the server declines the add, an empty list is returned instead of an error,
                // and nothing is stored.
                val addedParcelToServer = ParcelClient.addParcel(context, trackingNumber, direction)
                if (addedParcelToServer) {
                    val updatedParcel =
                        try {
                            val encodedParcels = ParcelClient.getParcels(context, trackingNumber)
                            // If the follow-up fetch returns nothing or throws, a minimal item
                            // built from the tracking number and direction is stored, so the added
                            // parcel still shows up locally.
                            encodedParcels.ifEmpty { listOf(ParcelListItem(trackingNumber, direction)) }
                        } catch (e: Exception) {
                            listOf(ParcelListItem(trackingNumber, direction))
                        }
                    try {
                        addOrUpdateStoredParcelsInPreferences(context, updatedParcel)
                        DataWrapper(updatedParcel)
                    } catch (e: Exception) {
                        DataWrapper(error = e)
                    }
                } else {
                    DataWrapper(emptyList())
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        suspend fun archiveParcel(context: Context, parcelNumber: String): DataWrapper<Boolean> =
            try {
                // Only parcels already in storage can be archived; an unknown number returns false
                // without contacting the server.
                val storedParcel = ParcelDao.getParcels(context).firstOrNull { it.parcelNumber == parcelNumber }
                if (storedParcel == null) {
                    DataWrapper(false)
                } else {
                    val archivedFromServer = ParcelClient.archiveParcel(context, storedParcel.parcelNumber)
                    try {
                        if (archivedFromServer) {
                            // Mark the stored parcel as archived
                            val parcelToUpdate = storedParcel.copy(status = ParcelStatus.ARCHIVED, isArchivedByUser = true)
                            addOrUpdateStoredParcelsInPreferences(context, listOf(parcelToUpdate))
                            DataWrapper(true)
                        } else {
                            DataWrapper(false)
                        }
                    } catch (e: Exception) {
                        DataWrapper(error = e)
                    }
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        /**
         * Unlike archiveParcel, the stored list is not checked first; the given number goes
         * straight to the server.
         */
        suspend fun undoArchiveParcel(context: Context, parcelNumber: String): DataWrapper<ParcelListItem> = try {
            val undoArchiveFromServer = ParcelClient.undoArchiveParcel(context, parcelNumber)
            if (undoArchiveFromServer) {
                // This fetch is not inside the inner try, so if it fails after the server has
                // already undone the archive, the outer catch returns an error and the stored list
                // keeps the archived state.
                val encodedParcels = ParcelClient.getParcels(context, parcelNumber)
                try {
                    addOrUpdateStoredParcelsInPreferences(context, encodedParcels)
                    // If the fetched list has no item with this number, the returned wrapper
                    // carries null data even though the merge succeeded.
                    val restoredParcel = encodedParcels.firstOrNull { it.parcelNumber == parcelNumber }
                    DataWrapper(restoredParcel)
                } catch (e: Exception) {
                    DataWrapper(error = e)
                }
            } else {
                // failed to update so trigger error handling
                throw IllegalArgumentException("Failed to update")
            }
        }
        catch (exception: Exception) {
            DataWrapper(error = exception)
        }

        suspend fun cancelShipment(context: Context, parcel: ParcelListItem): DataWrapper<ParcelListItem> =
            try {
                // The caller's parcel object is used as passed, not re-read from storage. If it is
                // not stored, the merge below appends it.
                val cancelledFromServer = ParcelClient.cancelShipment(context, parcel.parcelNumber)
                if (cancelledFromServer) {
                    // A cancelled shipment is recorded locally as RETURNED; all other fields keep
                    // the caller's values.
                    val updatedParcel = parcel.copy(status = ParcelStatus.RETURNED)
                    try {
                        addOrUpdateStoredParcelsInPreferences(context, listOf(updatedParcel))
                        DataWrapper(updatedParcel)
                    } catch (e: Exception) {
                        DataWrapper(error = e)
                    }
                } else {
                    // failed to update so trigger error handling
                    throw IllegalArgumentException("Failed to update")
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        @Throws(ApiMessageException::class)
        suspend fun setCustomParcelName(context: Context, parcelNumber: String, customName: String): DataWrapper<ParcelListItem> =
            try {
                val savedParcels = ParcelDao.getParcels(context)
                val parcelToUpdate = savedParcels.firstOrNull { it.parcelNumber == parcelNumber }
                if (parcelToUpdate == null) {
                    DataWrapper()
                } else {
                    val isUpdated = ParcelClient.setCustomNameOnParcel(context, parcelToUpdate.parcelNumber, customName)
                    if (isUpdated) {
                        val updatedParcel = parcelToUpdate.copy(displayName = customName)
                        try {
                            addOrUpdateStoredParcelsInPreferences(context, listOf(updatedParcel))
                            DataWrapper(updatedParcel)
                        } catch (e: Exception) {
                            DataWrapper(error = e)
                        }
                    } else {
                        // failed to update
                        DataWrapper()
                    }
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        @Throws(ApiMessageException::class)
        suspend fun removeCustomParcelName(context: Context, parcelNumber: String): DataWrapper<ParcelListItem> =
            try {
                val savedParcels = ParcelDao.getParcels(context)
                val parcelToUpdate = savedParcels.firstOrNull { it.parcelNumber == parcelNumber }
                if (parcelToUpdate == null) {
                    DataWrapper()
                } else {
                    val isUpdated = ParcelClient.removeCustomName(context, parcelToUpdate.parcelNumber)
                    if (isUpdated) {
                        // Removing the custom name sets displayName back to the parcel number.
                        val updatedParcel = parcelToUpdate.copy(displayName = parcelToUpdate.parcelNumber)
                        try {
                            addOrUpdateStoredParcelsInPreferences(context, listOf(updatedParcel))
                            DataWrapper(updatedParcel)
                        } catch (e: Exception) {
                            DataWrapper(error = e)
                        }
                    } else {
                        // failed to update
                        DataWrapper()
                    }
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        /**
         * Sets a direction for the stored parcels with the <code>consignmentNumber</code>.
         * @param context Context
         * @param consignmentNumber A consignment number in a list of parcels
         * @param direction A user set parcel direction
         * @return The updated parcels in case we've successfully set the direction
         */
        suspend fun setDirectionOnConsignment(context: Context, consignmentNumber: String, direction: ParcelDirection): DataWrapper<List<ParcelListItem>> =
            try {
                // Collects every stored parcel in the consignment. The server is called once for
                // the consignment number, and on success each matching parcel is copied with the
                // new direction.
                val storedParcel = ParcelDao.getParcels(context).filter { it.consignmentNumber == consignmentNumber }
                if (storedParcel.isEmpty()) {
                    DataWrapper()
                } else {
                    val directionSetOnServer = ParcelClient.setDirectionOnConsignment(context, consignmentNumber, direction)
                    try {
                        if (directionSetOnServer) {
                            val updatedParcels = storedParcel.map { it.copy(direction = direction)}
                            addOrUpdateStoredParcelsInPreferences(context, updatedParcels)
                            DataWrapper(updatedParcels)
                        } else {
                            // A server refusal gives an empty wrapper, as an unknown consignment
                            // does, rather than an error.
                            DataWrapper()
                        }
                    } catch (e: Exception) {
                        DataWrapper(error = e)
                    }
                }
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }

        suspend fun getParcelsFromPreferences(context: Context, trackingNumber: String?): DataWrapper<List<ParcelListItem>> = try {
            // The nullable tracking number is passed to the DAO unchanged, and any read failure
            // comes back wrapped.
            DataWrapper(ParcelDao.getParcels(context, trackingNumber))
        } catch (exception: Exception) {
            DataWrapper(error = exception)
        }

        /**
         * Not wrapped, so failures from removeAll reach the caller. The fetch timestamp in
         * ParcelPrefs is not cleared here.
         */
        suspend fun removeParcelsFromMemoryAndPreferences(context: Context) {
            ParcelDao.removeAll(context)
        }
    }
}
