package app.quabera

import android.app.Application
import app.background.PhoneNumberInfoRepository
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneNumberViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The phone number lookup runs on the IO pool, with the context from getAppContext.
     */
    fun checkPhoneNumber(
        phoneNumber: String,
        callback: (Result<PhoneNumberCheckResult>) -> Unit
    ) = launchTracked {
        val checkResult: Result<PhoneNumberCheckResult> = withContext(Dispatchers.IO) {
            val loadIt: Result<PhoneNumberCheckResult> = PhoneNumberInfoRepository.phoneActions.fetchPhoneNumberInfo(
                context = getAppContext(),
                mobileMobileSenderNumber = phoneNumber
            )
            loadIt
        }
        // Failures reach the callback inside the Result.
        return@launchTracked callback.invokeLogged(forwardThis = checkResult)
    }
}
