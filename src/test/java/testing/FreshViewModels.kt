package testing

import androidx.lifecycle.ViewModelProvider
import app.quabera.ParcelViewModel
import no.brarafen.sporing.controller.dao.ParcelDao

/**
 * Lifecycle's view model factory keeps the first test's application in a static; each test starts afresh.
 * The parcel update job is static too: an earlier test's update is cancelled, so that a new one starts;
 * the Views parcel store's static cache of an earlier test's parcels is dropped.
 */
fun freshViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    ParcelViewModel.log("a new test starts")
    ParcelDao.evictCache()
}
