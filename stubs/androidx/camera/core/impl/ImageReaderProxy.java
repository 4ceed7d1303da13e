/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.core.impl;

public interface ImageReaderProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    @Override
    void close();
}
