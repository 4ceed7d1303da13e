/*
 * Exposes profile operations to the UI. Each method starts a coroutine in viewModelScope and runs
 * one ProfileManager or ProfilePageManager call on the IO dispatcher. It then passes the
 * DataWrapper result to the caller's callback on the scope's main-thread dispatcher. No state is
 * kept between calls, so they may be made in any order. The returned Job lets the caller cancel,
 * and clearing the ViewModel cancels every pending call before its callback runs.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.manager.ProfileManager
import no.brarafen.sporing.controller.manager.ProfilePageManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody
import no.brarafen.sporing.controller.model.payment.PaymentCard

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read from the App application object on each access, so managers get the application
     * context, which holds no reference to any screen.
     */
    private val context: Context
        get() = getApplication<App>().applicationContext

    fun getProfile(callback: (DataWrapper<Profile>) -> Unit): Job =
        viewModelScope.launch {
            // If the manager call throws, withContext rethrows it here and the callback is never
            // invoked.
            callback(withContext(Dispatchers.IO) { ProfileManager.getProfile(context) })
        }

    fun getProfileAndSavedPaymentCards(callback: (Pair<DataWrapper<Profile>, DataWrapper<List<PaymentCard>>>) -> Unit): Job =
        viewModelScope.launch {
            // this is the withContext coroutine scope, so any coroutines the manager launches in
            // it are children of this call, finish before the Pair is returned, and are cancelled
            // with the Job.
            callback(withContext(Dispatchers.IO) { ProfilePageManager.getProfileAndSavedPaymentCards(this, context) })
        }

    fun updateProfile(updateProfile: UpdateProfileRequestBody, callback: (DataWrapper<Profile>) -> Unit): Job =
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { ProfileManager.updateProfile(context, updateProfile) })
        }

    fun updatePhoneNumber(phoneNumber: String, verificationCode: String, callback: (DataWrapper<Profile>) -> Unit): Job =
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { ProfileManager.updatePhoneNumber(context, phoneNumber, verificationCode) })
        }

    fun verifyPhoneNumber(phoneNumber: String, isPrimaryNumber: Boolean, callback: (DataWrapper<Boolean>) -> Unit): Job =
        viewModelScope.launch {
            // isPrimaryNumber is passed through unchanged; verifySecondaryhoneNumber below uses a
            // separate manager call for the secondary number.
            callback(withContext(Dispatchers.IO) { ProfileManager.verifyPhoneNumber(context, phoneNumber, isPrimaryNumber) })
        }

    fun verifySecondaryhoneNumber(phoneNumber: String, callback: (DataWrapper<Boolean>) -> Unit): Job =
            viewModelScope.launch {
                callback(withContext(Dispatchers.IO) { ProfileManager.verifySecondaryPhoneNumber(context, phoneNumber) })
            }

    fun resendVerificationEmail(callback: (DataWrapper<Boolean>) -> Unit): Job =
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { ProfileManager.resendVerificationEmail(context) })
        }

    fun addSecondaryPhoneNumber(phoneNumber : String, verificationCode: String, callback: (DataWrapper<Profile>) -> Unit): Job =
            viewModelScope.launch {
                callback(withContext(Dispatchers.IO) {ProfileManager.addSecondaryPhoneNumber(context, phoneNumber, verificationCode)})
            }
    fun removeSecondaryPhoneNumber(phoneNumber: String, callback: (DataWrapper<Boolean>) -> Unit) : Job =
            viewModelScope.launch {
                callback(withContext(Dispatchers.IO) {ProfileManager.removeSecondaryPhoneNumber(context, phoneNumber)})
            }
}
