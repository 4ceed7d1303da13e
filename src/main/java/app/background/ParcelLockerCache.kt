/*
 * Wraps parcel locker repository calls so that callers get exceptions back as failed Kotlin Result
 * values instead of having them thrown. The reservation, cancellation and status calls first make
 * their repository call and then force a refresh of the parcel cache through ParcelCacheSync. Both
 * reservation calls get a reservation type from the parcel and fail when there is none. General
 * locker data is loaded through CacheLoader instead of straight from the repository. No state is
 * kept here, and every member lives in the companion object.
 */
package app.background

import android.content.Context
import app.analytics.AnalyticsTracker
import app.delivery.api.ParcelLockerRepository
import app.prefs.CacheType
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions
import no.brarafen.sporing.controller.model.parcel.paging.ParcelUpdateStatus
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerFeedbackPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerProblemPayload
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerToken
import no.brarafen.sporing.controller.model.pickUpPoints.PickUpPoint
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacity
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerCapacityRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservation
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationRequest
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationType

class ParcelLockerCache {

  /**
   * Members are called on the class itself, so no instance of ParcelLockerCache is ever needed.
   */
  companion object Operations {

    /**
     * Any exception thrown by checkCapacity comes back as a failed Result.
     */
    suspend fun getCapacity(context: Context, payload: ParcelLockerCapacityRequest): Result<ParcelLockerCapacity> {
      return runCatching {
        ParcelLockerRepository.checkCapacity(context, payload)
      }
    }

    suspend fun makeParcelBoxReservation(
      context: Context,
      parcel: Parcel,
      pickUpPoint: PickUpPoint,
      shouldBeSentFromLocker: Boolean,
      dimensions: Dimensions
    ): Result<ParcelLockerReservation> {
      return runCatching {
        // A null type makes the throw below run inside runCatching, so the call fails before any
        // tracking or network request happens.
        val type: ParcelLockerReservationType = ParcelLockerReservationType.getReservationTypeForParcel(parcel)
          ?: throw IllegalStateException("Can't make parcel box reservation for parcel ${parcel.parcelNumber}")
        val reservationRequest = ParcelLockerReservationRequest(
          type = type,
          parcelItemNumber = parcel.parcelNumber,
          pickUpPointId = pickUpPoint.id,
          easilyAccessible = shouldBeSentFromLocker,
          dimensions = dimensions
        )
        // The event is tracked before createReservation runs, so it is recorded even when the
        // reservation request then fails.
        AnalyticsTracker.instance.trackEvent("send_from_parcel_box_reservation")
        // also keeps the reservation from createReservation as the block's value, and the refresh
        // starts only after that call has returned.
        ParcelLockerRepository.createReservation(context, reservationRequest).also {
          // A failed cache refresh fails the whole reservation call
          ParcelCacheSync.updateParcels(
            context = context,
            mode = CacheMode.FORCE_UPDATE,
            logStatus = { updateStatus: ParcelUpdateStatus -> updateStatus.logDebug("makeParcelBoxReservation") }
          ).getOrThrow()
        }
      }
    }

    @Suppress("unused")
    suspend fun registerParcelUpdate(context: Context, parcelNumber: String): Result<Unit> {
      return runCatching {
        // Unlike the reservation calls, this does not refresh the parcel cache afterwards.
        ParcelLockerRepository.reportCompartmentOpened(context, parcelNumber)
      }
    }

    suspend fun cancelParcelBoxReservation(context: Context, parcel: Parcel): Result<Unit> {
      return runCatching {
        val type: ParcelLockerReservationType = ParcelLockerReservationType.getReservationTypeForParcel(parcel)
          ?: throw IllegalStateException("Can't cancel parcel box reservation for parcel ${parcel.parcelNumber}")
        // The parcel number is sent as the reservation id, and the refresh below runs only if this
        // call does not throw.
        ParcelLockerRepository.cancelReservation(context = context, id = parcel.parcelNumber, type = type)
        ParcelCacheSync.updateParcels(
          context = context,
          mode = CacheMode.FORCE_UPDATE,
          logStatus = { updateStatus: ParcelUpdateStatus -> updateStatus.logDebug("cancelParcelBoxReservation") }
        ).getOrThrow()
        // Makes the block's value Unit instead of the refresh's Result, which matches the declared
        // Result<Unit>.
        Unit
      }
    }

    suspend fun reportProblem(
      context: Context,
      parcelNumber: String,
      payload: ParcelLockerProblemPayload
    ): Result<Unit> {
      return runCatching {
        ParcelLockerRepository.reportProblem(context, parcelNumber, payload)
      }
    }

    suspend fun getGeneralData(context: Context): Result<ParcelLockerGeneralData> {
      return runCatching {
        val cacheMode: CacheMode = CacheMode.NORMAL_UPDATED_FALLBACK_CACHE
        // The loaded value is cast, so a value of any other type throws ClassCastException and
        // comes back as a failed Result.
        CacheLoader.loadWithMode(
          context = context,
          mode = cacheMode,
          cacheType = CacheType.PARCEL_BOX_GENERAL_DATA,
          fetch = { shipmentId: String? -> ParcelLockerRepository.fetchLockers(context, shipmentId ?: "") }
        ) as ParcelLockerGeneralData
      }
    }

    // The cache refresh result is passed back wrapped, without rethrowing its failure
    suspend fun refreshStatus(context: Context, parcelNumber: String, status: String) = runCatching {
      ParcelLockerRepository.sendPayload(context, parcelNumber, status)
      // The outer Result fails only if sendPayload throws, because a failed refresh shows up only
      // inside the nested Result.
      ParcelCacheSync.updateParcels(
        context = context,
        mode = CacheMode.FORCE_UPDATE,
        logStatus = { updateStatus: ParcelUpdateStatus -> updateStatus.logDebug("postStatus") }
      )
    }

    suspend fun getParcelLockerToken(context: Context, parcelNumber: String): Result<ParcelLockerToken> {
      return runCatching {
        // Exceptions from fetchToken come back as a failed Result.
        ParcelLockerRepository.fetchToken(context, parcelNumber)
      }
    }

    suspend fun sendFeedback(context: Context, parcelNumber: String, payload: ParcelLockerFeedbackPayload): Result<Unit> {
      return runCatching {
        // Sends the feedback without refreshing the parcel cache afterwards.
        ParcelLockerRepository.sendFeedback(context, parcelNumber, payload)
      }
    }
  }

}
