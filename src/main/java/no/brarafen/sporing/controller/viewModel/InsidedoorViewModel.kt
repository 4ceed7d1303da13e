/*
 * Exposes the inside-door order, lock profile, lock type, public key and door code operations of
 * InsideDoorManager to the UI as fire-and-forget calls. Every method follows the same shape: it
 * launches in viewModelScope, runs the blocking manager call on Dispatchers.IO, then hands the
 * DataWrapper to the caller's callback back on the scope's main dispatcher. The methods share no
 * state beyond the application context, so they can be called in any order and concurrently.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.manager.InsideDoorManager
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.InnaforProfileModel
import no.brarafen.sporing.controller.model.LockTypeResponse
import no.brarafen.sporing.controller.model.OrderInnaforRequest
import no.brarafen.sporing.controller.model.OrderInnaforResponse
import no.brarafen.sporing.controller.model.PostDoorCodeRequest
import no.brarafen.sporing.controller.model.PublicKeyModel

class InsidedoorViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Recomputed on each access from the Application rather than an Activity, so a long-running IO
     * call never keeps a screen's context alive.
     */
    private val context: Context
        get() = getApplication<App>().applicationContext

    fun orderInsideDoor(
        innaforRequest: OrderInnaforRequest,
        callback: (DataWrapper<OrderInnaforResponse>) -> Unit
    ): Job = viewModelScope.launch {
        // withContext suspends the coroutine until the manager returns, keeping the main thread
        // free while the call blocks.
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.orderInsideDoor(context, innaforRequest)
        }
        // Reached only if the coroutine was not cancelled first, so clearing the ViewModel or
        // cancelling the returned Job means the callback is never invoked.
        callback(result)
    }
    fun deleteInsideDoorOrder(
        orderId: String,
        callback: (DataWrapper<OrderInnaforResponse>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.deleteInsideDoorOrder(context, orderId)
        }
        callback(result)
    }

    fun getInnaforOrder(
        orderId: String,
        callback: (DataWrapper<OrderInnaforResponse>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.getInsideDoorOrder(context, orderId)
        }
        callback(result)
    }

    fun getLockProfile(
        callback: (DataWrapper<InnaforProfileModel>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.getLockProfile(context)
        }
        callback(result)
    }
    fun updateLockProfile(
        innaforProfileModel: InnaforProfileModel,
        callback: (DataWrapper<InnaforProfileModel>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.updateLockProfile(context, innaforProfileModel)
        }
        callback(result)
    }

    fun getLockTypes(
        callback: (DataWrapper<ArrayList<LockTypeResponse>>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.getLockTypes(context)
        }
        callback(result)
    }
    /**
     * Both ids are passed through unchanged, so the key returned is for that one order lock.
     */
    fun getPublicKey(
        orderId: Int,
        orderLockId: Int,
        callback: (DataWrapper<PublicKeyModel>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.getPublicKey(context, orderId, orderLockId)
        }
        callback(result)
    }

    /**
     * The callback gets DataWrapper<Void?>, so it carries only the outcome and no response body.
     */
    fun postEncriptedDoorCode(
        publicKey: String,
        orderId: Int,
        orderLockId: Int,
        postDoorCodeRequest: PostDoorCodeRequest,
        callback: (DataWrapper<Void?>) -> Unit
    ): Job = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            InsideDoorManager.postEncriptedDoorCode(context, publicKey, orderId, orderLockId, postDoorCodeRequest)
        }
        callback(result)
    }
}
