// Stand-in for ML Kit's InputImage (see ../barcode/BarcodeScanner.java): a camera frame and its rotation.
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;

    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }

    /** A camera preview frame in the given format; like a media image, nothing reads its pixels. */
    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        return new InputImage(null, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
