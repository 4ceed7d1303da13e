package camera.image;

import androidx.camera.core.impl.TagBundle;

/**
 * Information about a captured image.
 */
public interface ImageInfo {

    /**
     * Returns the tags associated with the captured image.
     */
    TagBundle getTagBundle();

    /**
     * Returns the timestamp of the image.
     */
    long getTimestamp();

    /**
     * Returns the degrees used to rotate the image.
     */
    int getRotationDegrees();

    /**
     * Populates the given builder from this image info.
     *
     * @param exifBuilder The builder to populate.
     */
    void populate(androidx.camera.core.impl.utils.ExifData.Builder exifBuilder);

}
