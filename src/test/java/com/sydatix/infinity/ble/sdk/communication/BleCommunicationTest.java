/*
 * Exercises BleCommunication through its callbacks with a Recorder listener that turns each report
 * into a string, so a whole sequence can be compared with one assertEquals. Plain notifications, a
 * token arriving in fragments, and a connection whose MTU request is never answered each feed
 * bytes or GATT events in and check the recorded order. The last two tests call
 * BleUtils.extractIds and JsonConverter.convertFromJson directly on fixed inputs.
 */
package com.sydatix.infinity.ble.sdk.communication;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;
import android.util.Base64;

import com.sydatix.infinity.ble.sdk.datamodels.DataModelShipment;
import com.sydatix.infinity.ble.sdk.utils.BleUtils;
import com.sydatix.infinity.ble.sdk.utils.JsonConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** How the locker SDK reads the locker's notifications and the shipment it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BleCommunicationTest {

    /** Records what BleCommunication reports, as "event:args". */
    private static final class Recorder implements BleListener {
        /**
         * Filled in call order, and every test compares the whole list, so an extra, missing or
         * reordered event fails it.
         */
        final List<String> events = new ArrayList<>();

        /**
         * Only status is kept, so conn:0 means the listener was told status 0.
         */
        public void onConnectionStatusChanged(String uid, int status, int newState) { events.add("conn:" + status); }
        public void onCompartmentStatusChanged(String uid, int index, int status) { events.add("door:" + index + "," + status); }
        public void onMtuAvailable(String uid, int mtu) { events.add("mtu:" + mtu); }
        public void onCharacteristicWritten(String uid) { events.add("written"); }
        public void onAuthResponseAvailable(String uid, String response) { events.add("auth:" + response); }
        /**
         * Only the length is kept, which is how each raw pass-through is told apart in the
         * expected lists.
         */
        public void onPlainDataAvailable(String uid, byte[] data) { events.add("plain:" + data.length); }
        /**
         * The token is Base64-decoded and only its byte count is kept, so the size of the
         * assembled token shows in the event.
         */
        public void onC2Available(String uid, String token) { events.add("c2:" + Base64.decode(token, Base64.DEFAULT).length); }
        public void onSubscribeNext(String uid) { events.add("next"); }
        public void onCharacteristicAvailableForSubscription(String uid, List<BluetoothGattCharacteristic> c) { events.add("chars"); }
        public void onError(String uid, int code) { events.add("error:" + code); }
        public String getUid(String macAddress) { return "uid-" + macAddress; }
    }

    @Test
    public void plainNotificationsAreSortedByTypeAndAlwaysPassedOnRaw() {
        Recorder recorder = new Recorder();
        BleCommunication communication = new BleCommunication(recorder);

        // In the expected list this array yields an auth event for bytes 1, 2 and 3, followed by
        // plain:5.
        communication.onPlainCharacteristicChanged("m", new byte[]{0x05, 3, 1, 2, 3});
        // This array yields door:4,1 from its last two bytes, followed by plain:4.
        communication.onPlainCharacteristicChanged("m", new byte[]{0x01, 0, 4, 1});
        // This array yields error:9 from its last byte, followed by plain:4.
        communication.onPlainCharacteristicChanged("m", new byte[]{0x02, 0, 0, 9});
        // A length byte that runs past the end is not read as an auth response.
        communication.onPlainCharacteristicChanged("m", new byte[]{0x05, 9, 1, 2, 3});

        String expectedAuth = "auth:" + BleUtils.convertBytesToBase64(new byte[]{1, 2, 3});
        // Every array ends in a plain event of its full length, even the last one, whose auth read
        // is refused. Each specific event comes before the raw one.
        assertEquals(List.of(expectedAuth, "plain:5", "door:4,1", "plain:4", "error:9", "plain:4", "plain:5"), recorder.events);
    }

    @Test
    public void encryptedTokenIsAssembledFromFragmentsAndReportedOnce() {
        Recorder recorder = new Recorder();
        BleCommunication communication = new BleCommunication(recorder);
        // Header 00 00 00 0A 00 40: 70 + 0 + 10 = 80 bytes in all.
        byte[] header = new byte[20];
        header[3] = 0x0A;
        header[5] = 0x40;
        // The 20-byte header alone is not a whole token, so nothing is reported.
        communication.onEncryptedCharacteristicChanged("m", header);
        // With 40 more bytes there are 60 of the 80, still short, so the list stays empty.
        communication.onEncryptedCharacteristicChanged("m", new byte[40]);
        assertEquals(List.of(), recorder.events);
        // The last 20 bytes make 80, and the token is reported once, with all 80 bytes.
        communication.onEncryptedCharacteristicChanged("m", new byte[20]);
        assertEquals(List.of("c2:80"), recorder.events);
    }

    @Test
    public void lockerThatNeverAnswersTheMtuRequestGetsTheDefaultMtuAndItsServicesDiscovered() {
        Recorder recorder = new Recorder();
        BleCommunication communication = new BleCommunication(recorder);
        // A GATT with no callback of its own: the MTU request is sent but never answered.
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(RuntimeEnvironment.getApplication()
                .getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(
                UUID.fromString("18FA8491-0AC4-8421-0677-329C013F34A0"), BluetoothGattService.SERVICE_TYPE_PRIMARY));

        // Status 0 with STATE_CONNECTED, and at once only the connection event is recorded,
        // because no MTU answer ever arrives.
        communication.onConnectionStateChange(gatt, 0, BluetoothProfile.STATE_CONNECTED);
        assertEquals(List.of("conn:0"), recorder.events);
        // Past the 3 s fallback the default MTU of 23 is reported (20 after headers) and discovery starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // mtu:20 follows conn:0 only after the looper clock has been moved past the fallback.
        assertEquals(List.of("conn:0", "mtu:20"), recorder.events);
        // One service means discovery ran on this GATT and found the single service added above.
        assertEquals(1, gatt.getServices().size());
    }

    @Test
    public void openCompartmentIdsComeFromTheClearedBits() {
        // With all bits set in the third byte, bit 0 cleared in the last byte gives id 1.
        assertArrayEquals(new int[]{1}, BleUtils.extractIds(new byte[]{6, 2, (byte) 0xFF, (byte) 0xFE}));
        // Bit 1 cleared in the last byte gives id 2, and bit 0 cleared in the byte before it gives
        // id 9. They are returned here as 2, then 9.
        assertArrayEquals(new int[]{2, 9}, BleUtils.extractIds(new byte[]{6, 2, (byte) 0xFE, (byte) 0xFD}));
    }

    @Test
    public void shipmentTakesThePickupPieceFirstAndRejectsMissingFields() {
        // One locker with a delivery piece for compartment 1 and a pickup piece for compartment 2,
        // and only the pickup piece carries an auth pair.
        String json = "{\"carrier_name\":\"c\",\"sp_id\":\"sp\",\"name\":\"n\",\"lockers\":[{\"uid\":\"L1\",\"pieces\":{"
                + "\"delivery\":[{\"piece_id\":\"d\",\"parcel_id\":\"pd\",\"token\":\"td\",\"compartment_id\":1,\"auth\":[]}],"
                + "\"pickup\":[{\"piece_id\":\"p\",\"parcel_id\":\"pp\",\"token\":\"tp\",\"compartment_id\":2,"
                + "\"auth\":[{\"challenge\":\"ch\",\"response\":\"re\"}]}]}}]}";
        DataModelShipment shipment = JsonConverter.convertFromJson(json);
        assertEquals("L1", shipment.getLocker().getLockerUid());
        // Token, compartment and auth all come from the pickup piece, even though delivery is
        // listed first in the JSON.
        assertEquals("tp", shipment.getLocker().getParcelToken());
        assertEquals(2, shipment.getLocker().getCompartmentId());
        assertEquals("re", shipment.getLocker().getAuth().get(0).getResponse());

        // JSON holding only sp_id, without carrier_name, name or lockers, gives null instead of an
        // exception.
        assertNull(JsonConverter.convertFromJson("{\"sp_id\":\"sp\"}"));
    }
}
