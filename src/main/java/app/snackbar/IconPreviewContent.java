/*
 * Draws the 24 dp close icon from ic_snack_bar_close, with the dismiss_icon string as its
 * description and a color taken from MaterialTheme. SnackbarComposables wraps its single instance
 * under key 1590181585, the same key it reports to o_2.U, and ScaffoldContent places it inside the
 * dismiss icon button.
 */
package app.snackbar;

import no.brarafen.sporing.controller.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import no.brarafen.sporing.controller.R;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.ui.unit.Dp;

/* compiled from: AppSnackbar.kt */
final class IconPreviewContent extends Lambda implements Function2 {
    public static final IconPreviewContent instance = new IconPreviewContent();

    IconPreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Mask 11 keeps bits 0, 1 and 3 of $changed; only 2 leaves skipping to composer.u(), so
        // $changed 0 always draws the icon.
        if (($changed & 11) != 2 || !composer.u()) {
            if (o_2.I()) {
                o_2.U(1590181585, $changed, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.ComposableSingletons$AppSnackbarKt.lambda-2.<anonymous> (AppSnackbar.kt:128)");
            }
            IconKt.a(PainterResources_androidKt.d(R.drawable.ic_snack_bar_close, composer, 6), StringResources_androidKt.b(R.string.dismiss_icon, composer, 6), SizeKt.p(Modifier.a_5, Dp.p(24)), MaterialTheme.a.a(composer, MaterialTheme.b).q(), composer, 392, 0);
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composer.A();
        }
    }
}
