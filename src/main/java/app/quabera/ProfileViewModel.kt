/*
 * Runs each profile operation through launchTask, doing the ProfileService call on the IO
 * dispatcher and passing its Result to a callback from the caller. Calls that return a Profile
 * also write it into a Compose state holder that getProfile reads. Calls that return Result<Unit>,
 * and clearProfileCache, leave the held profile as it was. The held profile therefore reflects the
 * most recent Profile-returning call to complete.
 */
package app.quabera

import android.app.Application
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.background.ProfileService
import app.exception.ForceCacheNotFoundException
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode

class ProfileViewModel(application: Application) : BaseViewModel(application) {
    // Last profile returned by a request; set to null when a request fails.
    private var profileState = mutableStateOf<Profile?>(null)
    /**
     * Derived from profileState, so composables that read getProfile track that state and
     * recompose when a request replaces or clears it.
     */
    private val profile = derivedStateOf { profileState.value }

    /**
     * Null before any Profile-returning call has succeeded, and again after the latest one fails,
     * so callers must handle an absent profile.
     */
    val getProfile get() = profile.value

    fun requestPhoneVerification(
        phoneNumber: PhoneNumber,
        verificationCode: String,
        type: PhoneNumberEditMode,
        callback: (Result<Profile>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ProfileService.updatePhoneNumber(
                context = appContext,
                phoneNumber = phoneNumber,
                verificationCode = verificationCode,
                editMode = type,
            ).also {
                // Written inside the IO block, before withContext returns, so getProfile already
                // holds the new profile, or null on failure, when the callback runs.
                profileState.value = it.getOrNull()
            }
        }
        callback.invokeLogged(result)
    }

    fun requestEmailVerification(
        emailAddress: String,
        callback: (Result<Profile>) -> Unit,
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ProfileService.updateEmail(
                context = appContext,
                emailAddress = emailAddress,
            ).also {
                profileState.value = it.getOrNull()
            }
        }
        callback.invokeLogged(result)
    }

    fun fetchProfile(callback: (Result<Unit>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // Only clears the service cache and returns Result<Unit>; no profile is loaded and the
            // held profile is unchanged.
            ProfileService.clearCache(context = appContext)
        }
        callback.invokeLogged(result)
    }

    fun loadProfile(
        cacheMode: CacheMode = CacheMode.NORMAL_UPDATED,
        callback: (Result<Profile>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ProfileService.getProfile(
                context = appContext,
                cacheMode = cacheMode,
            ).also {
                profileState.value = it.getOrNull()
            }
        }
        // The only call here that passes an exception class to invokeLogged along with the result.
        callback.invokeLogged(result, ForceCacheNotFoundException::class)
    }

    fun clearProfileCache(callback: (Unit) -> Unit) = launchTask {
        withContext(Dispatchers.IO) {
            // The callback gets evictProfile's Unit directly, not wrapped in Result and not
            // through invokeLogged; profileState stays set even though the cached copy is evicted.
            ProfileService.evictProfile(context = appContext)
        }.also {
            callback(it)
        }
    }

    fun setPrimaryPhone(
        primaryNumber: PhoneNumber,
        callback: (Result<Profile>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ProfileService.changePrimaryPhoneNumber(
                context = appContext,
                phoneNumber = primaryNumber,
            ).also {
                profileState.value = it.getOrNull()
            }
        }
        callback.invokeLogged(result)
    }

    fun updateEmail(email: Profile.Email, callback: (Result<Profile>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // Only emailAddress is taken from the Profile.Email; its other fields are not sent.
            ProfileService.setSecondaryEmail(
                context = appContext,
                emailAddress = email.emailAddress,
            ).also {
                profileState.value = it.getOrNull()
            }
        }
        callback.invokeLogged(result)
    }

    fun updatePhoneNumber(phoneNumber: PhoneNumber, callback: (Result<Profile>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ProfileService.removePhoneNumber(
                context = appContext,
                phoneNumber = phoneNumber,
            ).also {
                // The held profile becomes the one returned after removePhoneNumber, or null if it
                // fails.
                profileState.value = it.getOrNull()
            }
        }
        callback.invokeLogged(result)
    }

    fun deleteEmail(emailAddress: String, callback: (Result<Unit>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // Returns Result<Unit> and skips profileState, so getProfile may still include the
            // removed address until a Profile-returning call completes.
            ProfileService.removeEmailAddress(
                context = appContext,
                emailAddress = emailAddress,
            )
        }
        callback.invokeLogged(result)
    }

    fun deleteProfile(callback: (Result<Unit>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // profileState is left set even after a successful deletion.
            ProfileService.deleteProfile(context = appContext)
        }
        callback.invokeLogged(result)
    }

    fun updateProfile(
        updateProfile: UpdateProfileRequestBody,
        callback: (Result<Profile>) -> Unit,
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            ProfileService.updateProfile(
                context = appContext,
                updateProfileRequestBody = updateProfile,
            ).also {
                profileState.value = it.getOrNull()
            }
        }
        callback.invokeLogged(result)
    }

    fun verifyPhoneNumber(
        phoneNumber: PhoneNumber,
        type: PhoneNumberEditMode,
        callback: (Result<Unit>) -> Unit
    ) = launchTask {
        val result = withContext(Dispatchers.IO) {
            // No verification code is sent, unlike requestPhoneVerification, and the Unit result
            // leaves the held profile unchanged.
            ProfileService.syncPhoneNumber(
                context = appContext,
                phoneNumber = phoneNumber,
                editMode = type,
            )
        }
        callback.invokeLogged(result)
    }
}
