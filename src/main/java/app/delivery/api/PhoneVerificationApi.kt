/*
 * Wraps profile, phone-number and email requests in suspend functions on a companion object, so
 * callers need no instance. Each function creates a ProfileApi client from the given context and
 * sends one request. All but lookupEmailAddress and updateProfile then pass the response to
 * requireSuccessful and return nothing. lookupEmailAddress returns what toResult makes of the
 * response.
 */
package app.delivery.api

import android.content.Context
import api.ProfileApi
import controller.extensions.requireSuccessful
import controller.extensions.toResult
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberRB
import no.brarafen.sporing.controller.model.phoneNumber.PhoneVerificationRB
import no.brarafen.sporing.controller.model.phoneNumber.PrimaryPhoneVerificationRB
import no.brarafen.sporing.controller.model.profile.EmailAddressRequestBody
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody

class PhoneVerificationApi {

    companion object {

        /**
         * The account password travels in the same body as the number, which is sent in E.164
         * form.
         */
        suspend fun requestPhoneVerification(context: Context, number: PhoneNumber, password: String) {
            ProfileApi.create(context).addSecondaryNumber(
                PhoneVerificationRB(
                    number.phoneNumberE164,
                    password
                )
            )
                .requireSuccessful()
        }

        suspend fun sendPhoneVerification(context: Context, phoneNumber: String) {
            // The number goes out exactly as given, not converted to E.164, together with a fixed
            // true flag.
            ProfileApi.create(context).sendPhoneVerification(PhoneNumberRB(phoneNumber, true))
                .requireSuccessful()
        }

        /**
         * Makes the number primary through updateMobileNumber, with a body built the same way as
         * in requestPhoneVerification.
         */
        suspend fun setPrimaryPhoneNumber(context: Context, number: PhoneNumber, password: String) {
            ProfileApi.create(context).updateMobileNumber(
                PrimaryPhoneVerificationRB(number.phoneNumberE164, password)
            )
                .requireSuccessful()
        }

        /**
         * Only the status of the profile fetch is checked, and no profile data is returned.
         */
        suspend fun getPhoneNumbers(context: Context) {
            ProfileApi.create(context).getProfile().requireSuccessful()
        }

        /**
         * Sends the E.164 form of the number to deleteSecondaryNumber.
         */
        suspend fun resendPhoneVerification(context: Context, number: PhoneNumber) {
            ProfileApi.create(context).deleteSecondaryNumber(number.phoneNumberE164)
                .requireSuccessful()
        }

        /**
         * Targets secondary numbers that another user added, keyed by the E.164 form.
         */
        suspend fun removePhoneNumber(context: Context, number: PhoneNumber) {

            ProfileApi.create(context).removeSecondaryNumberAddedByAnotherUser(number.phoneNumberE164)
                .requireSuccessful()
        }

        suspend fun deleteProfile(context: Context) {
            ProfileApi.create(context).deleteProfile().requireSuccessful()
        }

        suspend fun requestEmailChange(context: Context, email: String) {
            // Sends the address to deleteSecondaryEmail, wrapped in EmailAddressRequestBody.
            ProfileApi.create(context).deleteSecondaryEmail(EmailAddressRequestBody(email)).requireSuccessful()
        }

        suspend fun lookupPhoneNumber(context: Context, phoneNumber: String) {
            // The raw string is passed on with no formatting.
            ProfileApi.create(context).requestSecondaryNumberVerification(phoneNumber).requireSuccessful()
        }

        /**
         * A null email is forwarded unchanged, and the response status is left for toResult to
         * interpret.
         */
        suspend fun lookupEmailAddress(context: Context, email: String?) =
            ProfileApi.create(context).getCachedProfile(email).toResult()

        suspend fun updateProfile(context: Context, body: UpdateProfileRequestBody) {
            ProfileApi.create(context).updateProfile(body)
        }

        suspend fun requestEmailVerification(context: Context, email: String) {
            ProfileApi.create(context).resendVerificationEmail(EmailAddressRequestBody(email)).requireSuccessful()
        }

        suspend fun confirmEmailAddress(context: Context, email: String) {
            ProfileApi.create(context).addSecondaryEmail(EmailAddressRequestBody(email)).requireSuccessful()
        }
    }
}
