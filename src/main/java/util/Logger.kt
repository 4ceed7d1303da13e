package util

import timber.log.Timber

/**
 * The app's log: each level goes to Timber, with the throwable when there is one.
 */
object Logger {

    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String) {
        Timber.i(message)
    }

    @JvmStatic
    fun warn(message: String) {
        Timber.w(message)
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: String, throwable: Throwable? = null) {
        Timber.e(throwable, message)
    }
}
