/*
 * Checks the three locker strategies against a fake LockerSession that records every call and
 * answers each result-returning call with one fixed Result. Sharing one session, LockerIdStrategy,
 * ParcelBoxLocker and CompartmentStrategy, run in that order, must together produce exactly an
 * address submit, a pin submit and a code send. With a failing session, ParcelBoxLocker must
 * return that same failure after a single pin submit.
 */
package no.brarafen.sporing.controller.parcelLocker

import kotlinx.coroutines.runBlocking
import no.brarafen.sporing.controller.model.parcel.elements.ParcelLockerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LockerStrategiesTest {

    /** Records each call the strategies make on the session and answers with [answer]. */
    private class RecordingSession(private val answer: Result<Unit>) : LockerSession {
        /**
         * An ordered call log in which each entry is the method name with its arguments, so the
         * assertions compare plain strings.
         */
        val calls = mutableListOf<String>()

        override fun cancel() {
            calls += "cancel"
        }

        override suspend fun sendCode(code: Int): Result<Unit> {
            calls += "sendCode($code)"
            return answer
        }

        override suspend fun briviRioId(parcelId: String) {
            calls += "briviRioId($parcelId)"
        }

        override suspend fun setConfirmed(confirmed: Boolean) {
            calls += "setConfirmed($confirmed)"
        }

        override suspend fun submitAddress(locker: String, address: String): Result<Unit> {
            calls += "submitAddress($locker, $address)"
            return answer
        }

        override suspend fun submitPin(key: String, duration: Int): Result<Unit> {
            calls += "submitPin($key, $duration)"
            return answer
        }
    }

    /**
     * LOCKER-17 and the number 4 from this info are the values that show up in the recorded
     * address, pin and code calls.
     */
    private val info = ParcelLockerInfo("Boks Sentrum", "LOCKER-17", 4, "")

    @Test
    fun eachStrategyReachesTheLockerThroughItsOwnSessionCall() = runBlocking {
        val session = RecordingSession(Result.success(Unit))

        // The key 370123 must reach submitPin, and PIB-9 must reach submitAddress as the address.
        assertTrue(LockerIdStrategy(session).openLocker(info, "370123", "PIB-9").isSuccess)
        assertTrue(ParcelBoxLocker(session).openLocker(info, "370123", "PIB-9").isSuccess)
        assertTrue(CompartmentStrategy(session).openLocker(info, "370123", "PIB-9").isSuccess)

        // Connect by locker id, open the parcel's compartment with its number, then wait on it.
        assertEquals(
            listOf("submitAddress(LOCKER-17, PIB-9)", "submitPin(370123, 4)", "sendCode(4)"),
            session.calls
        )
    }

    @Test
    fun aFailedOpenIsHandedBackOnceWithoutRetry() = runBlocking {
        val failure = LockerFault(LockerError.OPENING_FAILED)
        val session = RecordingSession(Result.failure(failure))

        val result = ParcelBoxLocker(session).openLocker(info, "370123", "PIB-9")

        // assertSame shows the exact failure object is handed back unwrapped, and the single
        // logged call shows no retry and no later steps.
        assertSame(failure, result.exceptionOrNull())
        assertEquals(listOf("submitPin(370123, 4)"), session.calls)
    }
}
