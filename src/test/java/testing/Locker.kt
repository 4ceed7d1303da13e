package testing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.sydatix.infinity.ble.sdk.communication.CommunicationManager
import java.nio.ByteBuffer
import java.util.UUID

/** Plays the locker [uid] at the locker SDK's radio layer: it is found by its advertisement, connects and is ready to talk. */
fun connectLocker(radio: CommunicationManager, adapter: BluetoothAdapter, uid: String) {
    radio.onDeviceScan(ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), advertisement(UUID.fromString("18fa8491-0ac4-8421-0677-329c013f34a0"), UUID.fromString(uid)), -50, 0))
    radio.onConnectionStatusChanged(uid, 0, BluetoothProfile.STATE_CONNECTED)
    radio.onMtuAvailable(uid, 20)
    radio.onSubscribeNext(uid)
}

/** A scan record that advertises [service] and then [uid] as 128-bit service UUIDs. */
private fun advertisement(service: UUID, uid: UUID): ScanRecord {
    fun le(u: UUID) = ByteBuffer.allocate(16).putLong(u.mostSignificantBits).putLong(u.leastSignificantBits).array().reversedArray()
    return ScanRecord.parseFromBytes(byteArrayOf(33, 0x07) + le(service) + le(uid))
}
