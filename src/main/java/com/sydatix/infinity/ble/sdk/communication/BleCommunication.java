/*
 * Turns the GATT events reported by BleObserver into calls on a BleListener, translating each
 * device MAC address into the listener's uid first. After service discovery it picks the two
 * notification characteristics to subscribe to. Plain notifications are parsed by their first byte
 * into auth responses, compartment state changes or errors. Encrypted notifications are
 * reassembled across calls into one C2 buffer, which is handed over Base64-encoded once its last
 * byte is filled; the C2 fields are the only state kept between notifications.
 */
package com.sydatix.infinity.ble.sdk.communication;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.sydatix.infinity.ble.sdk.utils.BleUtils;
import com.sydatix.infinity.ble.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * This will execute a callbacks after events which will let then UI layer decide further actions
 */
class BleCommunication extends BleObserver {

  private BleListener bleListener;

  private final int doorServiceIndex = 4;

  private boolean isConnected;

  /**
   * Encrypted C2 value, which arrives split across several notifications.
   * Its total size is derived from the header of the first notification.
   */
  private byte[] c2Bytes;
  /**
   * Index of the last byte written into c2Bytes, not of the next free slot; the buffer is complete
   * when this equals c2Bytes.length - 1.
   */
  private int c2Index;
  /**
   * Expected total length. It is set to 0 when the first chunk is already longer than this, which
   * leaves c2Bytes null so later chunks are ignored.
   */
  private int c2Size;

  BleCommunication(BleListener bleListener) {
    this.bleListener = bleListener;
  }

  /**
   * Reads the header as unsigned bytes and adds 70, byte 1, and the 16-bit big-endian value in
   * bytes 2 and 3. For the header 00 40 01 00 00 40 this gives 70 + 64 + 256 = 390.
   */
  private int calculateC2Size(int[] uCanStartIndex) {
    return 70 + uCanStartIndex[1] + ((uCanStartIndex[2] << 8) | uCanStartIndex[3]);
  }

