/*
 * Draws a divider for a Glance layout as a full-width Box whose background comes from the Glance
 * theme colours and whose content is the shared empty lambda from DividerSingletons. The work runs
 * inside a restart group. It is skipped when the caller reports no change, and it registers itself
 * to be called again when its scope is invalidated.
 */
package app.ui.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import androidx.glance.BackgroundKt;
import androidx.glance.GlanceModifier;
import androidx.glance.GlanceTheme;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class GLDividerKt {
    public static final void GLDivider(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(388880992);
        // GLDivider takes no parameters, so the caller's flags are its only input; when they are
        // zero and the composer permits skipping, the Box is not emitted again and the existing
        // output stays.
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(388880992, changed, -1, "no.brarafen.sporing.controller.ui.widget.theme.divider.GLDivider (GLDivider.kt:12)");
            }
            // One dp high, full width box filled with a theme colour
            BoxKt.Box(BackgroundKt.background(SizeModifiersKt.fillMaxWidth(SizeModifiersKt.d(GlanceModifier.Companion, Dp.p(1))), GlanceTheme.INSTANCE.getColors(composerStartRestartGroup, GlanceTheme.$stable).a()), null, DividerSingletons.instance.getDividerLambda(), composerStartRestartGroup, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be recomposed on its own, so a rerun lambda is
        // attached to it.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Reruns GLDivider with the original flags ORed with 1 and normalised by
                    // updateChangedFlags.
                    GLDividerKt.GLDivider(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
