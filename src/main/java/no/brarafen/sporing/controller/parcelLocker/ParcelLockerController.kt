package no.brarafen.sporing.controller.parcelLocker

/**
 * Facade over the connect, open, await-close and foreground-service steps of a
 * parcel locker session.
 */
internal class ParcelLockerController(
    private val connect: SydaTixConnector,
    private val open: ParcelLockerOpener,
    private val awaitClosedStep: CompartmentCloseWaiter,
    private val foregroundServiceGateway: SydaTixServiceGateway,

    ) : LockerSession {

    /**
     * Waits until compartment [code] reports closed, for at most three minutes.
     */
    override suspend fun sendCode(code: Int) =
        awaitClosedStep.awaitCompartmentClose(code)

    /**
     * Passes [parcelId] to the foreground service.
     */
    override suspend fun briviRioId(parcelId: String) {
        // The parcel id reaches the service only by starting it with that id, so every call goes
        // through startService.
        foregroundServiceGateway.startService(parcelId)
    }

    /**
     * Forwards [confirmed] to the foreground service.
     */
    override suspend fun setConfirmed(confirmed: Boolean) {
        // Confirmation is kept only as the service's foreground state; true and false are passed
        // straight through.
        foregroundServiceGateway.setForeground(confirmed)
    }

    /**
     * Disconnects the foreground service.
     */
    override fun cancel() = foregroundServiceGateway.disconnect()

    /**
     * Attempts to open the [code] compartment using [pin].
     */
    override suspend fun submitPin(pin: String, code: Int) =
        open.openCompartment(pin, code)

    /**
     * Connects to the parcel locker at [address] with the device [name].
     */
    override suspend fun submitAddress(address: String, name: String) =
        connect.connect(address, name)
}
