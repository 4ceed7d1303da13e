package no.brarafen.sporing.controller.ui.homePage.elements.homePageRensaLia

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.format.AppLogger
import app.prefs.DistributionPostalCodeStore

/**
 * Worker for å hente distribusjonsdatoer i bakgrunnen.
 */
class RensaLiaWorker(
    private val appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result =
        try {
            val postalCode = DistributionPostalCodeStore.INSTANCE.getPostalCode(appContext)
            // The fetch returns its failures as a Result instead of throwing, so a failed fetch
            // is checked here and the work is retried. Only an exception from reading the postal code
            // reaches the catch.
            val fetchResult = RensaLiaService.fetchRensaLia(appContext, postalCode)
            if (fetchResult.isFailure) Result.retry() else Result.success()
        } catch (e: Exception) {
            AppLogger.logErrorWithData("Distribution widget worked failed", e)
            Result.failure()
        }
}
