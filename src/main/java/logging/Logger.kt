/*
 * Static-style logging entry points, each forwarding one call to AppLogger.companion. i and log go
 * to logMessage and e goes to logException. debug, info, warn and error go to logDebug, logInfo,
 * logWarning and logError.
 */
package logging

import app.format.AppLogger

/**
 * Short-form logging calls, handed on to the app's AppLogger.
 */
class Logger {
    companion object {
        /**
         * Returns the companion itself, for callers that want an object to call these on.
         */
        val instance: Companion
            get() = this

        @JvmOverloads
        fun i(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logMessage(message, throwable)
        }

        @JvmOverloads
        fun e(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logException(message, throwable)
        }

        @JvmOverloads
        fun debug(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logDebug(message, throwable)
        }

        /**
         * info and warn take no throwable and always pass null.
         */
        fun info(message: String) {
            AppLogger.companion.logInfo(message, null)
        }

        fun warn(message: String) {
            AppLogger.companion.logWarning(message, null)
        }

        @JvmOverloads
        fun error(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logError(message, throwable)
        }

        fun log(message: String) {
            AppLogger.companion.logMessage(message, null)
        }
    }
}
