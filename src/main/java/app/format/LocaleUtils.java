/*
 * Resolves the app language as a language-only Locale and lists the supported locales. On API 33
 * and above it uses platform APIs; below that it uses AppCompat or fixed values. getCurrentLocale
 * feeds the date patterns and formatters, and getApplicationLocale reports only a per-app locale
 * that was set explicitly.
 */
package app.format;

import kotlin.collections.CollectionsKt;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

public final class LocaleUtils {
    public static final LocaleUtils INSTANCE = new LocaleUtils();

    private LocaleUtils() {
    }

    public final Locale getCurrentLocale() {
        Locale locale;
        // From API 33 the default locale is used directly. Below that, the first AppCompat per-app
        // locale is used, or the default if none is set.
        if (Build.VERSION.SDK_INT >= 33) {
            locale = Locale.getDefault();
        } else {
            locale = AppCompatDelegate.getApplicationLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
        }
        // Only the language is kept, so a region-tagged locale such as nb-NO becomes nb.
        Locale localeForLanguageTag = Locale.forLanguageTag(locale.getLanguage());
        Intrinsics.checkNotNullExpressionValue(localeForLanguageTag, "forLanguageTag(...)");
        return localeForLanguageTag;
    }

    public final List getSupportedLocales(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT < 33) {
            // LocaleConfig only exists from API 33, so below that a fixed list of nb, sv, da and
            // English is returned.
            return CollectionsKt.listOf(Locale.forLanguageTag("nb"), Locale.forLanguageTag("sv"), Locale.forLanguageTag("da"), Locale.ENGLISH);
        }
        LocaleList supportedLocales = LocaleConfigFactory.createLocaleConfig(context).getSupportedLocales();
        if (supportedLocales != null) {
            List builder = CollectionsKt.createListBuilder();
            for (int i = 0; i < supportedLocales.size(); i++) {
                builder.add(supportedLocales.get(i));
            }
            List<Locale> locales = CollectionsKt.build(builder);
            if (locales != null) {
                return locales;
            }
        }
        // Reached when LocaleConfig reports no supported locales, so the result is an empty list.
        return CollectionsKt.emptyList();
    }

    public final Locale getApplicationLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Locale localeForLanguageTag = null;
        Locale locale;
        if (Build.VERSION.SDK_INT >= 33) {
            locale = context.getSystemService(LocaleManager.class).getApplicationLocales().get(0);
        } else {
            locale = AppCompatDelegate.getApplicationLocales().get(0);
        }
        // If no per-app locale is set, the first entry is null and the method returns null;
        // otherwise the locale is reduced to its language.
        if (locale != null) {
            localeForLanguageTag = Locale.forLanguageTag(locale.getLanguage());
        }
        return localeForLanguageTag;
    }
}
