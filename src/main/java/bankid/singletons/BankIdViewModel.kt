/*
 * Each method starts a task with launchTask, which comes from BaseViewModel. The task runs the
 * matching BankIdApi call on Dispatchers.IO and then passes the Result to the caller's callback
 * through invokeLogged.
 */
package bankid.singletons

import android.app.Application
import app.quabera.BaseViewModel
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.bankId.BankIdResultResponse
import no.brarafen.sporing.controller.model.bankId.BankIdUrlResponse

class BankIdViewModel(application: Application) : BaseViewModel(application) {

    fun authenticate(callback: (Result<Unit>) -> Unit) = launchTask {
        // withContext suspends the task until the call finishes, so the callback below runs only
        // after it, back on the task's own dispatcher.
        val result = withContext(Dispatchers.IO) {
            BankIdApi.initialize(appContext)
        }

        callback.invokeLogged(result)
    }

    fun getResultForSession(sessionId: String, callback: (Result<BankIdResultResponse>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            BankIdApi.fetchResult(appContext, sessionId)
        }

        callback.invokeLogged(result)
    }

    fun requestUrl(callback: (Result<BankIdUrlResponse>) -> Unit) = launchTask {
        val result = withContext(Dispatchers.IO) {
            BankIdApi.fetchUrl(appContext)
        }

        callback.invokeLogged(result)
    }
}
