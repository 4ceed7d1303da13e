package no.brarafen.sporing.controller.utils

import java.util.Locale

object LocaleUtils {
    val NORWEGIAN_LOCALE: Locale = Locale("nb", "NO")
}
