/*
 * Looks up person information for a phone number off the main thread and hands the wrapped result
 * to a caller-supplied callback. The returned Job lets a caller cancel a lookup it no longer
 * needs.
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
import no.brarafen.sporing.controller.manager.SearchPhoneNumberManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation

class SearchPhoneNumberViewModel(application: Application) : AndroidViewModel(application) {
    internal fun getContext(): Context {
        return getApplication<App>().applicationContext
    }

    fun getInformationFromPhoneNumber(phoneNumber: String, callback: (DataWrapper<PhoneNumberPersonInformation>) -> Unit): Job {
        return viewModelScope.launch {
            val phoneNumberPersonInformation = withContext(Dispatchers.IO) {
                SearchPhoneNumberManager.getInformationFromPhoneNumber(
                    getContext(),
                    phoneNumber
                )
            }
            // Runs back on viewModelScope's main dispatcher, so the callback may touch the UI; if
            // the scope or Job is cancelled during the lookup, withContext throws instead and the
            // callback is never called.
            callback(phoneNumberPersonInformation)
        }
    }
}
