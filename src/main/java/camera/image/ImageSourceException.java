/*
 * Checked exception carrying no message or cause, built only without arguments.
 */
package camera.image;

public class ImageSourceException extends Exception {

    public ImageSourceException() {
        super();
    }

}
