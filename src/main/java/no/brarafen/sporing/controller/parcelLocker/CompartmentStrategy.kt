package no.brarafen.sporing.controller.parcelLocker

import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo

/**
 * Locker strategy that uses the compartment id
 */
class CompartmentStrategy(
    private val parcelBoxService: LockerSession,
) : LockerAccess {
    /**
     * Reports DoorOpen and processing, where LockerIdStrategy reports Connecting and not
     * processing.
     */
    override fun getState(): LockerState = LockerState.DoorOpen.INSTANCE
    override fun isFinished() = true
    override fun isProcessing() = true

    /**
     * Attempts to open a parcel locker using the compartment strategy.
     *
     * This function retrieves the compartment ID from the provided parcel information
     * and sends a code to the locker to initiate the opening process.
     *
     * @param parcelInfo The information about the parcel, including the compartment ID.
     * @param parcelNumber The unique identifier of the parcel.
     * @param address The address associated with the parcel.
     * @return A Result indicating the success or failure of the operation.
     */
    override suspend fun openLocker(
        parcelInfo: ParcelLockerInfo,
        parcelNumber: String,
        address: String,
    ): Result<Unit> {
        // Only the compartment ID is passed to sendCode, and its result is returned as is, without
        // retry.
        val compartmentId = parcelInfo.compartmentId
        return parcelBoxService.sendCode(compartmentId)!!
    }
}
