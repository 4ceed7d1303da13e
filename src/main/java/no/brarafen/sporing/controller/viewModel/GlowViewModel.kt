/*
 * Gives screens access to delivery information by consignment number, passing each request to
 * GlowRepository with the application context. The periodic fetch runs a repository poll on the IO
 * dispatcher and posts its first received result into one LiveData that this view model owns. The
 * other calls add no dispatcher switch of their own and return whatever the repository returns.
 */
package no.brarafen.sporing.controller.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import no.brarafen.sporing.controller.App
import no.brarafen.sporing.controller.model.CreateUpdateFlexDeliveryPayload
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.GlowDeliveryInfo
import no.brarafen.sporing.controller.model.glow.LockNumberNamePayload
import no.brarafen.sporing.controller.repository.GlowRepository
import kotlin.coroutines.CoroutineContext

class GlowViewModel(application: Application) : AndroidViewModel(application) {

    private val glowRepository = GlowRepository()

    private fun getContext(): Context = getApplication<App>().applicationContext

    /**
     * Shared by every call to getGlowDeliveryInfoPeriodically, so observers from an earlier call
     * also see values posted by later calls.
     */
    private val glowWrapper = MutableLiveData<DataWrapper<GlowDeliveryInfo>>()

    // Starts polling on the IO dispatcher and posts the first received result to the returned LiveData
    fun getGlowDeliveryInfoPeriodically(
            coroutineContext: CoroutineContext,
            consignmentNumber: String
    ): MutableLiveData<DataWrapper<GlowDeliveryInfo>> {

        // Each call starts a new poll under viewModelScope, which cancels it when the view model
        // is cleared.
        viewModelScope.async(Dispatchers.IO) {

            async {
                // receive() suspends until the poll hands over a value, and only that first value
                // is read.
                val wrapper = glowRepository.poll(
                        this,
                        coroutineContext,
                        consignmentNumber,
                        getContext()
                ).receive()
                // postValue is needed because this runs off the main thread.
                glowWrapper.postValue(wrapper.value)
            }
        }
        // Returned at once, before anything is posted, so it may still be empty or hold an older
        // result.
        return glowWrapper
    }

    /**
     * The consignment number may be null here and is passed on unchanged.
     */
    fun updateFlexDelivery(
            consignmentNumber: String?,
            flexDeliveryPayload: CreateUpdateFlexDeliveryPayload
    ) = glowRepository.updateFlexDelivery(getContext(), consignmentNumber, flexDeliveryPayload)

    fun cancelFlexDelivery(consignmentNumber: String?) =
            glowRepository.cancelFlexDelivery(getContext(), consignmentNumber)

    fun getGlowDeliveryInfo(consignmentNumber: String) =
            glowRepository.getGlowDeliveryInfo(getContext(), consignmentNumber)

    fun updateDoorBellName(
            consignmentNumber: String?,
            doorBellName: LockNumberNamePayload
    ) = glowRepository.updateDoorBellName(getContext(), consignmentNumber, doorBellName)
}
