/*
 * Checked exception whose constructor keeps an int code in a final field, alongside the message
 * and cause.
 */
package camera.image;

/**
 * Exception with associated error code.
 */
public class ErrorCodeException extends Exception {

    private final int errorCode;

    public ErrorCodeException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

}
