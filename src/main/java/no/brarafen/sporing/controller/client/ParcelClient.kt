/*
 * Wraps the parcel tracking calls: each method hands ApiUtils.connectAndHandleError a label, a
 * factory for the authenticated Retrofit client and a block that runs one request on that client.
 * Most calls turn the reply into a Boolean by checking that its status field is "ok". The list
 * call pairs the fetched parcels with a timestamp, and the single-parcel call logs the numbers it
 * got. Every method except cancelShipment gets its client from getTrackingAuthClient, and no state
 * is kept between calls.
 */
package no.brarafen.sporing.controller.client

import android.content.Context
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.ParcelListFromServer
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils
import timber.log.Timber
import java.util.Locale

class ParcelClient {

    companion object {

        suspend fun getParcels(context: Context): ParcelListFromServer {
            return ApiUtils.connectAndHandleError(
                    "getParcels",
                    { RetrofitClient.getTrackingAuthClient(context) }
            ) {
                val parcels = it.getParcels().parcels
                // This timestamp comes from the device clock once the list request has returned,
                // not from the reply itself.
                val serverCurrentTime = System.currentTimeMillis()
                ParcelListFromServer(parcels, serverCurrentTime)
            }
        }

        /**
         * Looks up parcels for one tracking number and returns the list on its own, with no
         * timestamp.
         */
        suspend fun getParcels(context: Context, trackingNumber: String): List<ParcelListItem> {
            return ApiUtils.connectAndHandleError("getParcels", { RetrofitClient.getTrackingAuthClient(context) }) {
                it.getParcel(trackingNumber).parcels.also { parcelList ->
                    Timber.d("Repository getParcel from server %s", parcelList.joinToString { parcel -> parcel.parcelNumber })
                }
            }
        }

        suspend fun deleteParcel(context: Context, parcelNumber: String): Boolean {
            return ApiUtils.connectAndHandleError("deleteParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                // Only an exact "ok" status counts as success, and any other value yields false.
                it.deleteParcel(parcelNumber).status == "ok"
            }
        }

        suspend fun addParcel(context: Context, trackingNumber: String, direction: ParcelDirection): Boolean {
            return ApiUtils.connectAndHandleError("addParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                // The direction is sent as its serializedName, unlike setDirectionOnConsignment,
                // which sends the lowercased enum name.
                it.addParcel(trackingNumber, direction.serializedName).status == "ok"
            }
        }

        suspend fun archiveParcel(context: Context, parcelNumber: String): Boolean {
            return ApiUtils.connectAndHandleError("archiveParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                it.archiveParcel(parcelNumber).status == "ok"
            }
        }

        suspend fun undoArchiveParcel(context: Context, parcelNumber: String): Boolean {
            return ApiUtils.connectAndHandleError("archiveParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                it.undoArchiveParcel(parcelNumber).status == "ok"
            }
        }

        @Throws(ApiMessageException::class)
        suspend fun setCustomNameOnParcel(context: Context, parcelNumber: String, customName: String): Boolean {
            // A blank name, whether empty or only whitespace, throws here before any client is
            // created or request made.
            if (customName.isBlank()) {
                throw IllegalStateException("Custom parcel name cannot be empty")
            } else {

                return ApiUtils.connectAndHandleError("setCustomNameOnParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                    // The reply goes through validateResponse, and the safe call makes a null
                    // response count as false rather than throw.
                    ApiUtils.validateResponse(it.setCustomNameOnParcel(parcelNumber, customName)) { response -> response?.status == "ok" }
                }
            }
        }

        suspend fun removeCustomName(context: Context, parcelNumber: String): Boolean {

            return ApiUtils.connectAndHandleError("setCustomNameOnParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                ApiUtils.validateResponse(it.removeCustomNameOnParcel(parcelNumber)) { response -> response?.status == "ok" }
            }
        }

        suspend fun setDirectionOnConsignment(context: Context, consignmentNumber: String, direction: ParcelDirection): Boolean {
            return ApiUtils.connectAndHandleError("setDirectionOnParcel", { RetrofitClient.getTrackingAuthClient(context) }) {
                // The direction is sent as the enum name lowercased with the device's default
                // locale, so "INCOMING" would become "incoming".
                it.updateDirection(consignmentNumber, direction.name.lowercase(Locale.getDefault())).status == "ok"
            }
        }

        suspend fun cancelShipment(context: Context, parcelNumber: String): Boolean {
            // Cancelling uses the client from getMbhAuthClient rather than the tracking client.
            // Success is read from the response's isSuccessful flag instead of a status string.
            return ApiUtils.connectAndHandleError("cancelShipment", { RetrofitClient.getMbhAuthClient(context) }) {
                it.cancelShipment(parcelNumber).isSuccessful
            }
        }
    }
}
