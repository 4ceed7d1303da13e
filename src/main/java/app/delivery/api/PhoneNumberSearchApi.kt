/*
 * Looks up the person registered to a mobile number. The number is wrapped in a search payload and
 * posted through a client created from the context. The response becomes person information, or an
 * ApiMessageException is thrown.
 */
package app.delivery.api

import android.content.Context
import api.PhoneNumberSearchApi as PhoneNumberApi
import app.exception.ApiMessageException
import controller.extensions.bodyOrThrow
import no.brarafen.sporing.R
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.send.SearchPhoneNumberPayload

class PhoneNumberSearchApi {

    companion object {

        @Throws(ApiMessageException::class)
        suspend fun searchPhoneNumberInfo(context: Context, mobileNumber: String): PhoneNumberPersonInformation {
            val searchPhoneNumberPayload = SearchPhoneNumberPayload(mobileNumber)
            // A new client is created from the context on every call, and this object keeps no
            // state between calls.
            val response = PhoneNumberApi.create(context).searchPhoneNumber(searchPhoneNumberPayload)
            // No person found for the number: report it with a readable message
            if (response.code() == 404) {
                throw ApiMessageException(context.getString(R.string.find_device_phone_number_error_501))
            }
            // A 404 never reaches this line. Every other status is handled by bodyOrThrow, which
            // supplies the returned body.
            return response.bodyOrThrow()
        }
    }
}
