/*
 * Exposes parcel-locker and parcel-list operations to the UI as callback-style calls. Every method
 * starts a task through launchTask, runs one cache or sync call inside
 * withContext(Dispatchers.IO), and passes the resulting value to its callback through
 * invokeLogged. The class declares no fields of its own, so calls share no state here and need no
 * fixed order.
 */
package app.parcel.viewmodel

import android.app.Application
import app.background.ParcelCacheSync
import app.background.ParcelLockerCache
import androidx.paging.PagingData
import app.quabera.BaseViewModel
import controller.extensions.invokeLogged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelData
import no.brarafen.sporing.controller.model.parcel.ParcelDirection
import no.brarafen.sporing.controller.model.parcel.ParcelStatus
import no.brarafen.sporing.controller.model.parcel.db.ParcelDbQuery
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcel.elements.EventType
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacity
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservation

class ParcelViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Despite its name, this cancels the parcel box reservation held for the given parcel; the
     * callback only learns success or failure, as the payload is Unit.
     */
    fun fetchParcel(
        parcel: Parcel,
        onParcelFetched: (Result<Unit>) -> Unit
    ) = launchTask {
        val task = withContext(Dispatchers.IO) {
            ParcelLockerCache.Operations.cancelParcelBoxReservation(
                appContext,
                parcel
            )
        }
        // The callback is invoked after withContext returns, so it runs outside the IO block.
        onParcelFetched.invokeLogged(task)
    }


    /**
     * Asks the locker cache for capacity matching the request object and returns it unchanged to
     * the callback.
     */
    fun fetchCapacity(
        dto: ParcelLockerCapacityRequest,
        onCapacityFetched: (Result<ParcelLockerCapacity>) -> Unit
    ) = launchTask {
        val task = withContext(Dispatchers.IO) {
            ParcelLockerCache.Operations.getCapacity(appContext, dto)
        }
        onCapacityFetched.invokeLogged(task)
    }


    /**
     * Loads the general parcel-locker data; the call takes only the app context, no filter.
     */
    fun fetchSettings(
        onSettingsFetched: (Result<ParcelLockerGeneralData>) -> Unit
    ) = launchTask {
        val task = withContext(Dispatchers.IO) {
            ParcelLockerCache.Operations.getGeneralData(appContext)
        }
        onSettingsFetched.invokeLogged(task)
    }

    /** The received parcels, paged, for picking the one a return is made for. */
    fun observeLockerUpdates(
        onParcelsFetched: (Result<Flow<PagingData<ParcelData>>>) -> Unit
    ) = launchTask {
        val task = withContext(Dispatchers.IO) {
            // The query is limited to the RECEIVE direction and asks for sorted results; the paged
            // flow itself is handed back, not a loaded list.
            ParcelCacheSync.queryParcels(appContext, ParcelDbQuery(directions = listOf(ParcelDirection.RECEIVE), sortParcels = true))
        }
        onParcelsFetched.invokeLogged(task)
    }

    fun fetchArchivedReturns(
        onParcelsFetched: (Result<List<Parcel>>) -> Unit
    ) = launchTask {
        val task = withContext(Dispatchers.IO) {
            val query = ParcelDbQuery(
                statuses = listOf(ParcelStatus.ARCHIVED),
                directions = listOf(ParcelDirection.RECEIVE),
                sortParcels = true
            )
            // Waits for the first list the parcels flow emits and keeps only parcels with at least
            // one RETURN event, so later database changes do not reach the callback.
            ParcelCacheSync.observeParcelsFlow(appContext, query).map { parcels ->
                parcels.first().map { it.parcel }.filter { parcel -> parcel.events.any { it.type == EventType.RETURN } }
            }
        }
        onParcelsFetched.invokeLogged(task)
    }

    /**
     * Despite its name, this makes a parcel box reservation for the parcel at the pick-up point,
     * passing the dimensions and the isNetNorway flag on unchanged.
     */
    fun checkPickUpAvailability(
        parcel: Parcel,
        pickUpPoint: PickUpPoint,
        isNetNorway: Boolean,
        dimensions: Dimensions,
        onCapacityFetched: (Result<ParcelLockerReservation>) -> Unit
    ) = launchTask {
        val task = withContext(Dispatchers.IO) {
            ParcelLockerCache.Operations.makeParcelBoxReservation(
                appContext,
                parcel,
                pickUpPoint,
                isNetNorway,
                dimensions
            )
        }
        onCapacityFetched.invokeLogged(task)
    }
}
