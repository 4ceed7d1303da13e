// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode), which needs Play services'
// on-device models: the scanner reads no barcode from an image and answers an empty list.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public final class BarcodeScanner implements Closeable {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(InputImage image) {
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }

    @Override
    public void close() {
    }
}
