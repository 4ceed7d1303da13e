/*
 * Holds four crop parameters: aspect ratio, max resolution, padding and target rotation. The
 * constructor is package-private. CropSettingsBuilder fixes the aspect ratio and max resolution
 * when it is created and lets padding and target rotation be changed through chained setters.
 * build rejects a null aspect ratio.
 */
package camera.image;

import android.util.Rational;

import androidx.core.util.Preconditions;

public final class CropSettings {

    private Rational aspectRatio;
    private int padding;
    private int maxResolution;
    private int targetRotation;

    CropSettings(
            int targetRotation,
            Rational aspectRatio,
            int maxResolution,
            int padding
    ) {
        this.targetRotation = targetRotation;
        this.aspectRatio = aspectRatio;
        this.maxResolution = maxResolution;
        this.padding = padding;
    }

    public Rational getAspectRatio() {
        return aspectRatio;
    }

    public int getPadding() {
        return padding;
    }

    public int getMaxResolution() {
        return maxResolution;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public static final class CropSettingsBuilder {

        private final Rational aspectRatio;
        private int padding = 0;
        /**
         * These defaults apply when the setters are not called: padding 0 and target rotation 1.
         */
        private int targetRotation = 1;
        private final int maxResolution;

        public CropSettingsBuilder(
                Rational cropAspectRatio,
                int maxResolution
        ) {
            this.aspectRatio = cropAspectRatio;
            this.maxResolution = maxResolution;
        }

        public CropSettings build() {
            // A null aspect ratio given to the builder is rejected only here, when build is
            // called, with this message. Max resolution and padding are not range-checked.
            Preconditions.checkNotNull(aspectRatio, "The crop aspect ratio must be set.");
            return new CropSettings(
                    targetRotation,
                    aspectRatio,
                    maxResolution,
                    padding
            );
        }

        public CropSettingsBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public CropSettingsBuilder setTargetRotation(
                int targetRotation) {
            this.targetRotation = targetRotation;
            return this;
        }
    }

}
