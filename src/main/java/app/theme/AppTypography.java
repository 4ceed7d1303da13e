/*
 * Builds the app's Material Typography from a single font family of three font resources, each
 * paired with a weight. A helper makes text styles that differ only in family, size and weight.
 */
package app.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.Hyphens;

import androidx.compose.ui.unit.TextUnitKt;

public final class AppTypography {
    public static final AppTypography Instance = new AppTypography();

    private AppTypography() {}

    private static final TextStyle createTextStyle(FontFamily fontFamily, long fontSize, FontWeight fontWeight) {
        int hyphens = Hyphens.Companion.a();
        // Every other TextStyle argument is left zero or null, and hyphenation is taken from
        // Hyphens.Companion. The arguments are positional, so their count and order must match the
        // constructor.
        return new TextStyle(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                null, null, 0, 0, 0L, null, null, null, 0, hyphens, null, 12582873, null);
    }

    public final Typography getTypography() {
        FontWeight.Companion weights = FontWeight.Companion;
        // A new FontFamily and Typography are created on every call, and AppTheme calls this on
        // each run of its body that does not skip.
        FontFamily fontFamily = FontFamilyKt.FontFamily(FontKt.b(2131230723, weights.d(), 0, 0, 12, null),
                FontKt.b(2131230722, weights.c(), 0, 0, 12, null), FontKt.b(2131230720, weights.a(), 0, 0, 12, null));
        // The sizes 34, 30, 24, 20, 20, 16, 16, 14 and 14 fill Typography's slots in its parameter
        // order, and slots given null keep Typography's defaults. Moving an entry moves its style
        // to a different text role.
        return new Typography(null, createTextStyle(fontFamily, TextUnitKt.f(34), weights.a()), null,
                createTextStyle(fontFamily, TextUnitKt.f(30), weights.a()),
                createTextStyle(fontFamily, TextUnitKt.f(24), weights.a()),
                createTextStyle(fontFamily, TextUnitKt.f(20), weights.a()),
                createTextStyle(fontFamily, TextUnitKt.f(20), weights.d()),
                createTextStyle(fontFamily, TextUnitKt.f(16), weights.a()), null,
                createTextStyle(fontFamily, TextUnitKt.f(16), weights.d()),
                createTextStyle(fontFamily, TextUnitKt.f(14), weights.a()),
                createTextStyle(fontFamily, TextUnitKt.f(14), weights.d()), null, null, null, 28933, null);
    }
}
