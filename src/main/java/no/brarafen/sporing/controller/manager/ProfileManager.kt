/*
 * Wraps each profile call to ProfileClient in a DataWrapper, so any exception comes back as a
 * wrapper holding the error instead of being thrown to the caller. A profile fetched by getProfile
 * is written to ProfilePrefs before it is returned. updateProfile, updatePhoneNumber and
 * addSecondaryPhoneNumber fetch the profile again after they change it, so callers get the new
 * profile and the stored copy is refreshed. resendVerificationEmail reads that stored copy, so it
 * needs an earlier successful getProfile.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import com.google.gson.reflect.TypeToken
import no.brarafen.sporing.controller.client.ProfileClient
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.network.GSON
import no.brarafen.sporing.controller.preference.ProfilePrefs
import no.brarafen.sporing.controller.utils.ApiUtils

class ProfileManager {

    companion object {

        suspend fun getProfile(context: Context): DataWrapper<Profile> {
            // Reads a mock profile from the bundled test asset
            fun readTestParcelsFromFile(context: Context): Profile {
                val json = context.assets
                    .open("test_mock_profile.json")
                    .bufferedReader()
                    .use { it.readText() }
                val type = object : TypeToken<Profile>() {}.type
                return GSON.fromJson(json, type)
            }

            return try {
                // The profile is stored before it is wrapped, so if the write to preferences
                // throws, the caller gets an error even though the fetch worked.
                ProfileClient.getProfile(context).apply {
                    ProfilePrefs.writeToPreferences(context, this)
                }.let {
                    DataWrapper(it)
                }
            } catch (e: Exception) {
                DataWrapper(null, e)
            }
        }

        suspend fun updateProfile(context: Context, updatedProfile: UpdateProfileRequestBody): DataWrapper<Profile> {
            return try {
                ProfileClient.updateProfile(context, updatedProfile)
                // getProfile catches its own exceptions. If the update works but the fetch after
                // it fails, the error comes from getProfile, and this catch does not see it.
                getProfile(context)
            } catch (e: Exception) {
                DataWrapper(null, e)
            }
        }

        suspend fun updatePhoneNumber(context: Context, phoneNumber: String, verificationCode: String): DataWrapper<Profile> {
            return try {
                ProfileClient.updatePhoneNumber(context, phoneNumber, verificationCode)
                getProfile(context)
            } catch (e: Exception) {
                // Unlike getProfile and updateProfile, this failure is logged before it is
                // returned.
                ApiUtils.logAndCaptureError(e, "updatePhoneNumber")
                DataWrapper(null, e)
            }
        }

        suspend fun verifyPhoneNumber(context: Context, phoneNumber: String, isPrimaryNumber: Boolean): DataWrapper<Boolean> {
            return try {
                val result = ProfileClient.verifyPhoneNumber(context, phoneNumber, isPrimaryNumber)
                DataWrapper(result)
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "verifyPhoneNumber")
                DataWrapper(null, e)
            }
        }

        suspend fun verifySecondaryPhoneNumber(context: Context, phoneNumber: String): DataWrapper<Boolean> {
            return try {
                DataWrapper(ProfileClient.verifySecondaryPhoneNumber(context, phoneNumber))
            }
            catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "verifySecondaryPhoneNumber")
                // Only the error is passed, by name; data is left to DataWrapper's default.
                DataWrapper(error = e)
            }
        }

        suspend fun resendVerificationEmail(context: Context): DataWrapper<Boolean> {
            return try {
                val profile = ProfilePrefs.readFromPreferences(context)

                // The missing-profile check comes first, so profile.email is only read when a
                // stored profile exists. Both checks throw into the catch below, so they are
                // logged and returned like client failures.
                if (profile == null) {
                    throw IllegalStateException("Missing profile")
                } else if (profile.email.verified) {
                    throw IllegalStateException("Email already validated")
                } else {
                    val email = profile.email.emailAddress
                    val result = ProfileClient.resendVerificationEmail(context, email)
                    DataWrapper(result)
                }
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "resendVerificationEmail")
                DataWrapper(null, e)
            }
        }

        suspend fun addSecondaryPhoneNumber(context: Context, phoneNumber: String, verificationCode: String): DataWrapper<Profile> {
            return try {
                val result = ProfileClient.addSecondaryPhoneNumber(context, phoneNumber, verificationCode)
                // Anything but exactly true, whether false or null, throws here, so the profile is
                // only fetched again after the number has been added.
                if (DataWrapper(result).data != true) {
                    throw Exception("Failed to add secondary phone number")
                }
                getProfile(context)
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "addSecondaryPhoneNumber")
                DataWrapper(null, e)
            }
        }

        suspend fun removeSecondaryPhoneNumber(context: Context, phoneNumber: String): DataWrapper<Boolean> {
            return try {
                // No profile fetch follows, so the stored profile still lists the removed number
                // until getProfile runs again.
                val result = ProfileClient.removeSecondaryPhoneNumber(context, phoneNumber)
                DataWrapper(result)
            } catch (e: Exception) {
                ApiUtils.logAndCaptureError(e, "removeSecondaryPhoneNumber")
                DataWrapper(null, e)
            }
        }
    }
}
