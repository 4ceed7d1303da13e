/*
 * Clears and fetches the distribution dates behind the widget, and schedules their daily
 * background refresh. fetchRensaLia loads the dates through CacheLoader, stores them with their
 * postal code through DistributionDateReceiver, and only then returns them. refreshWidget removes
 * the cached dates, the stored postal code and the widget's stored dates. The suspend calls wrap
 * their work in runCatching, so exceptions come back as a failed Result instead of being thrown.
 */
package no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.delivery.api.ParcelReceiptApi
import app.background.CacheLoader
import java.util.concurrent.TimeUnit
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.homePage.RensaLia
import no.brarafen.sporing.controller.ui.widget.widgetRensaLia.DistributionDateReceiver
import app.prefs.CacheType
import app.prefs.DistributionPostalCodeStore
import app.prefs.PrefCache

class RensaLiaService {

    companion object {

        /**
         * Forkaster postkoden som distribusjonsdatoene tidligere har blitt hentet fra og dermed
         * også de forrige distribusjonsdatoene.
         */
        suspend fun refreshWidget(context: Context): Result<Unit> = runCatching {
            // The cache, the stored code and the widget dates are cleared in this order, and an
            // exception at any step stops the remaining steps.
            PrefCache.Companion.forType(CacheType.DISTRIBUTION_DATES).clear(context)
            DistributionPostalCodeStore.INSTANCE.clearPostalCode(context)
            DistributionDateReceiver.clearStoredDates(context)
        }

        suspend fun fetchRensaLia(context: Context, postalCode: String): Result<Any?> =
            runCatching {
                // The loaded value is cast to RensaLia, so a value of another type throws here and
                // the caller gets a failed Result.
                val dates = CacheLoader.loadWithMode(
                    context = context,
                    mode = CacheMode.NORMAL_UPDATED_FALLBACK_CACHE,
                    cacheType = CacheType.DISTRIBUTION_DATES,
                    fetch = { key ->
                        ParcelReceiptApi.fetchParcelStatus(context, postalCode, key ?: "")
                    }
                ) as RensaLia
                // The dates are stored before they are returned, so the widget gets them even when
                // the caller ignores the result.
                DistributionDateReceiver.storeDates(dates, postalCode, context)
                dates.rensaLia
        }

        /** Fetches the dates again for the stored postal code and stores them for the widget. */
        suspend fun refreshDates(context: Context): Result<Any?> =
            fetchRensaLia(context, DistributionPostalCodeStore.INSTANCE.getPostalCode(context))

        fun schedulePeriodicWork(context: Context) {
            val workManager = WorkManager.getInstance(context)
            // With this constraint, the worker runs only while a network connection is present.
            val workConstraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicSyncPostalCodeDatesWork =
                PeriodicWorkRequest.Builder(
                    RensaLiaWorker::class.java,
                    1,
                    TimeUnit.DAYS
                )
                    .setConstraints(
                        workConstraints
                    )
                    .build()

            // KEEP leaves any existing work with this name in place, so calling this on every load
            // does not restart the one-day interval.
            workManager.enqueueUniquePeriodicWork(
                /* uniqueWorkName = */ "distribution_dates_worker_tag",
                /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
                /* periodicWork = */ periodicSyncPostalCodeDatesWork
            )
        }
    }
}
