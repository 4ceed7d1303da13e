// Stand-in for ML Kit's InputImage (see ../barcode/BarcodeScanner.java): a camera frame and its rotation,
// or a preview frame's bytes with its size and format.
package com.google.mlkit.vision.common;

import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;

    private final Image mediaImage;
    private final int rotationDegrees;
    private final byte[] byteArray;
    private final int width;
    private final int height;
    private final int format;

    private InputImage(Image mediaImage, int rotationDegrees, byte[] byteArray, int width, int height, int format) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
        this.byteArray = byteArray;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees, null, image.getWidth(), image.getHeight(), image.getFormat());
    }

    /** A camera preview frame's bytes in the given format (NV21: the luminance plane comes first). */
    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        return new InputImage(null, rotationDegrees, byteArray, width, height, format);
    }

    /** The frame's bytes, or null for a media image. */
    public ByteBuffer getByteBuffer() {
        return byteArray == null ? null : ByteBuffer.wrap(byteArray);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return format;
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
