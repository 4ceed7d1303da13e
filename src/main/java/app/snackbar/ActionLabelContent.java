/*
 * Composable lambda that draws a snackbar action's label as title-small inverse-primary text;
 * ScaffoldContent wraps it with ComposableLambdaKt.b under the same key 741052113 and hands it to
 * the action button.
 */
package app.snackbar;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import app.ui.texts.TitleSmallTextsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class ActionLabelContent extends Lambda implements Function3 {
    final SnackbarAction action;
    ActionLabelContent(SnackbarAction snackbarAction) {
        super(3);
        this.action = snackbarAction;
    }

    public final void drawLabel(RowScope $this$TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // 81 keeps bits 0, 4 and 6 of $changed, and only the value 16 leaves the skip decision to
        // composer.u(), so for example $changed 0 always redraws the label.
        if (($changed & 81) != 16 || !composer.u()) {
            if (o_2.I()) {
                o_2.U(741052113, $changed, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.AppSnackbar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppSnackbar.kt:118)");
            }
            TitleSmallTextsKt.titleSmallInversePrimaryText(this.action.getLabel(), null, null, composer, 0, 6);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composer.A();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        drawLabel((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
