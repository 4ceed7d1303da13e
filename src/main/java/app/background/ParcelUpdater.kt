package app.background

import android.content.Context
import app.delivery.api.ParcelActions
import no.brarafen.sporing.controller.model.cache.CacheMode
import no.brarafen.sporing.controller.model.parcel.Parcel
import no.brarafen.sporing.controller.model.parcel.ParcelDirection

/** Parcel actions that force a cache update once done; any failure is returned in the [Result]. */
class ParcelUpdater {

    /**
     * Every method has the same shape: one action, then a forced cache update whose log tag is the
     * method's name. New methods should keep that order.
     */
    companion object {
        /** Archives [parcel], then forces a cache update. */
        suspend fun archiveParcel(
            context: Context,
            parcel: Parcel,
        ): Result<Unit> = kotlin.runCatching {
            // The action runs first so the forced update reads the state it leaves behind. If it
            // throws, the update is skipped and the exception becomes the returned failure.
            ParcelActions.refreshParcel(context, parcel)
            // getOrThrow rethrows a failed sync so runCatching returns it as this call's failure.
            // Without it, a failed update would still report success.
            ParcelCacheSync
                .updateParcels(context, mode = CacheMode.FORCE_UPDATE, logStatus = { status -> status.logDebug("archiveParcel") })
                .getOrThrow()
        }

        /** Cancels the shipment of [parcel], then forces a cache update. */
        suspend fun cancelShipment(
            context: Context,
            parcel: Parcel,
        ): Result<Unit> = kotlin.runCatching {
            ParcelActions.removeParcel(context, parcel)
            ParcelCacheSync
                .updateParcels(context, mode = CacheMode.FORCE_UPDATE, logStatus = { status -> status.logDebug("cancelShipment") })
                .getOrThrow()
        }

        /** Removes the custom name of [parcel], then forces a cache update. */
        suspend fun removeCustomParcelName(
            context: Context,
            parcel: Parcel,
        ): Result<Unit> = kotlin.runCatching {
            ParcelActions.hideParcel(context, parcel)
            ParcelCacheSync
                .updateParcels(context, mode = CacheMode.FORCE_UPDATE, logStatus = { status -> status.logDebug("removeCustomParcelName") })
                .getOrThrow()
        }

        /** Gives [parcel] the custom name [newName], then forces a cache update. */
        suspend fun setCustomParcelName(
            context: Context,
            parcel: Parcel,
            newName: String,
        ): Result<Unit> = kotlin.runCatching {
            ParcelActions.renameParcel(context, parcel, newName)
            ParcelCacheSync
                .updateParcels(context, mode = CacheMode.FORCE_UPDATE, logStatus = { status -> status.logDebug("setCustomParcelName") })
                .getOrThrow()
        }

        /** Sets [direction] on [parcel], then forces a cache update. */
        suspend fun setDirectionOnConsignment(
            context: Context,
            parcel: Parcel,
            direction: ParcelDirection,
        ): Result<Unit> = kotlin.runCatching {
            ParcelActions.setParcelDirection(context, parcel, direction)
            ParcelCacheSync
                .updateParcels(context, mode = CacheMode.FORCE_UPDATE, logStatus = { status -> status.logDebug("setDirectionOnConsignment") })
                .getOrThrow()
        }

        /** Undoes the archiving of [parcel], then forces a cache update. */
        suspend fun undoArchiveParcel(
            context: Context,
            parcel: Parcel,
        ): Result<Unit> = kotlin.runCatching {
            ParcelActions.subscribeToParcel(context, parcel)
            ParcelCacheSync
                .updateParcels(context, mode = CacheMode.FORCE_UPDATE, logStatus = { status -> status.logDebug("undoArchiveParcel") })
                .getOrThrow()
        }
    }
}
