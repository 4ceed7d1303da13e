package camera.image;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Builds one ImageReaderProxy from width, height, format, image limit and timestamp.
 */
public interface ImageProxyCreator {

    ImageReaderProxy create(int width, int height, int format, int allowedMaxImages, long timestamp);

}
