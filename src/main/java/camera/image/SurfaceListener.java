/*
 * Callback pair: onRequest receives a SurfaceRequest, and onSurfaceReady receives an ImageSurface.
 */
package camera.image;

import androidx.camera.core.SurfaceRequest;

public interface SurfaceListener {

    void onRequest(SurfaceRequest request);
    void onSurfaceReady(ImageSurface imageSurface);

}
