/*
 * Draws a small labelled tag for a BeldaTixStatus: a box whose modifier is built with ClipKt and
 * BackgroundKt from values read from MaterialTheme, holding a TitleText label. StatusTag first
 * derives the dirty flags from status, then either skips drawing or builds the box and its text,
 * and finally registers StatusTagRestart so it can be called again with the same status.
 */
package app.beldatix.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.texts.TextModifier;
import app.ui.texts.TitleTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class StatusTagKt {
    /**
     * status is checked for null, then turned into the dirty flags that decide whether this call
     * may skip drawing.
     */
    public static final void StatusTag(final BeldaTixStatus status, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(status, "status");
        Composer startRestartGroupResult = composer.r(-113324546);
        int dirty;
        // The status bits are worked out only when changed leaves mask 0xe clear. Worked values:
        // changed = 0 gives dirty = 4 when Q(status) is true and 2 when it is false. If changed
        // already has any bit in 0xe set, dirty is just changed.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroupResult.Q(status) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked values: dirty = 4 gives 4 & 0xb = 0, so the tag is always drawn; dirty = 2 gives
        // 2, and then startRestartGroupResult.u() decides whether to skip. Setting bit 1, for
        // example dirty = 3, gives 3, which also forces drawing.
        if ((dirty & 0xb) == 2 && startRestartGroupResult.u()) {
            startRestartGroupResult.A();
        } else {
            if (o_2.I()) {
                o_2.U(-113324546, dirty, -1, "no.brarafen.sporing.controller.ui.beldaTix.StatusTag (StatusTag.kt:25)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // themeStable is passed to both MaterialTheme reads, so the shape and the color come
            // from the current theme at composition time.
            Modifier modifierD = BackgroundKt.d(ClipKt.a(modifierCompanion, theme.b(startRestartGroupResult, themeStable).e()), theme.a(startRestartGroupResult, themeStable).V(), null, 2, null);
            startRestartGroupResult.e(733328855);
            MeasurePolicy measurePolicyG = BoxKt.g(androidx.compose.ui.Alignment.a.n(), false, startRestartGroupResult, 0);
            startRestartGroupResult.e(-1323940314);
            int currentCompositeKeyHash = o0.i_2.a(startRestartGroupResult, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroupResult.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.b(modifierD);
            if (!(startRestartGroupResult.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            startRestartGroupResult.t();
            if (startRestartGroupResult.n()) {
                startRestartGroupResult.B(factory);
            } else {
                startRestartGroupResult.H();
            }
            Composer composer2 = v1_2.a(startRestartGroupResult);
            v1_2.b(composer2, measurePolicyG, nodeCompanion.getSetMeasurePolicy());
            v1_2.b(composer2, currentCompositionLocalMap, nodeCompanion.getSetCompositionLocalMap());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.n() || !Intrinsics.areEqual(composer2.g(), currentCompositeKeyHash)) {
                composer2.I(currentCompositeKeyHash);
                composer2.z(currentCompositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroupResult)), startRestartGroupResult, 0);
            startRestartGroupResult.e(2058660585);
            BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.INSTANCE;
            // The label comes from status.getStatusResId(), so every BeldaTixStatus value must
            // supply one. The text is padded by 8 inside the background.
            TitleTexts.TitleText(StringResources_androidKt.b(status.getStatusResId(), startRestartGroupResult, 0), new TextModifier().padding(Dp.p(8)), null, startRestartGroupResult, 64, 4);
            startRestartGroupResult.N();
            startRestartGroupResult.O();
            startRestartGroupResult.N();
            startRestartGroupResult.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope endRestartGroupResult = startRestartGroupResult.x();
        if (endRestartGroupResult != null) {
            // Re-invokes this composable with the same arguments on recomposition.
            final class StatusTagRestart extends Lambda implements Function2 {
                StatusTagRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // The restart passes the original changed, not dirty, so the status bits are
                    // worked out again on every re-run.
                    StatusTag(status, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroupResult.a(new StatusTagRestart());
        }
    }
}
