package controller.extensions

import app.format.LocaleUtils

/** The first letter in title case for the app's current locale; the rest is kept. */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(LocaleUtils.INSTANCE.currentLocale) else it.toString() }
