package controller.extensions

import app.format.LocaleUtils

/** The first letter in title case for the app's current locale; the rest is kept. */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(LocaleUtils.INSTANCE.currentLocale) else it.toString() }

/** Spaced character by character, so a screen reader reads a number or code one sign at a time. */
fun String.forScreenReader(): String = toList().joinToString(" ")

/** The address as shown on a button: without the scheme, "www." and a trailing slash. */
fun String.formatUrl(): String = removePrefix("https://").removePrefix("http://").removePrefix("www.").removeSuffix("/")
