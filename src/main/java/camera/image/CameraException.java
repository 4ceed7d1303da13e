/*
 * Checked camera error built with a message, a cause, or both, through three Exception
 * constructors.
 */
package camera.image;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }

}
