package camera.image;

import androidx.camera.core.impl.f0_2;

/**
 * Builds one f0_2 from width, height, format, image limit and timestamp.
 */
public interface ImageProxyCreator {

    f0_2 create(int width, int height, int format, int allowedMaxImages, long timestamp);

}
