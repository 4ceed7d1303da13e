/*
 * IOException carrying a message and a flag fixed at construction, which isRetryable returns
 * unchanged.
 */
package app.exception;

import java.io.IOException;

public final class RetryableIOException extends IOException {
    private final boolean retryable;

    public RetryableIOException(String message, boolean retryable) {
        super(message);
        this.retryable = retryable;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }
}
