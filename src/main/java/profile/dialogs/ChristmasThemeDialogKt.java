/*
 * Shows a two-choice radio dialog for the Christmas theme while showDialog is true. The current
 * value comes from ChristmasThemeStore for the current Context and is preselected. A pick goes to
 * onShowChristmasThemeSelected as a Boolean, then onDismissDialog closes the dialog. The selection
 * callback is read back from the composer and rebuilt only when either handler is flagged as
 * changed. A Recompose object is handed to the scope from restartComposer.x() so the function can
 * run again with the same arguments.
 */
package profile.dialogs;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.prefs.ChristmasThemeStore;

import dialog.RadioGroupDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ChristmasThemeDialogKt {
    public static final void christmasThemeDialog(final boolean showDialog, final Function1 onShowChristmasThemeSelected, final Function0 onDismissDialog, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onShowChristmasThemeSelected, "onShowChristmasThemeSelected");
        Intrinsics.checkNotNullParameter(onDismissDialog, "onDismissDialog");
        Composer restartComposer = composer.r(1284283205);
        // Each parameter owns three bits of changed: showDialog uses mask 14,
        // onShowChristmasThemeSelected uses 112 and onDismissDialog uses 896. A slot that is zero
        // is filled here with 4 or 2 from the check on showDialog, and below with 32/16 and
        // 256/128 for the two handlers.
        if ((changed & 14) == 0) {
            if (restartComposer.c(showDialog)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onShowChristmasThemeSelected) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onDismissDialog) ? 256 : 128;
        }
        // The mask 731 covers bit 0 plus the low two bits of each slot, and 146 is 2+16+128. With
        // changed 0 and all three checks false, dirty is 146, so the else branch is taken if
        // restartComposer.u() also returns true; any other pattern runs the body.
        if ((dirty & 731) != 146 || !restartComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(1284283205, dirty, -1, "no.brarafen.sporing.controller.ui.profile.dialogs.ChristmasThemeDialog (ChristmasThemeDialog.kt:10)");
            }
            // When showDialog is false nothing is emitted, but the restart scope below is still
            // set up.
            if (showDialog) {
                boolean isChristmasTheme = ChristmasThemeStore.INSTANCE.isChristmasTheme(restartComposer.o(AndroidCompositionLocals_androidKt.g()));
                // mapOf keeps insertion order, so the TRUE option comes before the FALSE one. The
                // keys are the two localized labels, so two identical labels would collapse into a
                // single entry.
                Map options = MapsKt.mapOf(TuplesKt.to(StringResources_androidKt.b(2131821248, restartComposer, 6), Boolean.TRUE), TuplesKt.to(StringResources_androidKt.b(2131821247, restartComposer, 6), Boolean.FALSE));
                String title = StringResources_androidKt.b(2131820733, restartComposer, 6);
                Boolean selected = Boolean.valueOf(isChristmasTheme);
                restartComposer.e(-1047773108);
                boolean selectionHandlerChanged = false;
                // (dirty & 112) == 32 and (dirty & 896) == 256 mark the matching handler as
                // changed. Either case, or a read-back value equal to Composer.a.a(), builds a new
                // callback that captures the current handlers.
                if ((dirty & 112) == 32) {
                    selectionHandlerChanged = true;
                }
                boolean invalid = ((dirty & 896) == 256) | selectionHandlerChanged;
                Object onSelected = restartComposer.g();
                if (invalid || onSelected == Composer.a.a()) {
                    // Reports the chosen option and closes the dialog.
                    final class OnOptionSelected extends Lambda implements Function1 {
                        OnOptionSelected() {
                            super(1);
                        }

                        public final void select(boolean showChristmasTheme) {
                            onShowChristmasThemeSelected.invoke(showChristmasTheme);
                            onDismissDialog.invoke();
                        }

                        @Override
                        public Object invoke(Object value) {
                            select((Boolean) value);
                            return Unit.INSTANCE;
                        }
                    }
                    onSelected = new OnOptionSelected();
                    restartComposer.I(onSelected);
                }
                restartComposer.N();
                // (dirty << 6) & 57344 moves onDismissDialog's slot from bits 7-9 to bits 13-15,
                // so 256 becomes 16384; the other slots are dropped.
                RadioGroupDialogKt.RadioGroupDialog(title, options, selected, (Function1) onSelected, onDismissDialog, restartComposer, (dirty << 6) & 57344);
            }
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
                    // The original changed, not dirty, is passed again with bit 0 set by changed |
                    // 1; the int argument is ignored.
                    ChristmasThemeDialogKt.christmasThemeDialog(showDialog, onShowChristmasThemeSelected, onDismissDialog, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.a(new Recompose());
        }
    }
}
