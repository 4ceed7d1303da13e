package no.brarafen.sporing.controller.client

import android.content.Context
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.send.SearchPhoneNumberPayload
import no.brarafen.sporing.controller.network.PostenAPIService
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

/**
 * API client for searching information using a phone number.
 * 
 * Requires MBH authentication.
 * 
 */
class SearchPhoneNumberClient {
    /**
     * Companion members let callers invoke the lookup without creating a SearchPhoneNumberClient
     * instance.
     */
    companion object {
        /**
         * Looks up personal information based on a phone number.
         *
         * The phone number should be a raw String and is wrapped inside a
         * SearchPhoneNumberPayload before being sent using RetrofitClient.
         * On success, returns a PhoneNumberPersonInformation containing the
         * information for the person assigned to the phone number.
         * 
         * @param context Android context
         * @param phoneNumber Phone number
         */
        suspend fun getInformationFromPhoneNumber(context: Context, phoneNumber: String): PhoneNumberPersonInformation {
            // The phone number goes into the payload exactly as given, with no trimming or
            // formatting. The service result is returned directly, with no validateResponse step,
            // so searchPhoneNumber must itself yield PhoneNumberPersonInformation.
            return ApiUtils.connectAndHandleError<PhoneNumberPersonInformation>(
                "getInformationFromPhoneNumber",
                { RetrofitClient.getMbhAuthClient(context) },
                { apiService ->
                    apiService.searchPhoneNumber(SearchPhoneNumberPayload(phoneNumber))
                }
            )
        }
    }
}
