/*
 * enableTorch switches the torch on or off and returns a raw ListenableFuture.
 * TorchControlException is a checked error built with a message, or with a message and a cause.
 */
package camera.image;

public interface TorchControl {

    com.google.common.util.concurrent.ListenableFuture enableTorch(boolean enable);

    public static final class TorchControlException extends Exception {
        public TorchControlException(String message) {
            super(message);
        }

        public TorchControlException(String message, Throwable cause) {
            super(message, cause);
        }
    }

}
