/*
 * Maps a Locale to no, sv, da or en by comparing the lower-cased first two characters of its
 * string form. Norwegian (nb or nn) is tested first, then Swedish, then Danish, and anything else
 * falls back to en.
 */
package controller.extensions;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public abstract class LocaleExtensionsKt {
    public static final String toLanguageCode(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        return isNorwegian(locale) ? "no" : isSwedish(locale) ? "sv" : isDanish(locale) ? "da" : "en";
    }

    private static final boolean matchesLanguage(Locale locale, String str) {
        String string = locale.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // Needs a string form at least two characters long, or substring throws. For example,
        // nb_NO becomes nb, which gives no.
        String strSubstring = string.substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        String lowerCase = strSubstring.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return Intrinsics.areEqual(lowerCase, str);
    }

    public static final boolean isDanish(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        return matchesLanguage(locale, "da");
    }

    public static final boolean isNorwegian(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        return matchesLanguage(locale, "nb") || matchesLanguage(locale, "nn");
    }

    public static final boolean isSwedish(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "<this>");
        return matchesLanguage(locale, "sv");
    }
}