  /**
   * Finds the service with the door service UUID; if several match, the last one wins. It returns
   * that service's second and third characteristics, in that order, only when the service has at
   * least three characteristics and those two carry the 8493 and 8494 UUIDs that BleObserver
   * routes as encrypted and plain. In every other case it returns null.
   */
  private List<BluetoothGattCharacteristic> extractDoorCharacteristicToSubscribe(BluetoothGatt gatt) {
    List<BluetoothGattService> services = gatt.getServices();
    Logger.logEvent("Services", "number of services " + services.size());
    List<BluetoothGattCharacteristic> characteristicsToSubscribe = null;
    List<BluetoothGattCharacteristic> needNotification = null;
    int count = 0;
    for (int i = 0; i < services.size(); i++) {
      if ("18FA8491-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(services.get(i).getUuid().toString())) {
        characteristicsToSubscribe = services.get(i).getCharacteristics();
      }
    }
    if (characteristicsToSubscribe != null && characteristicsToSubscribe.size() >= 3
        && "18FA8493-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(characteristicsToSubscribe.get(1).getUuid().toString())
        && "18FA8494-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(characteristicsToSubscribe.get(2).getUuid().toString())) {
      needNotification = new ArrayList<>();
      if (!"18FA8493-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(characteristicsToSubscribe.get(1).getUuid().toString())
          || !"18FA8494-0AC4-8421-0677-329C013F34A0".equalsIgnoreCase(characteristicsToSubscribe.get(2).getUuid().toString())) {
        for (BluetoothGattService service : services) {
          for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
            if (bluetoothGattCharacteristic.getUuid().toString().equalsIgnoreCase("18FA8493-0AC4-8421-0677-329C013F34A0")
                || bluetoothGattCharacteristic.getUuid().toString().equalsIgnoreCase("18FA8494-0AC4-8421-0677-329C013F34A0")) {
              count++;
              needNotification.add(bluetoothGattCharacteristic);
              if (count == 2) {
                break;
              }
            }
          }
          if (count == 2) {
            break;
          }
        }
      } else {
        needNotification.add(characteristicsToSubscribe.get(1));
        needNotification.add(characteristicsToSubscribe.get(2));
      }
    }
    return needNotification;
  }

  @Override
  void onConnectionStatusChanged(String macAddress, int status, int newState) {
    String uid = bleListener.getUid(macAddress);
    bleListener.onConnectionStatusChanged(uid, status, newState);
    Logger.logEvent("connection status update", String.valueOf(status) + ", newState: " + newState);
  }

  @Override
  void onMtuUpdated(String macAddress, int updatedMtu) {
    String uid = bleListener.getUid(macAddress);
    // Three bytes are taken off before the value reaches the listener. BleObserver reports 23 on
    // timeout, which gives 20, or the negotiated value minus 4, so a 256 reply arrives here as 252
    // and leaves as 249.
    int mtuSize = updatedMtu - 3;
    bleListener.onMtuAvailable(uid, mtuSize);
    Logger.logEvent("MTU updated", String.valueOf(mtuSize));
  }

  @Override
  void onServiceDiscovered(String macAddress, BluetoothGatt bluetoothGatt) {
    String uid = bleListener.getUid(macAddress);
    // The list passed on is null when the expected service or characteristics were not found.
    bleListener.onCharacteristicAvailableForSubscription(uid, extractDoorCharacteristicToSubscribe(bluetoothGatt));
  }

  @Override
  void onDescriptorUpdated(String macAddress) {
    String uid = bleListener.getUid(macAddress);
    bleListener.onSubscribeNext(uid);
    Logger.logEvent("subscription successful", uid);
  }

  @Override
  void onCharacteristicWritten(String macAddress, byte[] value) {
    String uid = bleListener.getUid(macAddress);
    bleListener.onCharacteristicWritten(uid);
  }

  @Override
  void onPlainCharacteristicChanged(String macAddress, byte[] value) {
    // Type 0x05 carries a length byte at index 1 and the payload from index 2. The bound check
    // keeps the copy inside the array, and because Java bytes are signed, lengths above 127 fail
    // the >= 0 test. For 05 03 aa bb cc the payload is aa bb cc.
    if (value.length > 4 && value[0] == 0x05 && value[1] >= 0 && value[1] <= value.length - 2) {
      byte[] authResponse = new byte[value[1]];
      System.arraycopy(value, 2, authResponse, 0, value[1]);
      String uid = bleListener.getUid(macAddress);
      String encodedAuthResponse = BleUtils.convertBytesToBase64(authResponse);
      bleListener.onAuthResponseAvailable(uid, encodedAuthResponse);
    } else if (value.length == 4 && value[0] == 0x01) {
      // A four-byte type 0x01 message carries the compartment id in byte 2 and its new state in
      // byte 3.
      String uid = bleListener.getUid(macAddress);
      bleListener.onCompartmentStatusChanged(uid, value[2], value[3]);
      Logger.logEvent("door state changed", uid + ", compartment id: " + value[2] + ", state: " + value[3]);
    } else if (value.length == 4 && value[0] == 0x02) {
      // A four-byte type 0x02 message carries the error code in byte 3.
      String uid = bleListener.getUid(macAddress);
      bleListener.onError(uid, value[3]);
    }
    // Every notification, recognised or not, is also passed on raw, after any typed callback
    // above.
    bleListener.onPlainDataAvailable(bleListener.getUid(macAddress), value);
  }

  @Override
  void onEncryptedCharacteristicChanged(String macAddress, byte[] value) {
    // Unsigned values keep the shifts and ORs in calculateC2Size from going negative for bytes
    // above 127.
    int[] uCanStartIndexArray = BleUtils.convertBytesToUnsignedIntArray(value);
    // A chunk counts as the start of a new C2 when its unsigned bytes 0, 4 and 5 are 0, 0 and 64
    // and byte 1 is 0 or 64. Any partial buffer from before is discarded.
    if (uCanStartIndexArray.length > 5 && uCanStartIndexArray[0] == 0 && (uCanStartIndexArray[1] == 0 || uCanStartIndexArray[1] == 64)
        && uCanStartIndexArray[4] == 0 && uCanStartIndexArray[5] == 64) {
      c2Index = 0;
      c2Bytes = null;
      c2Size = calculateC2Size(uCanStartIndexArray);
      // The first chunk is kept only if it fits in the announced size. Otherwise c2Bytes stays
      // null and the rest of this C2 is dropped.
      if (value.length <= c2Size) {
        c2Bytes = new byte[c2Size];
        System.arraycopy(value, 0, c2Bytes, 0, value.length);
        c2Index = value.length - 1;
      } else {
        c2Size = 0;
      }
    } else if (c2Bytes != null && c2Index < c2Size && value.length <= c2Bytes.length - c2Index - 1) {
      // A later chunk is written right after the last filled byte, but only when it fits in the
      // space left, c2Bytes.length - c2Index - 1; a chunk that would overflow is dropped whole.
      // With a size of 390 and a 249-byte first chunk, c2Index is 248. A following 141-byte chunk
      // then fits exactly and moves c2Index to 389.
      System.arraycopy(value, 0, c2Bytes, c2Index + 1, value.length);
      c2Index += value.length;
    }
    // Completion is checked after both branches, so a first chunk that already fills the whole
    // size is delivered at once.
    if (c2Bytes != null && c2Index == c2Bytes.length - 1) {
      String uid = bleListener.getUid(macAddress);
      String c2ValueBase64 = BleUtils.convertBytesToBase64(c2Bytes);
      bleListener.onC2Available(uid, c2ValueBase64);
    }
  }
}
