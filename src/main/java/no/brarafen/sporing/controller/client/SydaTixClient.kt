package no.brarafen.sporing.controller.client

import android.content.Context
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.SydaTixFeedbackPayload
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.model.SydaTixPayload
import no.brarafen.sporing.controller.model.SydaTixProblemPayload
import no.brarafen.sporing.controller.model.SydaTixShareLink
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

/**
 * Stateless wrapper around the SydaTix endpoints. Every call runs through
 * ApiUtils.connectAndHandleError with a client built from the given context when that helper
 * invokes clientProvider.
 */
class SydaTixClient {
    companion object {
        suspend fun getSydaTixParcelInfo(
            context: Context,
            parcelNumber: String
        ): SydaTixParcelInfo {
            // A null from validateResponse becomes an IllegalStateException, so this never returns
            // without a SydaTixParcelInfo. The label "getSwipBoksParcelInfo" differs from the
            // method name.
            return ApiUtils.connectAndHandleError(
                "getSwipBoksParcelInfo",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val response = apiService.getSydaTixParcelInfo(parcelNumber)
                    return@connectAndHandleError ApiUtils.validateResponse(response) { it }
                        ?: throw IllegalStateException("Unsuccessful or missing body in response")
                }
            )
        }

        suspend fun postSydaTixStatus(
            context: Context,
            parcelNumber: String,
            token: String
        ): Boolean {
            return ApiUtils.connectAndHandleError(
                "postSydaTixStatus",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val sydaTixPayload = SydaTixPayload(token)
                    val response =
                        apiService.postSydaTixStatus(parcelNumber, sydaTixPayload)
                    return@connectAndHandleError if (response.isSuccessful) {
                        true
                    } else {
                        // If an error body is present, it is turned into an ApiMessageException
                        // and thrown. False is returned only when the response is unsuccessful and
                        // has no error body, so callers must handle both outcomes.
                        response.errorBody()?.let {
                            throw ApiMessageException.newInstance(it)
                        } ?: false
                    }
                }
            )
        }

        suspend fun postSydaTixProblem(
            context: Context,
            parcelNumber: String,
            sydaTixProblem: SydaTixProblemPayload
        ): Boolean {
            return ApiUtils.connectAndHandleError(
                "postSydaTixProblem",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val response = apiService.postSydaTixProblem(parcelNumber, sydaTixProblem)
                    return@connectAndHandleError if (response.isSuccessful) {
                        true
                    } else {
                        // Same contract as postSydaTixStatus: throw when an error body exists,
                        // false only when it is absent.
                        response.errorBody()?.let {
                            throw ApiMessageException.newInstance(it)
                        } ?: false
                    }
                }
            )
        }

        suspend fun postSydaTixRating(
            context: Context,
            parcelNumber: String,
            sydaTixFeedbackPayload: SydaTixFeedbackPayload
        ): Boolean {
            return ApiUtils.connectAndHandleError(
                "postSydaTixRating",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val response = apiService.postSydaTixRating(parcelNumber, sydaTixFeedbackPayload)
                    return@connectAndHandleError if (response.isSuccessful) {
                        true
                    } else {
                        // Same contract as postSydaTixStatus: throw when an error body exists,
                        // false only when it is absent.
                        response.errorBody()?.let {
                            throw ApiMessageException.newInstance(it)
                        } ?: false
                    }
                }
            )
        }

        suspend fun claimSharedSydaTixParcel(
            context: Context,
            parcelNumber: String,
            claimId: String
        ): Boolean {
            return ApiUtils.connectAndHandleError(
                "claimSharedSydaTixParcel",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val response = apiService.claimSharedSydaTixParcel(parcelNumber, claimId)
                    return@connectAndHandleError if (response.isSuccessful) {
                        true
                    } else {
                        // Same contract as postSydaTixStatus: throw when an error body exists,
                        // false only when it is absent.
                        response.errorBody()?.let {
                            throw ApiMessageException.newInstance(it)
                        } ?: false
                    }
                }
            )
        }

        suspend fun getSydaTixShareLink(
            context: Context,
            parcelListItem: ParcelListItem
        ): SydaTixShareLink {
            // Only parcelNumber is read from parcelListItem. A null result is thrown as an
            // IllegalStateException. The label passed is "getSharedSydaTixParcelLink".
            return ApiUtils.connectAndHandleError(
                "getSharedSydaTixParcelLink",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val response = apiService.getSydaTixShareLink(parcelListItem.parcelNumber)
                    return@connectAndHandleError ApiUtils.validateResponse(response) { it }
                        ?: throw IllegalStateException("Unsuccessful or missing body in response")
                }
            )
        }

        suspend fun removeSydaTixParcelSharing(
            context: Context,
            parcelNumber: String
        ): Boolean {
            // The label passed is "deleteSydaTixParcelSharing", not the method name.
            return ApiUtils.connectAndHandleError(
                "deleteSydaTixParcelSharing",
                getClient = { RetrofitClient.getMbhAuthClient(context) },
                task = { apiService ->
                    val response = apiService.removeSydaTixParcelSharing(parcelNumber)
                    return@connectAndHandleError if (response.isSuccessful) {
                        true
                    } else {
                        // Same contract as postSydaTixStatus: throw when an error body exists,
                        // false only when it is absent.
                        response.errorBody()?.let {
                            throw ApiMessageException.newInstance(it)
                        } ?: false
                    }
                }
            )
        }
    }
}
