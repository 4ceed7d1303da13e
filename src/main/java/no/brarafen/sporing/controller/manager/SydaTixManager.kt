/*
 * Wraps each SydaTixClient call in a suspend function that returns a DataWrapper. On success the
 * wrapper carries the client's result as data; on a thrown Exception it carries that exception as
 * error. The manager keeps no state, and its functions can be called in any order. Clearing stored
 * parcels is handed to SydaTixPrefs.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context

import com.google.gson.reflect.TypeToken

import no.brarafen.sporing.controller.client.SydaTixClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.SydaTixFeedbackPayload
import no.brarafen.sporing.controller.model.SydaTixParcelInfo
import no.brarafen.sporing.controller.model.SydaTixProblemPayload
import no.brarafen.sporing.controller.model.SydaTixShareLink
import no.brarafen.sporing.controller.model.parcel.ParcelListItem
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.preference.SydaTixPrefs
import no.brarafen.sporing.controller.utils.Utils

class SydaTixManager {

    /**
     * Every entry point sits in the companion object, so callers use
     * SydaTixManager.getSydaTixParcelInfo(...) and never create an instance.
     */
    companion object {

        /**
         * Each DataWrapper here is built with only one named argument, data or error, so a single
         * result never holds both.
         */
        suspend fun getSydaTixParcelInfo(
            context: Context,
            parcelNumber: String
        ): DataWrapper<SydaTixParcelInfo> {
            // Reads mock parcel info from the bundled assets
            fun readTestSwipParcelsFromFile(context: Context): SydaTixParcelInfo {
                val language = if (Utils.isLanguageNorwegian()) "no" else "en"
                val fileName = "test_mock_swip_box_parcel_$language.json"
                return GSON.fromJson(
                    context.assets.open(fileName).bufferedReader().use { it.readText() },
                    object : TypeToken<SydaTixParcelInfo>() {}.type)
            }

            // Any exception from SydaTixClient is returned inside the DataWrapper instead of being
            // thrown, so callers must check the wrapper's exception rather than use try/catch. The
            // other calls below follow the same rule.
            return try {
                // The call suspends until the client returns. Context and parcelNumber are passed
                // through unchanged, with no checking here, so an empty or unknown number is
                // handled wholly by the client.
                val sydaTixResponse = SydaTixClient.getSydaTixParcelInfo(context, parcelNumber)
                DataWrapper(data = sydaTixResponse)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

        /**
         * The Boolean from the client is passed on as it is. If the client returns false, the
         * result is DataWrapper(data = false) with no error, so callers must check the value as
         * well as the error.
         */
        suspend fun postSydaTixStatus(
            context: Context,
            parcelNumber: String,
            token: String
        ): DataWrapper<Boolean> {
            return try {
                val success = SydaTixClient.postSydaTixStatus(context, parcelNumber, token)
                DataWrapper(data = success)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

        /**
         * The problem payload is forwarded untouched. Any shaping or validation of it happens
         * before this call or inside the client.
         */
        suspend fun postSydaTixProblem(
            context: Context,
            parcelNumber: String,
            sydaTixProblemPayload: SydaTixProblemPayload
        ): DataWrapper<Boolean> {
            return try {
                val success =
                    SydaTixClient.postSydaTixProblem(context, parcelNumber, sydaTixProblemPayload)
                DataWrapper(data = success)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

        /**
         * Works the same way as postSydaTixProblem, but with a feedback payload. A false return
         * still arrives as data, not as an error.
         */
        suspend fun postSydaTixRating(
            context: Context,
            parcelNumber: String,
            sydaTixFeedbackPayload: SydaTixFeedbackPayload
        ): DataWrapper<Boolean> {
            return try {
                val success =
                    SydaTixClient.postSydaTixRating(context, parcelNumber, sydaTixFeedbackPayload)
                DataWrapper(data = success)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

        /**
         * Delegates entirely to SydaTixPrefs, because this class keeps no state of its own to
         * clear.
         */
        fun removeSydaTixParcelsFromMemoryAndPreferences(context: Context) {
            // This function is not suspend, so it runs on whichever thread calls it. It returns
            // nothing, so a caller cannot tell from here whether clearing worked.
            SydaTixPrefs.removeFromPreferences(context)
        }

        /**
         * Unlike the other calls, this one takes the whole ParcelListItem rather than a parcel
         * number. The client decides which of its fields to use.
         */
        suspend fun getSydaTixShareLink(
            context: Context,
            parcelListItem: ParcelListItem
        ): DataWrapper<SydaTixShareLink> {
            // Reads a mock share link from the bundled assets
            fun readShareLinkFromMockFile(context: Context): SydaTixShareLink {
                val language = if (Utils.isLanguageNorwegian()) "no" else "en"
                val fileName = "test_mock_swip_box_share_link_$language.json"
                return GSON.fromJson(
                    context.assets.open(fileName).bufferedReader().use { it.readText() },
                    object : TypeToken<SydaTixShareLink>() {}.type
                )
            }

            return try {
                val shareLink = SydaTixClient.getSydaTixShareLink(context, parcelListItem)
                DataWrapper(data = shareLink)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

        /**
         * Sends both the parcel number and the claim id. The Boolean reply follows the same
         * data-versus-error rule as postSydaTixStatus.
         */
        suspend fun claimSharedSydaTixParcel(
            context: Context,
            parcelNumber: String,
            claimId: String
        ): DataWrapper<Boolean> {
            return try {
                val success = SydaTixClient.claimSharedSydaTixParcel(context, parcelNumber, claimId)
                DataWrapper(data = success)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

        /**
         * Asks the client to end sharing for the parcel. A client exception comes back as error
         * rather than being thrown to the caller.
         */
        suspend fun removeSydaTixParcelSharing(
            context: Context,
            parcelNumber: String
        ): DataWrapper<Boolean> {
            return try {
                val success = SydaTixClient.removeSydaTixParcelSharing(context, parcelNumber)
                DataWrapper(data = success)
            } catch (exception: Exception) {
                DataWrapper(error = exception)
            }
        }

    }

}
