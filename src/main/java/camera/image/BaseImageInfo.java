/*
 * Base for image metadata whose populate copies getRotationDegrees into the EXIF builder's
 * orientation; tags, timestamp and the sensor-to-buffer matrix are left to subclasses. create
 * returns an ImmutableImageInfo, which throws NullPointerException for a null tag bundle or
 * matrix.
 */
package camera.image;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;

public abstract class BaseImageInfo implements ImageInfo {

    public static ImageInfo create(TagBundle tagBundle,
                                   long timestamp,
                                   int rotationDegrees,
                                   Matrix sensorToBufferTransformMatrix) {
        return new ImmutableImageInfo(tagBundle, timestamp, rotationDegrees,
                sensorToBufferTransformMatrix);
    }

    @Override
    public void populate(androidx.camera.core.impl.utils.ExifData.Builder exifBuilder) {
        exifBuilder.setOrientationDegrees(getRotationDegrees());
    }

    @Override
    public abstract TagBundle getTagBundle();

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract int getRotationDegrees();

    public abstract Matrix getSensorToBufferTransformMatrix();
}
