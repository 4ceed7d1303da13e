/*
 * Reports whether the device is ready for a locker session by reading network, Bluetooth adapter,
 * location setting and runtime permission status from the Context on each call to isAvailable.
 * Nothing is cached, so each call queries the system again.
 */
package no.brarafen.sporing.controller.parcelLocker;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import controller.extensions.ContextUtils;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import app.quabera.ParcelLockerViewModel;

public final class AndroidAvailabilityChecker implements LockerAvailability {

    @NonNull
    private final Context context;

    public AndroidAvailabilityChecker(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        boolean hasNetworkConnection;
        boolean bluetoothOn;
        boolean arePermissionsGranted;
        hasNetworkConnection = ContextUtils.isOnline(this.context);

        BluetoothManager bluetoothManager = ContextCompat.getSystemService(this.context, BluetoothManager.class);
        BluetoothAdapter bluetoothAdapter;
        // A missing BluetoothManager or a device with no adapter counts as Bluetooth off instead
        // of throwing.
        bluetoothOn = bluetoothManager != null && (bluetoothAdapter = bluetoothManager.getAdapter()) != null ? bluetoothAdapter.isEnabled() : false;

        boolean isLocationEnabled = ContextUtils.isLocationEnabled(this.context);

        Iterable permissions = ((Iterable) ParcelLockerViewModel.Companion.getRequiredPermissions());
        boolean allGranted = true;
        // A checkSelfPermission result other than 0 (PackageManager.PERMISSION_GRANTED) fails the
        // whole check and ends the loop. An empty permission list leaves allGranted true.
        if (!(permissions instanceof Collection) || !((Collection) permissions).isEmpty()) {
            for (Object permission : permissions) {
                if (ContextCompat.checkSelfPermission(this.context, (String) permission) != 0) {
                    allGranted = false;
                    break;
                }
            }
        }
        arePermissionsGranted = allGranted;

        // The location setting is always read above but counts only when the legacy-location flag
        // is set. Otherwise a device with location turned off can still be available.
        if (ParcelLockerViewModel.Companion.getLegacyLocationPermission()) {
            return hasNetworkConnection && bluetoothOn && isLocationEnabled && arePermissionsGranted;
        } else {
            return hasNetworkConnection && bluetoothOn && arePermissionsGranted;
        }
    }
}
