/*
 * Gives the UI one entry point for parcel work: listing, fetching from the server, adding,
 * archiving and undoing it, renaming, setting direction, cancelling, deleting and looking up
 * pickup-point traffic. Each callback-style method launches a coroutine in viewModelScope and
 * returns its Job, so the caller can cancel it, and clearing the ViewModel cancels it. Results
 * come back as a DataWrapper through the caller's callback. Most methods pass the callback to a
 * helper class built with this ViewModel and started with run(), or to a helper function. Only
 * addParcels, addOrUpdateStoredParcelInPreferences and clearParcelsFromMemoryAndStorage switch to
 * Dispatchers.IO here themselves.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.dao.ParcelDao
import no.brarafen.sporing.controller.manager.ParcelManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelListData
import no.brarafen.sporing.controller.model.ParcelListItems
import no.brarafen.sporing.controller.model.ParcelListQuery
import no.brarafen.sporing.controller.model.ParcelStatus
import no.brarafen.sporing.controller.model.PopularTimes
import no.brarafen.sporing.controller.model.parcel.ParcelListItem

class ParcelViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * getApplication<App>() casts the Application to App, so the returned context belongs to the
     * application rather than to any Activity.
     */
    internal val context
        get() = getApplication<App>().applicationContext

    fun getParcelsData(query: ParcelListQuery, callback: (DataWrapper<ParcelListData>) -> Unit): Job =
        viewModelScope.launch {
            // The helper receives the callback, this ViewModel and the query, so whatever it
            // reports goes straight to the caller.
            GetParcelsData(callback, this@ParcelViewModel, query).run()
        }

    fun fetchAndUpdateSavedParcels(trackingNumber: String, callback: (DataWrapper<List<ParcelListItem>>) -> Unit): Job =
        viewModelScope.launch {
            FetchAndUpdateSavedParcels(callback, this@ParcelViewModel, trackingNumber).run()
        }

    /**
     *  This method fetches all parcels that are currently stored locally on the device, and returns them in a DataWrapper.
     */
    fun getStoredParcels(trackingNumber: String, callback: (DataWrapper<List<ParcelListItem>>) -> Unit): Job =
        viewModelScope.launch {
            // The callback-first argument order picks a different getStoredParcels overload, so
            // this line does not call the public method again.
            getStoredParcels(callback, trackingNumber)
        }

    @Deprecated(
        "This method blocks the UI thread.",
        ReplaceWith("getStoredParcels(callback)")
    )
    /**
     * Reads the DAO on the caller's thread and copies the result into a new ParcelListItems each
     * call, so changing the returned list does not change storage.
     */
    fun getStoredParcels(): ParcelListItems {
        val parcels = ParcelListItems()
        parcels.addAll(ParcelDao.getParcels(context))
        return parcels
    }

    fun deleteParcel(parcelNumber: String, callback: (DataWrapper<Boolean>) -> Unit): Job =
        viewModelScope.launch {
            // The helper gets the callback and reports a Boolean result through it.
            deleteParcelAndReport(parcelNumber, callback)
        }

    /**
     *  Fetches the state of the parcels from the server and returns the parcels, but does not store them locally
     */
    fun fetchParcelsDontStore(trackingNumber: String, callback: (DataWrapper<List<ParcelListItem>>) -> Unit): Job =
        viewModelScope.launch {
            FetchParcelsDontStore(callback, this@ParcelViewModel, trackingNumber).run()
        }

    fun addParcels(trackingNumber: String, direction: ParcelDirection, callback: (DataWrapper<List<ParcelListItem>>) -> Unit): Job =
        viewModelScope.launch {
            // withContext runs ParcelManager.addParcels on the IO pool and returns its
            // DataWrapper, so the callback itself runs back on the viewModelScope dispatcher.
            callback(withContext(Dispatchers.IO) {
                ParcelManager.addParcels(context, trackingNumber, direction)
            })
        }

    fun archiveParcel(parcelNumber: String, callback: (DataWrapper<Boolean>) -> Unit): Job =
        viewModelScope.launch {
            archiveParcelAndReport(parcelNumber, callback)
        }

    fun undoArchiveParcel(parcelNumber: String, callback: (DataWrapper<ParcelListItem>) -> Unit): Job =
        viewModelScope.launch {
            // Unlike the neighbouring calls, this helper also gets the ViewModel alongside the
            // callback.
            undoArchiveParcelInBackground(callback, this@ParcelViewModel, parcelNumber)
        }

    fun cancelShipment(parcel: ParcelListItem, callback: (DataWrapper<ParcelListItem>) -> Unit): Job =
        viewModelScope.launch {
            cancelShipmentAndReport(parcel, callback)
        }

    /**
     *  Function to set custom name on a parcel.
     *
     *  @param parcelNumber The parcel number.
     *  @param customName The custom name to set.
     */
    fun setCustomParcelName(parcelNumber: String, customName: String, callback: (DataWrapper<ParcelListItem>) -> Unit): Job =
        viewModelScope.launch {
            // The callback-first argument order picks the helper rather than this method, so this
            // is not recursion; the same holds for the calls below.
            setCustomParcelName(callback, parcelNumber, customName)
        }

    fun removeCustomParcelName(parcelNumber: String, callback: (DataWrapper<ParcelListItem>) -> Unit): Job =
        viewModelScope.launch {
            removeCustomParcelName(callback, parcelNumber)
        }

    fun setDirectionOnConsignment(
        consignmentNumber: String, direction: ParcelDirection, callback: (DataWrapper<List<ParcelListItem>>) -> Unit,
    ): Job =
        viewModelScope.launch {
            setDirectionOnConsignment(callback, consignmentNumber, direction)
        }

    /**
     * Has no callback; the single item is wrapped in a one-element list, and the returned Job is
     * the only way to learn when the write has finished.
     */
    fun addOrUpdateStoredParcelInPreferences(aParcelListItem: ParcelListItem): Job =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ParcelManager.addOrUpdateStoredParcelsInPreferences(context, listOf(aParcelListItem))
            }
        }

    fun clearParcelsFromMemoryAndStorage(): Job =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on the IO pool and reports nothing, so the caller can only join the Job to
                // wait for the clearing to finish.
                clearParcelsInBackground()
            }
        }

    fun getParcelPibTraffic(pibId: String, callback: (DataWrapper<PopularTimes?>) -> Unit): Job =
        viewModelScope.launch {
            // The helper reports a nullable PopularTimes, so the callback must handle a null
            // result for this pibId.
            GetParcelPibTraffic(callback, this@ParcelViewModel, pibId).run()
        }

    // A parcel without any events counts as permanently archived.
    fun checkIfParcelIsArchivedPermanent(
        parcelListItem: ParcelListItem,
    ) = parcelListItem.events
        ?.any { it.status == ParcelStatus.ARCHIVED.toString() }
        ?: true
}
