/*
 * A view model that keeps the loaded payment forms and the chosen one as Compose state, and runs
 * payment-card operations off the main thread. Each operation starts through launchTask, calls
 * PaymentOptions on Dispatchers.IO, then hands the Result to its callback through invokeLogged.
 * Only the two list-loading calls pass through updateCards, which stores the list and may
 * preselect a form. Deleting, renaming, clearing names or saving cards leaves the stored list
 * unchanged.
 */
package app.quabera

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.background.PaymentOptions
import app.format.DateFormatter
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.payment.FormOfPaymentQuery
import no.brarafen.sporing.controller.model.payment.IFormOfPayment
import no.brarafen.sporing.controller.model.payment.InitNewPaymentCardResponse
import no.brarafen.sporing.controller.model.payment.PaymentCard

class PaymentViewModel(application: Application) : BaseViewModel(application) {
    private val cardsFlow = mutableStateOf<Result<List<IFormOfPayment>>?>(null)
    private fun updateCards(result: Result<List<IFormOfPayment>>): Result<List<IFormOfPayment>> {
        // A failed Result is stored as well, replacing any list loaded earlier, so cards can turn
        // into a failure after a success.
        cardsFlow.value = result

        // Preselect the most recently used form of payment if nothing is selected yet
        if (selectedFormOfPayment.value == null) {
            // Entries without lastUsed are dropped first, so the epoch fallback is not what picks
            // the winner. For entries used at 10:00 and 12:00, the 12:00 one is chosen. If the
            // Result failed or no entry has lastUsed, the selection stays null.
            selectedFormOfPayment.value = result.getOrNull()
                ?.filter { it.lastUsed != null }
                ?.maxByOrNull { it.lastUsed ?: DateFormatter.INSTANCE.epochUtc }
        }

        return result
    }

    fun initNewPaymentCard(
        initResponse: InitNewPaymentCardResponse,
        query: FormOfPaymentQuery,
        callback: Callback<Result<List<IFormOfPayment>>>
    ): Job = launchTask {
        // updateCards runs inside the IO context, so the state writes happen on that thread before
        // the callback fires.
        val result = withContext(Dispatchers.IO) {
            updateCards(PaymentOptions.getPaymentOptions(appContext, initResponse, query))
        }
        callback.invokeLogged(result)
    }

    fun deletePaymentCard(
        card: PaymentCard,
        callback: Callback<Result<Unit>>
    ): Job = launchTask {
        val result = withContext(Dispatchers.IO) {
            PaymentOptions.removePaymentCard(appContext, card)
        }
        callback.invokeLogged(result)
    }

    fun loadFormsOfPayment(
        query: FormOfPaymentQuery = FormOfPaymentQuery(),
        callback: Callback<Result<List<IFormOfPayment>>>
    ) = launchTask {
        val res = withContext(Dispatchers.IO) {
            updateCards(PaymentOptions.getPaymentMethods(query, appContext))
        }
        callback.invokeLogged(res)
    }


    private val cardsResult: State<Result<List<IFormOfPayment>>?> =
        derivedStateOf { cardsFlow.value }
    /**
     * This gives Java callers the getter name getCardsResult instead of getCards.
     */
    @get:JvmName("getCardsResult")
    val cards get() = cardsResult.value

    private val selectedFormOfPayment = mutableStateOf<IFormOfPayment?>(null)
    private val defaultFormOfPayment = derivedStateOf { selectedFormOfPayment.value }
    fun getDefaultFormOfPayment() = defaultFormOfPayment.value

    /**
     * This returns a fresh InitNewPaymentCardResponse without touching the stored list. That
     * response is the input initNewPaymentCard expects.
     */
    fun refreshCards(callback: Callback<Result<InitNewPaymentCardResponse>>): Job =
        launchTask {
            val res = withContext(Dispatchers.IO) {
                PaymentOptions.initNewPaymentCard(appContext)
            }
            callback.invokeLogged(res)
        }


    fun clearCardName(
        cardKey: String,
        callback: Callback<Result<PaymentCard>>
    ): Job = launchTask {
        val res = withContext(Dispatchers.IO) {
            PaymentOptions.clearCardName(appContext, cardKey)
        }
        callback.invokeLogged(res)
    }

    fun saveCardFromTransaction(
        transactionId: String,
        callback: Callback<Result<Unit>>
    ): Job = launchTask {
        val res = withContext(Dispatchers.IO) {
            PaymentOptions.saveCardFromTransaction(appContext, transactionId)
        }
        callback.invokeLogged(res)
    }


    fun renameCard(
        cardKey: String,
        customName: String,
        callback: Callback<Result<PaymentCard>>
    ): Job = launchTask {
        val res = withContext(Dispatchers.IO) {
            PaymentOptions.renameCard(appContext, cardKey, customName)
        }
        callback.invokeLogged(res)
    }

    /**
     * An explicit choice sticks, because later loads only preselect while the selection is null.
     */
    fun setSelectedFormOfPayment(formOfPayment: IFormOfPayment) {
        selectedFormOfPayment.value = formOfPayment
    }
}
