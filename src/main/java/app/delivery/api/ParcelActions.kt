package app.delivery.api

import android.content.Context
import api.ParcelApi
import app.prefs.CacheResponse
import controller.extensions.bodyOrThrow
import controller.extensions.requireSuccessful
import controller.extensions.toResult
import no.brarafen.sporing.controller.model.fallbackDelivery.CydeRexRequest
import no.brarafen.sporing.controller.model.parcel.AddParcelSource
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.api.ClaimPickUpAccessRequest
import no.brarafen.sporing.controller.model.parcel.api.CustomNameRequest
import no.brarafen.sporing.controller.model.parcel.api.ParcelsRequest
import no.brarafen.sporing.controller.model.parcellocker.ClaimPickUpAccessLink

// Consignment action APIs.
class ParcelActions {

    /**
     * Every call gets its API through ParcelApi.create(context) and this object keeps no fields,
     * so calls share no state here.
     */
    companion object {

        // Change direction of the consignment.
        suspend fun setParcelDirection(context: Context, parcel: Parcel, direction: ParcelDirection) {
            // Keyed by consignment number, not parcel number; the direction is sent as its
            // serializedName.
            ParcelApi.create(context).setDirection(parcel.consignmentNumber, direction.serializedName).requireSuccessful()
        }

        // Unarchive parcel.
        suspend fun subscribeToParcel(context: Context, parcel: Parcel) {
            ParcelApi.create(context).unarchiveParcel(parcel.parcelNumber).requireSuccessful()
        }

        // Hide parcel; the response is not checked.
        suspend fun archiveParcel(context: Context, parcel: Parcel) {
            ParcelApi.create(context).hideParcel(parcel.parcelNumber)
        }

        // Delete the parcel's alias.
        suspend fun hideParcel(context: Context, parcel: Parcel) {
            ParcelApi.create(context).deleteAlias(parcel.parcelNumber).requireSuccessful()
        }

        // Rename parcel.
        suspend fun renameParcel(context: Context, parcel: Parcel, newName: String) {
            // Blank or whitespace-only names throw IllegalStateException here, so no request is
            // sent for them.
            if (newName.isBlank()) error("Custom parcel name cannot be empty")
            ParcelApi.create(context).setAlias(parcel.parcelNumber, CustomNameRequest(newName)).requireSuccessful()
        }

        // Share parcel.
        suspend fun fetchParcelEvents(context: Context, parcel: Parcel): ClaimPickUpAccessLink {
            return ParcelApi.create(context).shareParcel(parcel.parcelNumber).bodyOrThrow()
        }

        // Unshare parcel.
        suspend fun removeSavedParcel(context: Context, parcelNumber: String) {
            // Takes a bare parcel number, so it can be called without a Parcel object.
            ParcelApi.create(context).unshareParcel(parcelNumber).requireSuccessful()
        }

        // Search parcels; an empty list when there is no body.
        suspend fun fetchParcelList(context: Context, parcelNumber: String): List<Parcel> {
            // The result is never null, but callers cannot tell a missing body from a search with
            // no matches.
            return ParcelApi.create(context).searchParcels(parcelNumber).body().orEmpty()
        }

        // Return parcel early.
        suspend fun removeParcel(context: Context, parcel: Parcel) {
            ParcelApi.create(context).dorreLinEarly(parcel.parcelNumber).requireSuccessful()
        }

        // Archive parcel.
        suspend fun refreshParcel(context: Context, parcel: Parcel) {
            ParcelApi.create(context).archiveParcel(parcel.parcelNumber).requireSuccessful()
        }

        // Subscribe to a parcel with its direction and source.
        suspend fun updateDirection(context: Context, parcelNumber: String, direction: ParcelDirection, source: AddParcelSource) {
            // The server receives direction.serializedName and source.rawSourceName as the values
            // for this subscription.
            ParcelApi.create(context).subscribeParcel(parcelNumber, direction.serializedName, source.rawSourceName).requireSuccessful()
        }

        // Claim pick-up access with the given code.
        suspend fun claimPickUpAccess(context: Context, parcelNumber: String, accessCode: String) {
            ParcelApi.create(context).claimParcel(parcelNumber, ClaimPickUpAccessRequest(accessCode)).requireSuccessful()
        }

        // Order fallback delivery for the parcel.
        suspend fun cydeRex(context: Context, parcelNumber: String, request: CydeRexRequest) {
            // The request object is passed to setBagOnDoor as given; nothing here checks its
            // contents.
            ParcelApi.create(context).setBagOnDoor(parcelNumber, request).requireSuccessful()
        }

        // Fetch parcels for the request, with the cache data of the response.
        suspend fun fetchParcels(context: Context, request: ParcelsRequest): CacheResponse {
            return ParcelApi.create(context).getParcels(request).toResult()
        }

        // Extend the deadline of the consignment's parcel.
        suspend fun loadPrireTo(context: Context, parcel: Parcel) =
            ParcelApi.create(context).extendDeadline(parcel.consignmentNumber, parcel.parcelNumber).requireSuccessful()
    }
}
