/*
 * Shows a three-option theme dialog whose values are the Integers -1, 1 and 2. The preselected
 * value is the theme ChristmasThemeStore holds for the current Context, or -1 when none is stored.
 * A pick is forwarded as an int to the handler's onThemeSelected. Unlike the Christmas dialog, the
 * callback does not call a dismiss function itself; closing is left to the handler's
 * onDismissDialog. The callback is rebuilt only when themeEventHandler is flagged as changed.
 */
package profile.dialogs;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.ThemeEventHandler;

import app.prefs.ChristmasThemeStore;

import dialog.RadioGroupDialogKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ThemeDialogKt {
    public static final void themeDialog(final ThemeEventHandler themeEventHandler, Composer composer, final int changed) {
        int selectedTheme;
        Intrinsics.checkNotNullParameter(themeEventHandler, "themeEventHandler");
        Composer restartComposer = composer.r(1482319819);
        // This uses the same one-slot scheme as the language dialog. When changed & 14 is 0 the
        // slot becomes 4 or 2 from the check on themeEventHandler, and the else branch needs dirty
        // & 11 to equal 2 and restartComposer.u() to return true.
        int dirty = (changed & 14) == 0 ? changed | (restartComposer.Q(themeEventHandler) ? 4 : 2) : changed;
        if ((dirty & 11) != 2 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(1482319819, dirty, -1, "no.brarafen.sporing.controller.ui.profile.dialogs.ThemeDialog (ThemeDialog.kt:12)");
            }
            Integer storedTheme = ChristmasThemeStore.INSTANCE.getSelectedTheme(restartComposer.o(AndroidCompositionLocals_androidKt.g()));
            // A missing stored theme falls back to -1, the same value as the first option in the
            // map below.
            if (storedTheme != null) {
                selectedTheme = storedTheme.intValue();
            } else {
                selectedTheme = -1;
            }
            // mapOf keeps the order -1, then 1, then 2. The localized labels are the keys, so
            // duplicate labels would merge entries.
            Map options = MapsKt.mapOf(TuplesKt.to(StringResources_androidKt.b(2131820746, restartComposer, 6), -1), TuplesKt.to(StringResources_androidKt.b(2131820744, restartComposer, 6), 1), TuplesKt.to(StringResources_androidKt.b(2131820743, restartComposer, 6), 2));
            String title = StringResources_androidKt.b(2131820745, restartComposer, 6);
            Integer selected = Integer.valueOf(selectedTheme);
            restartComposer.e(-1248383258);
            boolean invalid = (dirty & 14) == 4;
            Object onSelected = restartComposer.g();
            if (invalid || onSelected == Composer.a.a()) {
                final class OnThemeSelected extends Lambda implements Function1 {
                    OnThemeSelected() {
                        super(1);
                    }

                    public final void select(int theme) {
                        themeEventHandler.getOnThemeSelected().invoke(theme);
                    }

                    @Override
                    public Object invoke(Object value) {
                        // The value arrives as an Object and is unboxed through Number, so an
                        // Integer from the options map reaches select as a plain int.
                        select(((Number) value).intValue());
                        return Unit.INSTANCE;
                    }
                }
                onSelected = new OnThemeSelected();
                restartComposer.I(onSelected);
            }
            restartComposer.N();
            // The flag argument is 0, so no slot bits of this function are forwarded to the
            // dialog.
            RadioGroupDialogKt.RadioGroupDialog(title, options, selected, (Function1) onSelected, themeEventHandler.getOnDismissDialog(), restartComposer, 0);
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
                    ThemeDialogKt.themeDialog(themeEventHandler, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
