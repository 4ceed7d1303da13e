package no.brarafen.sporing.controller.utils

import java.util.Locale

/**
 * Prices for the Views screens, without currency: whole amounts print without decimals, others
 * with two, using the separator of the current locale.
 */
class PriceUtils {
    companion object {

        /** 12900 cents gives "129", 12950 gives "129,50" (or "129.50"). */
        @JvmStatic
        fun getPriceInCentFormatted(costInCents: Int): String = getPriceFormatted(costInCents / 100.0)

        @JvmStatic
        fun getPriceFormatted(price: Double): String =
            if (price % 1.0 == 0.0) {
                String.format(Locale.getDefault(), "%.0f", price)
            } else {
                String.format(Locale.getDefault(), "%.2f", price)
            }
    }
}
