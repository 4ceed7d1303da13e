package logging

import app.format.AppLogger

/**
 * Short-form logging calls, handed on to the app's AppLogger.
 */
class Logger {
    companion object {
        val instance: Companion
            get() = this

        fun i(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logMessage(message, throwable)
        }

        fun e(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logException(message, throwable)
        }

        fun debug(message: String, throwable: Throwable? = null) {
            AppLogger.companion.logDebug(message, throwable)
        }

        fun log(message: String) {
            AppLogger.companion.logMessage(message, null)
        }
    }
}
