package no.brarafen.sporing.controller.parcelLocker

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo

/**
 * Locker strategy that opens a locker by its ID
 */
class LockerIdStrategy(
    private val parcelBoxService: LockerSession,
) : LockerAccess {
    /**
     * Reports Connecting and not processing, where CompartmentStrategy reports DoorOpen and
     * processing.
     */
    override fun getState(): LockerState = LockerState.Connecting.INSTANCE
    override fun isFinished() = true
    override fun isProcessing() = false

    /**
     * Opens the locker associated with the provided parcel information.
     *
     * This method submits the address together with the locker ID taken
     * from the parcel information to open the corresponding locker.
     *
     * @param parcelInfo The information about the parcel, including locker details.
     * @param parcelNumber The unique identifier for the parcel.
     * @param address The address associated with the parcel for identification purposes.
     * @return A Result indicating the success or failure of the operation.
     */
    override suspend fun openLocker(
        parcelInfo: ParcelLockerInfo,
        parcelNumber: String,
        address: String,
    ): Result<Unit> {
        // Only the locker ID and the address are passed to the session; the result of
        // submitAddress is returned as is, without retry.
        val uniqueID = parcelInfo.lockerId
        return parcelBoxService.submitAddress(uniqueID, address)!!
    }
}
