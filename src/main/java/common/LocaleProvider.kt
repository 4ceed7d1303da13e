package common

import java.util.Locale

/**
 * The locale the app runs in, for case mapping and formatting of what the user enters.
 */
object LocaleProvider {

    fun getLocale(): Locale = Locale.getDefault()
}
