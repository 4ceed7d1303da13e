/*
 * Declares the Retrofit service for a user profile, built on NetworkClients.profileRetrofit:
 * reading, caching and updating the profile, managing secondary emails and phone numbers, phone
 * verification, and deleting the profile. Every call except updateProfile returns Response, so
 * HTTP errors reach the caller as status codes; updateProfile returns the parsed Profile and
 * throws on a non-2xx reply.
 */
package api

import android.content.Context

import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberRB
import no.brarafen.sporing.controller.model.phoneNumber.PhoneVerificationRB
import no.brarafen.sporing.controller.model.phoneNumber.PrimaryPhoneVerificationRB
import no.brarafen.sporing.controller.model.profile.EmailAddressRequestBody
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.network.NetworkClients
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ProfileApi {

    companion object Factory {
        fun create(context: Context): ProfileApi {
            return NetworkClients.profileRetrofit(context).create(ProfileApi::class.java)
        }
    }

    @POST("api/profile")
    suspend fun updateProfile(
        @Body updateProfileRequestBody: UpdateProfileRequestBody
    ): Profile

    @GET("api/profile")
    suspend fun getProfile(): Response<Profile>

    /**
     * A null version makes Retrofit omit the If-None-Match header; with a value, the server may
     * reply 304 and body() is then null.
     */
    @GET("api/cachedProfile")
    suspend fun getCachedProfile(@Header("If-None-Match") version: String?): Response<Profile>

    @POST("api/profile/addSecondaryEmail")
    suspend fun addSecondaryEmail(@Body request: EmailAddressRequestBody): Response<Unit>

    @HTTP(method = "DELETE", path = "api/profile/secondaryEmail", hasBody = true)
    suspend fun deleteSecondaryEmail(@Body request: EmailAddressRequestBody): Response<Unit>

    @POST("api/profile/resendVerificationEmail")
    suspend fun resendVerificationEmail(@Body request: EmailAddressRequestBody): Response<Unit>

    @POST("api/verifications/phone")
    suspend fun sendPhoneVerification(@Body phoneNumberRB: PhoneNumberRB): Response<Unit>

    @POST("api/profile/updateMobileNumber")
    suspend fun updateMobileNumber(
        @Body primaryPhoneVerificationRB: PrimaryPhoneVerificationRB
    ): Response<Unit>

    @POST("api/profile/secondaryNumber")
    suspend fun addSecondaryNumber(
        @Body phoneVerificationRB: PhoneVerificationRB
    ): Response<Unit>

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL, unlike the relative paths above.
     */
    @POST("/api/profile/secondaryNumber/{secondaryMobileNumber}/verification")
    suspend fun requestSecondaryNumberVerification(
        @Path("secondaryMobileNumber") secondaryMobileNumber: String
    ): Response<Unit>

    @DELETE("api/profile/secondaryNumber/{secondaryMobileNumber}")
    suspend fun deleteSecondaryNumber(
        @Path("secondaryMobileNumber") secondaryMobileNumber: String
    ): Response<Unit>

    @DELETE("/api/profile/secondaryNumberAddedByAnotherUser/{primaryNumber}")
    suspend fun removeSecondaryNumberAddedByAnotherUser(
        @Path("primaryNumber") primaryNumber: String
    ): Response<Unit>

    @DELETE("api/profile")
    suspend fun deleteProfile(): Response<Unit>
}
