/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.core.impl.utils;

public final class ExifData {
    private final int orientationDegrees;

    private ExifData(int orientationDegrees) {
        this.orientationDegrees = orientationDegrees;
    }

    public int getOrientationDegrees() {
        return orientationDegrees;
    }

    public static final class Builder {
        private int orientationDegrees;

        public Builder setOrientationDegrees(int degrees) {
            this.orientationDegrees = degrees;
            return this;
        }

        public ExifData build() {
            return new ExifData(orientationDegrees);
        }
    }
}
