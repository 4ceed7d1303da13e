/*
 * Closeable image surface that creates a Surface from an executor and a result listener, maps
 * float matrices through transform, and reports its size and format. ImageSurfaceOutput pairs an
 * int id with such a surface.
 */
package camera.image;

import android.util.Size;
import android.view.Surface;

import java.io.Closeable;
import java.util.concurrent.Executor;

public interface ImageSurface extends Closeable {

    Surface createSurface(Executor executor, androidx.core.util.Consumer resultListener);

    /**
     * Redeclaring close without a throws clause means callers need not catch IOException.
     */
    @Override
    void close();

    void transform(float[] matrixIn, float[] matrixOut);

    Size getSize();

    int getFormat();

    abstract class ImageSurfaceOutput {

        ImageSurfaceOutput() {
        }

        public static ImageSurfaceOutput of(int id, ImageSurface imageSurface) {
            return new ImageSurfaceOutputImpl(id, imageSurface);
        }

        public abstract ImageSurface getSurface();

        public abstract int getId();

    }

}
