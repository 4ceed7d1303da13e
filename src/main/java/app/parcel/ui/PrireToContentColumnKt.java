/*
 * Emits one layout node whose children come from the caller's content lambda. First the modifier
 * chain is built: background, 16 on each side and a negative 32 offset. Next comes a measure
 * policy from ColumnKt.a with a 16 spacing arrangement. The node is then either created from the
 * companion factory via B or taken via H. Its measure policy, composition-local map and composite
 * key hash go through the v1_2 updater, and the materialized modifier is applied before content is
 * invoked inside it. As in ErrorDialogKt, dirty decides between running the body and calling A(),
 * and a Restart lambda is registered to repeat the call.
 */
package app.parcel.ui;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class PrireToContentColumnKt {
    public static final void prireToContentColumn(final Function2 content, Composer composer, final int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.r(117277769);
        // Only content has a field, at mask 14. When the caller leaves it 0,
        // restartComposer.l(content) picks 4 or 2, and that value is OR-ed with changed.
        if ((changed & 14) == 0) {
            if (restartComposer.l(content)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // With a single parameter the test uses mask 11. A field value of 2 skips the body only
        // when u() also returns true.
        if ((dirty & 11) == 2 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (o_2.I()) {
                o_2.U(117277769, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.PrireToContentColumn (PrireToContentColumn.kt:14)");
            }
            androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.d(SizeKt.f(androidx.compose.ui.Modifier.a_5, 0.0F, 1, null), MaterialTheme.a.a(restartComposer, MaterialTheme.b).T(), null, 2, null);
            // spacing feeds both side paddings and the arrangement gap, so changing it moves all
            // three together.
            float spacing = 16;
            // Horizontal padding, shifted up so the column overlaps the content above it.
            androidx.compose.ui.Modifier columnModifier = OffsetKt.c(PaddingKt.m(backgroundModifier, Dp.p(spacing), 0.0F, Dp.p(spacing), 0.0F, 10, null), 0.0F, Dp.p(-Dp.p(32)), 1, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(spacing));
            // The e(...) calls here and below, plus t(), are closed at the end by N(), O(), N(),
            // N() in that order. Keep the openings and closings paired when adding steps in
            // between.
            restartComposer.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(arrangement, androidx.compose.ui.Alignment.a.k(), restartComposer, 6);
            restartComposer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(columnModifier);
            // When v() is not an Applier, o0.i_2.c() is called before t(), and construction
            // continues after it returns.
            if (!(restartComposer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.B(factory);
            } else {
                restartComposer.H();
            }
            Composer updater = v1_2.a(restartComposer);
            v1_2.b(updater, measurePolicy, nodeCompanion.c());
            v1_2.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            // The hash is written only when n() is true or the stored slot value differs. Example:
            // stored 42, computed 42 and n() false skip the I()/z() pair.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // columnScope is not passed on. content gets only restartComposer and dirty & 14, its
            // own field from the check above.
            content.invoke(restartComposer, dirty & 14);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The same restart rule as in ErrorDialogKt: the original changed with bit 0
                    // set, through F0_2.a.
                    PrireToContentColumnKt.prireToContentColumn(content, innerComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
