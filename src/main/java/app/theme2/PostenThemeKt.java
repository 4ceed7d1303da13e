/*
 * Wraps caller content in GlanceTheme using the colors from AppThemeColor.Instance. The work is
 * skipped when the dirty check allows it, and a lambda is registered that reruns the same call
 * with the same content.
 */
package app.theme2;

import app.theme.AppThemeColor;

import kotlin.Unit;

import androidx.glance.GlanceThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: GLPostenTheme.kt */
public abstract class PostenThemeKt {
    public static final void showPostenTheme(final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartedComposer = composer.r(-1222255031);
        int dirty;
        // Record whether the content lambda changed since the last composition.
        if ((changed & 14) == 0) {
            // Example: with changed 0, a true result gives dirty 4 and a false one gives 2. Only 2
            // passes the (dirty & 11) == 2 test below, so a true result never skips.
            dirty = (restartedComposer.l(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && restartedComposer.u()) {
            restartedComposer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(-1222255031, dirty, -1, "no.brarafen.sporing.controller.ui.widget.theme.GLPostenTheme (GLPostenTheme.kt:10)");
            }
            // dirty << 3 & 112 shifts the content bits three places up to sit under mask 112. For
            // example, dirty 4 becomes 32, while bit 0 and any bits above 3 fall outside the mask.
            // ColorProviders.$stable is ORed in as well.
            GlanceThemeKt.GlanceTheme(AppThemeColor.Instance.getThemeColor(), content, restartedComposer, dirty << 3 & 112 | androidx.glance.color.ColorProviders.$stable, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope endRestartGroup = restartedComposer.x();
        // With no scope to update, nothing is registered and the method returns.
        if (endRestartGroup == null) {
            return;
        }
        final class ThemeRecomposer extends Lambda implements Function2 {
            ThemeRecomposer() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer updateComposer, int changedFlags) {
                // Reruns with the same content and the original changed value with its lowest bit
                // set, passed through RecomposeScopeImplKt.a.
                showPostenTheme(content, updateComposer, RecomposeScopeImplKt.a(changed | 1));
            }
        }
        endRestartGroup.a(new ThemeRecomposer());
    }
}
