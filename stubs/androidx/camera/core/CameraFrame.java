/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: one frame of the stand-in camera. */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.impl.TagBundle;

import camera.image.BaseImageInfo;
import camera.image.ImageInfo;

/**
 * A frame of the requested resolution that shows one barcode label in its middle (see
 * ProcessCameraProvider.showBarcode). Sensor frames lie landscape: an upright (portrait) request
 * gives a frame turned by 90 degrees. No pixels are held: the picture says what it shows.
 */
public final class CameraFrame implements ImageProxy {
    /** What the frame shows: a barcode's value and its box in upright frame coordinates. */
    public static final class Picture extends Image {
        public final String code;
        public final Rect box;
        private final int width;
        private final int height;

        Picture(String code, Rect box, int width, int height) {
            this.code = code;
            this.box = box;
            this.width = width;
            this.height = height;
        }

        @Override public int getFormat() { return 35; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public int getScalingMode() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public long getTimestamp() { return 0L; }
        @Override public Plane[] getPlanes() { return new Plane[0]; }
        @Override public void close() { }
    }

    private final Picture picture;
    private final int rotation;

    CameraFrame(Size upright, String code) {
        boolean portrait = upright.getWidth() < upright.getHeight();
        rotation = portrait ? 90 : 0;
        int w = upright.getWidth();
        int h = upright.getHeight();
        // The label is a fifth of the frame wide and a twenty-fifth of it high, in the middle.
        Rect box = new Rect(w / 2 - w / 10, h / 2 - h / 50, w / 2 + w / 10, h / 2 + h / 50);
        picture = portrait ? new Picture(code, box, h, w) : new Picture(code, box, w, h);
    }

    @Override public Image getImage() { return picture; }
    @Override public ImageInfo getImageInfo() { return BaseImageInfo.create(TagBundle.emptyBundle(), 0L, rotation, new Matrix()); }
    @Override public int getWidth() { return picture.getWidth(); }
    @Override public int getHeight() { return picture.getHeight(); }
    @Override public void close() { }
}
