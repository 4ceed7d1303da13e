/*
 * Fetches the profile and the saved payment cards at the same time in the caller's scope, waits
 * for both, and returns them as a pair in that order. Both fetches share one start timestamp, so
 * each logged time runs from that start to when its own fetch finished.
 */
package no.brarafen.sporing.controller.manager

import android.content.Context
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import no.brarafen.sporing.controller.model.DataWrapper
import no.brarafen.sporing.controller.model.profile.Profile
import no.brarafen.sporing.controller.model.payment.PaymentCard
import timber.log.Timber

class ProfilePageManager {

    companion object {

        suspend fun getProfileAndSavedPaymentCards(scope: CoroutineScope, context: Context): Pair<DataWrapper<Profile>, DataWrapper<List<PaymentCard>>> {
            val measureStart = SystemClock.elapsedRealtime()
            val timeList = mutableMapOf<String, Long>()

            // Both async blocks are started before any await, so the card fetch runs while the
            // profile is awaited.
            val profile = scope.async {
                val res = ProfileManager.getProfile(context)
                timeList["profile"] = SystemClock.elapsedRealtime() - measureStart
                return@async res
            }

            val paymentCards = scope.async {
                val res = PaymentManager.getPaymentCards(context)
                timeList["payment cards"] = SystemClock.elapsedRealtime() - measureStart
                return@async res
            }
            val p = profile.await()
            val pc = paymentCards.await()
            // Logged only after both awaits, so both timing entries are set by then.
            Timber.i("ProfileAndSavedPaymentCards read in ${SystemClock.elapsedRealtime() - measureStart}ms. Individual times: ${timeList.entries.joinToString { "${it.key}: ${it.value}ms" }}")
            return p to pc
        }
    }

}
