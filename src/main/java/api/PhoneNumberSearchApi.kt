/*
 * Declares a single Retrofit call that posts a phone-number search payload and returns the
 * matching person information wrapped in Response, so a non-2xx reply reaches the caller as a
 * status to check rather than an exception.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import no.brarafen.sporing.controller.model.send.SearchPhoneNumberPayload
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.POST

interface PhoneNumberSearchApi {
    companion object Factory {
        fun create(context: Context): PhoneNumberSearchApi {
            return NetworkClients.defaultRetrofit(context).create<PhoneNumberSearchApi>()
        }
    }

    @POST("/mobile-order/person/search")
    suspend fun searchPhoneNumber(
        @Body searchPhoneNumberPayload: SearchPhoneNumberPayload
    ): Response<PhoneNumberPersonInformation>
}
