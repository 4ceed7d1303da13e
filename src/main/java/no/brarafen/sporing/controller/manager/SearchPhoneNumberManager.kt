/*
 * Turns a phone number lookup into a DataWrapper. On success the data is set. If the lookup throws
 * any Exception, it is caught and returned inside the wrapper with null data, so callers check the
 * wrapper rather than catch errors.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import no.brarafen.sporing.controller.client.SearchPhoneNumberClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation

class SearchPhoneNumberManager {

    companion object {

        suspend fun getInformationFromPhoneNumber(context: Context, phoneNumber: String): DataWrapper<PhoneNumberPersonInformation> {
            return try {
                DataWrapper(data = SearchPhoneNumberClient.getInformationFromPhoneNumber(context, phoneNumber))
            } catch (e: Exception) {
                DataWrapper(null, e)
            }
        }
    }

}
