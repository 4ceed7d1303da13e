/*
 * Receives BluetoothGatt callbacks and forwards them, keyed by the device address, to abstract
 * hooks that a subclass implements. On connection it asks for a 256-byte MTU and starts a
 * three-second timer. Whichever comes first, the MTU reply or the timer, reports the MTU and
 * starts service discovery, and isUpdatedMTU stops the other from doing so again. Notifications
 * are split by characteristic UUID into an encrypted stream and a plain stream.
 */
package com.sydatix.infinity.ble.sdk.communication;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.CountDownTimer;

import com.sydatix.infinity.ble.sdk.utils.Logger;

/**
 * This will listen for any change events from {@link BluetoothGatt} eg. connection state changes,
 * characteristic update and descriptor write and will called relevant abstract methods
 * so it will leave implementation of event to class dealing with it
 */
abstract class BleObserver extends BluetoothGattCallback {

  /**
   * Reset on each connection, and set by whichever of onMtuChanged or the timer runs first.
   */
  private boolean isUpdatedMTU;
  /**
   * Stored on connect so that the timer, which has no gatt argument, can reach the device.
   */
  private BluetoothGatt bluetoothGatt;
  // Falls back to the default MTU of 23 when no MTU change has been reported
  private CountDownTimer mtuCountDownTimer = new CountDownTimer(3000, 3000) {
    @Override
    public void onTick(long millisUntilFinished) {
      //not implemented
    }

    @Override
    public void onFinish() {
      // The timer reports 23 as it is, without the minus 4 that onMtuChanged applies.
      if (!isUpdatedMTU) {
        isUpdatedMTU = true;
        onMtuUpdated(bluetoothGatt.getDevice().getAddress(), 23);
        bluetoothGatt.discoverServices();
        Logger.logEvent("MTU", "timer executed");
      }
    }
  };

  @Override
  public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
    super.onConnectionStateChange(gatt, status, newState);
    onConnectionStatusChanged(gatt.getDevice().getAddress(), status, newState);
    if (newState == BluetoothProfile.STATE_CONNECTED) {
      isUpdatedMTU = false;
      Logger.logEvent("MTU", "request sent");
      // The request goes out before the timer starts, and its reply is expected through
      // onMtuChanged.
      gatt.requestMtu(256);
      bluetoothGatt = gatt;
      mtuCountDownTimer.start();
    }
  }

  @Override
  public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    super.onCharacteristicWrite(gatt, characteristic, status);
    onCharacteristicWritten(gatt.getDevice().getAddress(), characteristic.getValue());
  }

  @Override
  public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    super.onCharacteristicChanged(gatt, characteristic);
    // Characteristics with any other UUID are ignored.
    if (characteristic.getUuid().toString().equalsIgnoreCase("18FA8493-0AC4-8421-0677-329C013F34A0")) {
      onEncryptedCharacteristicChanged(gatt.getDevice().getAddress(), characteristic.getValue());
    } else if (characteristic.getUuid().toString().equalsIgnoreCase("18FA8494-0AC4-8421-0677-329C013F34A0")) {
      onPlainCharacteristicChanged(gatt.getDevice().getAddress(), characteristic.getValue());
    }
  }

  @Override
  public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    super.onDescriptorWrite(gatt, descriptor, status);
    // Each descriptor write is reported whatever its status.
    onDescriptorUpdated(gatt.getDevice().getAddress());
  }

  @Override
  public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
    super.onMtuChanged(gatt, mtu, status);
    // The status argument is not read, so any reply ends the wait.
    mtuCountDownTimer.cancel();
    if (!isUpdatedMTU) {
      isUpdatedMTU = true;
      // Four is subtracted here and BleCommunication subtracts three more, so a 256 reply reaches
      // the listener as 249.
      onMtuUpdated(gatt.getDevice().getAddress(), mtu - 4);
      gatt.discoverServices();
    }
  }

  @Override
  public void onServicesDiscovered(BluetoothGatt gatt, int status) {
    super.onServicesDiscovered(gatt, status);
    onServiceDiscovered(gatt.getDevice().getAddress(), gatt);
  }

  abstract void onConnectionStatusChanged(String macAddress, int status, int newState);

  abstract void onMtuUpdated(String macAddress, int mtu);

  abstract void onServiceDiscovered(String macAddress, BluetoothGatt gatt);

  abstract void onDescriptorUpdated(String macAddress);

  abstract void onCharacteristicWritten(String macAddress, byte[] value);

  abstract void onPlainCharacteristicChanged(String macAddress, byte[] value);

  abstract void onEncryptedCharacteristicChanged(String macAddress, byte[] value);
}
