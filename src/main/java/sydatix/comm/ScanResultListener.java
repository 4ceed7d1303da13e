/*
 * Callback that receives single BLE scan results; CommunicationManager implements it.
 */
package sydatix.comm;

import android.bluetooth.le.ScanResult;

public interface ScanResultListener {
    void onScanResult(ScanResult result);
}
