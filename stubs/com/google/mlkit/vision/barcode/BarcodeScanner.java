// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode), which needs Play services'
// on-device models: no pixels are read; a frame of the stand-in camera (androidx.camera.core.CameraFrame)
// says which label it shows, and the scanner reports it when its format is asked for. Any other image
// gives an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.camera.core.CameraFrame;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class BarcodeScanner implements Closeable {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (image.getMediaImage() instanceof CameraFrame.Picture && (options.getFormats() & Barcode.FORMAT_CODE_128) != 0) {
            CameraFrame.Picture picture = (CameraFrame.Picture) image.getMediaImage();
            Rect box = picture.box;
            Point[] corners = {new Point(box.left, box.top), new Point(box.right, box.top), new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
            return Tasks.forResult(Collections.singletonList(new Barcode(Barcode.FORMAT_CODE_128, picture.code,
                    picture.code.getBytes(StandardCharsets.US_ASCII), corners, new Rect(box))));
        }
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }

    @Override
    public void close() {
    }
}
