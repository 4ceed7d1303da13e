/*
 * Formats amounts given in cents as text followed by a currency label, using the locale from
 * LocaleUtils. formatPrice shows decimals only when asked or when the amount has a fractional
 * part. The Compose entry getPriceInCentFormatted reads the Android context from the composition
 * and passes it to formatPrice. formatPriceInCents swaps the default currency string for a shorter
 * label, and the $default methods fill omitted arguments from a bitmask.
 */
package app.format;

import android.content.Context;
import no.brarafen.sporing.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import controller.extensions.NumberExtensionsKt;

import java.text.NumberFormat;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PriceFormatter {

    public static final PriceFormatterCompanion companion = new PriceFormatterCompanion(null);

    public static final class PriceFormatterCompanion {
        private PriceFormatterCompanion() {
        }

        public PriceFormatterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private final String getDefaultCurrency(Context context) {
            String string = context.getString(R.string.currencyNorwegianKroner);
            return string;
        }

        /**
         * Cents become a float amount, e.g. 1050 gives 10.5. bl forces two decimals even for whole
         * amounts, so in an English locale 1000 gives 10.00 with bl set and 10 without it.
         */
        public final String formatPrice(Context context, int costInCents, boolean bl, String currencyCode) {
            float price = (float) costInCents / 100;
            boolean showDecimals = bl || NumberExtensionsKt.hasFractionalPart(price);
            NumberFormat numberFormat = NumberFormat.getInstance(LocaleUtils.INSTANCE.getCurrentLocale());
            // At most two fraction digits and at least zero or two, so 10.5 prints as 10.50 rather
            // than 10.5.
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMinimumFractionDigits(showDecimals ? 2 : 0);
            return numberFormat.format(Float.valueOf(price)) + " " + currencyCode;
        }

        public final String formatPriceInCents(Context context, int costInCents, String currencyCode) {
            float price = (float) costInCents / 100;
            // A zero remainder selects "%.0f", and any other remainder, including the negative one
            // of a negative amount, selects "%.2f". For example, 250 gives 2.50 and 300 gives 3,
            // with the locale's decimal separator.
            String format = (price % 1.0f > 0.0f ? 1 : (price % 1.0f == 0.0f ? 0 : -1)) == 0 ? String.format(LocaleUtils.INSTANCE.getCurrentLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1)) : String.format(LocaleUtils.INSTANCE.getCurrentLocale(), "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(price)}, 1));
            // The default currency text is shown with the short currency label instead
            if (Intrinsics.areEqual(currencyCode, context.getString(R.string.currencyNorwegianKroner))) {
                currencyCode = null;
            }
            // Both the default currency text and a null currency end up as the short label.
            if (currencyCode == null) {
                currencyCode = context.getString(R.string.currencyNok);
            }
            return format + " " + currencyCode;
        }

        public final String getPriceInCentFormatted(int costInCents, boolean bl, String currencyCode, Composer composer, int changed, int defaults) {
            composer.e(2078445584);
            // Bit 2 of defaults means bl was omitted and becomes false. Bit 4 means the currency
            // was omitted and comes from the context of the current composition.
            if ((defaults & 2) != 0) {
                bl = false;
            }
            if ((defaults & 4) != 0) {
                currencyCode = getDefaultCurrency(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            }
            // Trace start and end are each emitted only while tracing is in progress, around the
            // formatting call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2078445584, changed, -1, "com.example.app.controller.utils.PriceUtils.Companion.getPriceInCentFormatted (PriceUtils.kt:38)");
            }
            String formatPrice = formatPrice(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), costInCents, bl, currencyCode);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.N();
            return formatPrice;
        }

        public static String formatPriceInCents$default(PriceFormatterCompanion priceFormatterCompanion, Context context, int costInCents, String str, int mask, Object obj) {
            // Bit 4 of the mask fills in the default currency text, which formatPriceInCents then
            // turns into the short label.
            if ((mask & 4) != 0) {
                str = priceFormatterCompanion.getDefaultCurrency(context);
            }
            return priceFormatterCompanion.formatPriceInCents(context, costInCents, str);
        }

        public static String formatPrice$default(PriceFormatterCompanion priceFormatterCompanion, Context context, int costInCents, boolean bl, String str, int mask, Object obj) {
            // Here bit 4 means bl was omitted and bit 8 means the currency was omitted. These are
            // one bit higher than in getPriceInCentFormatted because this method also takes a
            // context.
            if ((mask & 4) != 0) {
                bl = false;
            }
            if ((mask & 8) != 0) {
                str = priceFormatterCompanion.getDefaultCurrency(context);
            }
            return priceFormatterCompanion.formatPrice(context, costInCents, bl, str);
        }
    }
}
