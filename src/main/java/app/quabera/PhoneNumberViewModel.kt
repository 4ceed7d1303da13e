/*
 * Looks up person information for a phone number through PhoneNumberInfoRepository. The lookup
 * runs inside a task started by BaseViewModel's launchTask, and its Result is passed to the
 * caller's callback.
 */
package app.quabera

import android.app.Application
import app.background.PhoneNumberInfoRepository
import controller.extensions.invokeLogged
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumberPersonInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneNumberViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The phone number lookup runs on the IO pool, with the application context.
     */
    fun checkPhoneNumber(
        phoneNumber: String,
        callback: (Result<PhoneNumberPersonInformation>) -> Unit
    ) = launchTask {
        // The phone number goes to the repository exactly as given, with no normalisation here.
        val checkResult: Result<PhoneNumberPersonInformation> = withContext(Dispatchers.IO) {
            val loadIt: Result<PhoneNumberPersonInformation> = PhoneNumberInfoRepository.fetchPhoneNumberInfo(
                context = appContext,
                phoneNumber = phoneNumber
            )
            loadIt
        }
        // Runs only after the IO block has returned, handing over either the success value or the
        // failure.
        callback.invokeLogged(checkResult)
    }
}
