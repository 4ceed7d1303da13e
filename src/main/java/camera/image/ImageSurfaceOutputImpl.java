/*
 * Holds an image surface together with its integer id as a fixed pair; both fields are set once.
 */
package camera.image;

/**
 * An image surface with the id it was registered under.
 */
final class ImageSurfaceOutputImpl extends ImageSurface.ImageSurfaceOutput {
    private final int id;
    private final ImageSurface surface;

    ImageSurfaceOutputImpl(int id, ImageSurface surface) {
        // Rejecting null here means getSurface never returns null.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.id = id;
        this.surface = surface;
    }

    @Override
    public ImageSurface getSurface() {
        return surface;
    }

    @Override
    public int getId() {
        return id;
    }
}
