package no.brarafen.sporing.controller.client

import android.content.Context
import app.exception.ApiMessageException
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberRB
import no.brarafen.sporing.controller.model.phoneNumber.PhoneVerificationRB
import no.brarafen.sporing.controller.model.phoneNumber.PrimaryPhoneVerificationRB
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.ResendVerificationEmailRequestBody
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.network.RetrofitClient
import no.brarafen.sporing.controller.utils.ApiUtils

/**
 * ProfileClient provides Helper methods to decouple and structure Retrofit client requests
 */
class ProfileClient {

    /**
     * The helpers are static and keep no state; each one passes a lambda that gets the id-auth
     * client from the given context.
     */
    companion object {

        /**
         * Helper function to get Profile Information
         * @param context
         * @return Profile profile data transfer object
         */
        @Throws(ApiMessageException::class)
        suspend fun getProfile(
            context: Context
        ): Profile = ApiUtils.connectAndHandleError(
                methodName = "getProfile",
                getClient = { RetrofitClient.getIdAuthClient(context) },
                task = { client ->
                    val response = client.getProfile()
                    ApiUtils.validateResponse(response) {
                        // The body is passed through unchanged; a null result from
                        // validateResponse becomes an IllegalStateException via error().
                        it
                    } ?: error("Unsuccessful or missing body in response")
                }
            )
        /**
         * Helper function to update Profile Information
         * @param context
         * @param profileUpdate
         */
        suspend fun updateProfile(context: Context, profileUpdate: UpdateProfileRequestBody) {
            // Nothing is returned and the response status is not checked here, so callers get no
            // success flag from this helper.
            ApiUtils.connectAndHandleError(
                methodName = "updateProfile",
                getClient = {RetrofitClient.getIdAuthClient(context)},
                task = { client ->
                    client.updateProfile(profileUpdate)
                }

               )
        }

        /**
         * Helper function to update Phone Number
         * @param context
         * @param phoneNumber
         * @param verificationCode
         * @return Boolean response for phone number update.
         */
        @Throws(ApiMessageException::class)
        suspend fun updatePhoneNumber(
            context: Context,
            phoneNumber: String,
            verificationCode: String
        ): Boolean = ApiUtils.connectAndHandleError(
                methodName = "updatePhoneNumber",
                getClient = { RetrofitClient.getIdAuthClient(context) },
                task = { client ->
                    val body = PrimaryPhoneVerificationRB(
                        phoneNumber = phoneNumber,
                        verificationCode = verificationCode
                    )
                    client.updatePhoneNumber(body).let { response ->
                        if (!response.isSuccessful){
                            // A failed response with an error body throws ApiMessageException
                            // built from that body, so the error reaches the caller instead of a
                            // plain false.
                            response.errorBody()?.let { throw ApiMessageException.newInstance(it) }
                            // False is returned only when the response failed and carried no error
                            // body.
                            return@let false
                        }
                        // True means the server answered with a 2xx status.
                        return@let true
                    }
                }
            )

        /**
         * Helper function to Verify Phone Number
         * @param context
         * @param phoneNumber
         * @param isPrimaryNumber
         * @return Boolean response for phone number verification.
         */
        @Throws(ApiMessageException::class)
        suspend fun verifyPhoneNumber(
            context: Context,
            phoneNumber: String,
            isPrimaryNumber: Boolean
        ): Boolean = ApiUtils.connectAndHandleError(
                methodName = "verifyPhoneNumber",
                getClient = { RetrofitClient.getIdAuthClient(context) },
                task = { client ->
                    val body = PhoneNumberRB(
                        phoneNumber = phoneNumber,
                        primaryNumber = isPrimaryNumber
                    )
                    client.verifyPhoneNumber(body).let { response ->
                        if (!response.isSuccessful){
                            // Same rule as the other phone calls: a failure with an error body
                            // throws, and one without a body returns false.
                            response.errorBody()?.let { throw ApiMessageException.newInstance(it) }
                            // Reached only for a failed response with no error body.
                            return@let false
                        }
                        // True means the server accepted the verification request.
                        return@let true
                    }
                }
            )
        /**
         * Helper function to Verify a Secondary Phone Number
         * @param context
         * @param phoneNumber
         * @return Boolean response for phone number verification.
         */
        @Throws(ApiMessageException::class)
        suspend fun verifySecondaryPhoneNumber(
            context: Context,
            phoneNumber: String
        ): Boolean = ApiUtils.connectAndHandleError(
            methodName = "verifySecondaryPhoneNumber",
            getClient = {RetrofitClient.getIdAuthClient(context)},
            task = { client ->
                client.verifySecondaryPhoneNumber(phoneNumber).let { response ->
                    if (!response.isSuccessful){
                        // The phone number is passed to the client as is, with no request body
                        // wrapper, unlike the primary-number calls.
                        response.errorBody()?.let { throw ApiMessageException.newInstance(it) }
                        // Reached only for a failed response with no error body.
                        return@let false
                    }
                    // True means the server reported success.
                    return@let true
                }
            }
        )

        /**
         * Helper function to resend verification email
         * @param context
         * @param email
         * @return Boolean response for resending the verification email.
         */
        suspend fun resendVerificationEmail(context: Context, email: String): Boolean =
            ApiUtils.connectAndHandleError(
                    methodName = "resendVerificationEmail",
                    getClient = {RetrofitClient.getIdAuthClient(context)},
                    task = { client ->
                        val body = ResendVerificationEmailRequestBody(email = email)
                        client.resendVerificationEmail(body)?.let {
                            // The result is true for any non-null return value, whatever its HTTP
                            // status; only a null result gives false.
                            true
                        } ?: false
                    }
                )

        /**
         * Helper function to Add a Secondary Phone Number
         * @param context
         * @param phoneNumber
         * @param verificationCode
         * @return Boolean response for adding the phone number.
         */
        suspend fun addSecondaryPhoneNumber(
            context: Context,
            phoneNumber: String,
            verificationCode: String
        ): Boolean = ApiUtils.connectAndHandleError(
                methodName = "addSecondaryPhoneNumber",
                getClient = { RetrofitClient.getIdAuthClient(context) },
                task = { client ->
                    val body = PhoneVerificationRB(
                        secondaryMobileNumber = phoneNumber,
                        verificationCode = verificationCode
                    )
                    client.addSecondaryNumber(body).let { response ->
                        if (!response.isSuccessful) {
                            // A failed response with an error body throws; the caller has to
                            // handle ApiMessageException even though this method declares no
                            // @Throws.
                            response.errorBody()?.let { throw ApiMessageException.newInstance(it) }
                            // Reached only for a failed response with no error body.
                            return@let false
                        }
                        // True means the number was added.
                        return@let true
                    }
                }
            )

        /**
         * Helper function to Remove a Secondary Phone Number
         * @param context
         * @param phoneNumber
         * @return Boolean response for removing the phone number.
         */
        @Throws(ApiMessageException::class)
        suspend fun removeSecondaryPhoneNumber(
            context: Context,
            phoneNumber: String
        ): Boolean = ApiUtils.connectAndHandleError(
            methodName = "removeSecondaryPhoneNumber",
            getClient = { RetrofitClient.getIdAuthClient(context) },
            task = { client ->
                client.removeSecondaryPhoneNumber(phoneNumber).let { response ->
                    if (!response.isSuccessful) {
                        // Same rule as for adding a number: a failure with an error body throws,
                        // and one without a body returns false.
                        response.errorBody()?.let { throw ApiMessageException.newInstance(it) }
                        // Reached only for a failed response with no error body.
                        return@let false
                    }
                    // True means the number was removed.
                    return@let true
                }
            }
        )
    }
}
