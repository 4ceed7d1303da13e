package app.barcode;

import androidx.camera.core.o_2;

import f8.Intrinsics;

import java.util.List;

/**
 * Pairs one camera frame with the barcodes found in it. BarcodeAnalyzer builds it only with a
 * non-empty list.
 */
public final class BarcodeFrame {
    private final List barcodes;
    private final o_2 image;

    public BarcodeFrame(o_2 image, List<? extends k7.a_2> barcodes) {
        super();
        Intrinsics.f(image, "image");
        Intrinsics.f(barcodes, "barcodes");
        this.barcodes = barcodes;
        this.image = image;
    }

    public final List getBarcodes() {
        return this.barcodes;
    }

    public final o_2 getImage() {
        return this.image;
    }
}
