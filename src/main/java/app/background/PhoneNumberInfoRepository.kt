/*
 * Wraps the phone number search API call so errors come back as a failed Result;
 * DorreLinRepository uses it for a fallback address.
 */
package app.background

import android.content.Context
import app.delivery.api.PhoneNumberSearchApi
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation

class PhoneNumberInfoRepository {
    companion object {
        suspend fun fetchPhoneNumberInfo(context: Context, phoneNumber: String): Result<PhoneNumberPersonInformation> = runCatching {
            PhoneNumberSearchApi.searchPhoneNumberInfo(context, phoneNumber)
        }
    }
}
