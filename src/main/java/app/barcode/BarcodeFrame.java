/*
 * Pairs a camera frame with the barcodes found in it, as BarcodeAnalyzer passes them to its
 * listener. The list is stored as passed, without copying, so later changes to it show through
 * getBarcodes.
 */
package app.barcode;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BarcodeFrame {
    private final List<Barcode> barcodes;
    private final ImageProxy image;

    public BarcodeFrame(ImageProxy image, List<? extends Barcode> barcodes) {
        super();
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(barcodes, "barcodes");
        this.barcodes = (List<Barcode>) barcodes;
        this.image = image;
    }

    public final List<Barcode> getBarcodes() {
        return this.barcodes;
    }

    public final ImageProxy getImage() {
        return this.image;
    }
}
