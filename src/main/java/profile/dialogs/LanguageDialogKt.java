/*
 * Builds a language picker. The first entry is a follow-device option mapped to null; after it
 * comes one entry per supported Locale, keyed by its capitalized display language and sorted by
 * that name. The current application Locale is preselected. Choosing an entry logs the change and
 * hands a LocaleListCompat to the handler's onLanguageSelected callback, and dismissal goes to the
 * handler's onDismissDialog. The selection callback captures only languageEventHandler and is
 * rebuilt when that argument is flagged as changed.
 */
package profile.dialogs;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import controller.extensions.CapitalizeKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.os.LocaleListCompat;

import app.format.AppLogger;
import app.format.LocaleUtils;

import app.settings.LanguageEventHandler;

import dialog.RadioGroupDialogKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class LanguageDialogKt {
    public static final void languageDialog(final LanguageEventHandler languageEventHandler, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(languageEventHandler, "languageEventHandler");
        Composer restartComposer = composer.r(-34206304);
        // There is one parameter, so its slot is mask 14, filled with 4 or 2 from the check on
        // languageEventHandler. The else branch needs dirty & 11 to equal 2 (bit 1 set, bits 0 and
        // 3 clear) and restartComposer.u() to return true.
        if ((changed & 14) == 0) {
            if (restartComposer.Q(languageEventHandler)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) != 2 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(-34206304, dirty, -1, "no.brarafen.sporing.controller.ui.profile.dialogs.LanguageDialog (LanguageDialog.kt:15)");
            }
            Context context = restartComposer.o(AndroidCompositionLocals_androidKt.g());
            LocaleUtils localeUtils = LocaleUtils.INSTANCE;
            Locale applicationLocale = localeUtils.getApplicationLocale(context);
            List<Locale> supportedLocales2 = localeUtils.getSupportedLocales(context);
            // The first option (null) follows the device language.
            Map followSystem = MapsKt.mapOf(TuplesKt.to(StringResources_androidKt.b(2131820747, restartComposer, 6), null));
            // The capacity is mapCapacity of the list size with a floor of 16: for 5 locales
            // mapCapacity gives 7, which is raised to 16.
            Map localesByName = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(supportedLocales2, 10)), 16));
            for (Locale locale : supportedLocales2) {
                // getDisplayLanguage names the language in the default display locale, so the
                // labels and their order follow that locale. Two locales with the same display
                // language share one key, and the later one replaces the earlier.
                String displayLanguage = locale.getDisplayLanguage();
                Intrinsics.checkNotNullExpressionValue(displayLanguage, "getDisplayLanguage(...)");
                localesByName.put(CapitalizeKt.capitalize(displayLanguage), locale);
            }
            // plus keeps followSystem first and appends the other entries in the String order of
            // their keys, which is case-sensitive. A locale label equal to the follow-system label
            // would replace that entry's null value in place.
            Map options = MapsKt.plus(followSystem, MapsKt.toSortedMap(localesByName));
            String title = StringResources_androidKt.b(2131820748, restartComposer, 6);
            restartComposer.e(1038627205);
            // (dirty & 14) == 4 marks languageEventHandler as changed. The callback captures it,
            // so the callback is rebuilt then, or when the value read back equals Composer.a.a().
            boolean invalid = (dirty & 14) == 4;
            Object onSelected = restartComposer.g();
            if (invalid || onSelected == Composer.a.a()) {
                final class OnLanguageSelected extends Lambda implements Function1 {
                    OnLanguageSelected() {
                        super(1);
                    }

                    public final void select(Locale locale) {
                        AppLogger.LoggerCompanion logger = AppLogger.companion;
                        String languageTag;
                        if (locale != null) {
                            languageTag = locale.toLanguageTag();
                        } else {
                            languageTag = null;
                        }
                        // A null locale is logged as following the device default; any other
                        // locale is logged by its BCP 47 language tag.
                        AppLogger.LoggerCompanion.i(logger, "Changing language to " + (languageTag == null ? "follow device default" : languageTag), null, 2, null);
                        // An empty locale list makes the app follow the device language.
                        LocaleListCompat locales;
                        if (locale == null || (locales = LocaleListCompat.create(locale)) == null) {
                            locales = LocaleListCompat.getEmptyLocaleList();
                        }
                        Intrinsics.checkNotNull(locales);
                        languageEventHandler.getOnLanguageSelected().invoke(locales);
                    }

                    @Override
                    public Object invoke(Object value) {
                        select((Locale) value);
                        return Unit.INSTANCE;
                    }
                }
                onSelected = new OnLanguageSelected();
                restartComposer.I(onSelected);
            }
            restartComposer.N();
            // The current application Locale is passed as the selected value. onDismissDialog is
            // taken from the handler on each call rather than stored with the callback.
            RadioGroupDialogKt.RadioGroupDialog(title, options, applicationLocale, (Function1) onSelected, languageEventHandler.getOnDismissDialog(), restartComposer, 576);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.A();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignored) {
                    // Recomposition calls languageDialog again with the same handler and changed |
                    // 1.
                    LanguageDialogKt.languageDialog(languageEventHandler, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
