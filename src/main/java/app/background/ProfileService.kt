/*
 * Profile, phone number and email operations on PhoneVerificationApi, each wrapped in runCatching
 * so that a thrown exception becomes a failed Result instead of reaching the caller. Profile reads
 * go through CacheLoader under CacheType.PROFILE. Most changes follow one order: call the API,
 * drop cached data, then reload with FORCE_UPDATE so the returned Profile is fetched after the
 * change. A few changes only drop cached data and return Unit.
 */
package app.background

import android.content.Context
import app.delivery.api.PhoneVerificationApi
import app.prefs.CacheType
import app.prefs.PrefCache
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode

class ProfileService {
    companion object {

        /**
         * Hämta profil. Standard: [CacheMode.NORMAL_UPDATED].
         */
        suspend fun getProfile(context: Context, cacheMode: CacheMode = CacheMode.NORMAL_UPDATED): Result<Profile> {
            // Any exception from the loader, and a ClassCastException if the loaded value is not a
            // Profile, ends up as a failed Result.
            return runCatching {
                CacheLoader.loadWithMode(context, cacheMode, CacheType.PROFILE) {
                    // CacheLoader invokes this lambda and supplies `it`, which is passed on as the
                    // second argument.
                    PhoneVerificationApi.lookupEmailAddress(context, it)
                } as Profile
            }
        }

        /**
         * Runs the profile update, clears the cached data and reloads the profile.
         */
        suspend fun updateProfile(
            context: Context,
            updateProfileRequestBody: UpdateProfileRequestBody
        ): Result<Profile> {
            return runCatching {
                PhoneVerificationApi.updateProfile(context,updateProfileRequestBody)
                // Runs only if the API call returned normally, so a failed update leaves both
                // caches untouched.
                clearAndRefresh(context)
                // getOrThrow rethrows the reload failure so the outer runCatching reports it,
                // instead of nesting a Result inside a Result.
                getProfile(context, cacheMode = CacheMode.FORCE_UPDATE).getOrThrow()
            }
        }

        suspend fun evictProfile(context: Context) {
            // Not wrapped in runCatching, so an exception here reaches a direct caller; inside the
            // other methods it is caught by their own runCatching.
            PrefCache.Companion.forType(CacheType.PROFILE).invalidate(context)
        }

        suspend fun syncPhoneNumber(context: Context, phoneNumber: PhoneNumber, editMode: PhoneNumberEditMode): Result<Unit> {
            // The when has no else and is used as a value, so these two branches cover every
            // editMode. Each branch wraps its own call.
            return when (editMode) {
                PhoneNumberEditMode.CHANGE_PRIMARY_PHONE_NUMBER -> runCatching {
                    PhoneVerificationApi.sendPhoneVerification(context, phoneNumber.phoneNumberE164)
                }
                PhoneNumberEditMode.ADD_SECONDARY_PHONE_NUMBER -> runCatching {
                    PhoneVerificationApi.lookupPhoneNumber(context, phoneNumber.phoneNumberE164)
                }
            }
        }

        suspend fun changePrimaryPhoneNumber(context: Context, phoneNumber: PhoneNumber): Result<Profile> {
            return runCatching {
                // Only the profile cache is evicted here. The parcel cache is left alone, unlike
                // the methods that call clearAndRefresh.
                PhoneVerificationApi.removePhoneNumber(context, phoneNumber)
                evictProfile(context)
                getProfile(context, cacheMode = CacheMode.FORCE_UPDATE).getOrThrow()
            }
        }

        suspend fun updatePhoneNumber(context: Context, phoneNumber: PhoneNumber,verificationCode: String, editMode: PhoneNumberEditMode): Result<Profile> {
            return runCatching {
                when (editMode) {
                    PhoneNumberEditMode.CHANGE_PRIMARY_PHONE_NUMBER -> {
                        PhoneVerificationApi.setPrimaryPhoneNumber(context, phoneNumber, verificationCode)
                    }
                    PhoneNumberEditMode.ADD_SECONDARY_PHONE_NUMBER -> {
                        PhoneVerificationApi.requestPhoneVerification(context, phoneNumber, verificationCode)
                    }
                    else -> {
                        // no-op
                    }
                }
                // Caches are cleared for every editMode, after the branch's call returns.
                clearAndRefresh(context)
                getProfile(context, cacheMode = CacheMode.FORCE_UPDATE).getOrThrow()
            }
        }

        suspend fun updateEmail(context: Context,  emailAddress: String): Result<Profile> {
            return runCatching {
                PhoneVerificationApi.requestEmailVerification(context, emailAddress)
                clearAndRefresh(context)
                getProfile(context, cacheMode = CacheMode.FORCE_UPDATE).getOrThrow()
            }
        }

        suspend fun setSecondaryEmail(context: Context,emailAddress: String): Result<Profile> {
            return runCatching {
                PhoneVerificationApi.confirmEmailAddress(context,emailAddress)
                clearAndRefresh(context)
                getProfile(context, cacheMode = CacheMode.FORCE_UPDATE).getOrThrow()
            }
        }

        suspend fun removePhoneNumber(context: Context, phoneNumber: PhoneNumber): Result<Profile> {
            return runCatching {
                PhoneVerificationApi.resendPhoneVerification(context, phoneNumber)
                clearAndRefresh(context)
                getProfile(context, cacheMode = CacheMode.FORCE_UPDATE).getOrThrow()
            }
        }

        suspend fun removeEmailAddress(context: Context, emailAddress: String): Result<Unit> {
            return runCatching {
                PhoneVerificationApi.requestEmailChange(context,emailAddress)
                // No reload follows, so the caller gets Unit and only the profile cache is
                // dropped.
                evictProfile(context)
            }
        }

        suspend fun deleteProfile(context: Context): Result<Unit> {
            return runCatching {
                PhoneVerificationApi.deleteProfile(context)
                // Both caches are cleared, but nothing is reloaded afterwards.
                clearAndRefresh(context)
            }
        }

        suspend fun clearCache(context: Context): Result<Unit>{
            return runCatching {
                // A failing call becomes a failed Result. No cache is touched in this method.
                PhoneVerificationApi.getPhoneNumbers(context)
            }
        }

        private suspend fun clearAndRefresh(context: Context) {
            // Profile eviction runs first. If it throws, the parcel cache is not cleared, and the
            // exception goes to the caller's runCatching.
            evictProfile(context)
            ParcelCacheSync.clearParcelCache(context)
        }
    }
}
