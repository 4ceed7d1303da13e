/*
 * Gives locker access by passing the PIN and the compartment id to a locker session, and always
 * reports the Opening state.
 */
package no.brarafen.sporing.controller.parcelLocker

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo

class ParcelBoxLocker(
    private val parcelBoxService: LockerSession
) : LockerAccess {

    private val openable: Boolean = true
    private val retryable: Boolean = true
    override fun getState(): LockerState = LockerState.Opening.INSTANCE

    override fun isFinished(): Boolean = retryable

    override fun isProcessing(): Boolean = openable

    override suspend fun openLocker(
        parcelLockerInfo: ParcelLockerInfo,
        pin: String,
        parcelId: String
    ): Result<Unit> {
        // The !! throws a NullPointerException if submitPin returns null.
        return parcelBoxService.submitPin(pin, parcelLockerInfo.compartmentId)!!
    }
}
