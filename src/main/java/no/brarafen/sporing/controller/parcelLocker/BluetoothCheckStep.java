/*
 * Stateless singleton step for the CheckBluetoothAvailable state. It always reports not finished
 * and not processing, and its state instance never changes.
 */
package no.brarafen.sporing.controller.parcelLocker;

import androidx.annotation.NonNull;

public final class BluetoothCheckStep implements LockerStep {
    @NonNull
    public static final BluetoothCheckStep INSTANCE = new BluetoothCheckStep();

    @NonNull
    private static final LockerState state = LockerState.CheckBluetoothAvailable.INSTANCE;

    private BluetoothCheckStep() {
    }

    @NonNull
    @Override
    public LockerState getState() {
        return state;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isProcessing() {
        return false;
    }
}
