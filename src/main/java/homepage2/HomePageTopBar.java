/*
 * Lays out a row holding two boxes: the first shows a text looked up from a fixed string resource
 * id, the second holds a button built by ButtonKt.a that receives onAddParcelClicked directly.
 * topBar folds its one argument into a dirty bit mask, runs the layout unless that mask and u()
 * allow passing it over, then hands a TopBarBlock with the action and the caller's changed to the
 * scope from x(). TopBarBlock repeats the call with bit 0 of changed set.
 */
package homepage2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.texts.HeadlineLargeTexts;

public abstract class HomePageTopBar {
    /**
     * onAddParcelClicked must be non-null: checkNotNullParameter throws before any layout work,
     * and the action reaches the button unwrapped, unlike SectionItem's OnClickBlock.
     */
    public static final void topBar(kotlin.jvm.functions.Function0 onAddParcelClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAddParcelClicked, "onAddParcelClicked");
        Composer composerStartRestartGroup = composer.r(561711211);
        if ((changed & 14) == 0) {
            // Only bits 1-3 (mask 14) describe the argument: 4 when l(onAddParcelClicked) returns
            // true, 2 otherwise; a non-zero caller field is kept.
            dirty = (composerStartRestartGroup.l(onAddParcelClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 keeps bit 0 plus the outer bits of that field, and 2 means its lower code with bit 0
        // clear. Example: a false check with changed 0 gives dirty 2, so A() runs if u() is true;
        // a true check gives 4 & 11 = 0 and the layout runs.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.u()) {
            // U and the final T share the I() guard, so they run as a pair.
            if (o_2.I()) {
                o_2.U(561711211, dirty, -1, "com.example.app.controller.ui.homePage.elements.HomePageTopBar (HomePageTopBar.kt:26)");
            }
            // modifierCompanion is the base of every modifier below: the row's, both boxes' and
            // the button's.
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier modifierFillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = androidx.compose.foundation.layout.Arrangement.a.d();
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.a;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignmentCompanion.i();
            composerStartRestartGroup.e(693286680);
            // The row's policy comes from Arrangement.a.d() and alignmentCompanion.i() with flags
            // 54; the two boxes below are its only children.
            MeasurePolicy rowMeasurePolicy = RowKt.a(vertical, centerVertically, composerStartRestartGroup, 54);
            composerStartRestartGroup.e(-1323940314);
            // Node setup, repeated for the row and each box with suffixes 2 and 3: read hash, map,
            // constructor and materializer, run B(constructor) when n() is true or H() otherwise,
            // then apply them through the updater.
            int compositeKeyHash = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
            Function3 materializer = LayoutKt.b(modifierFillMaxWidth);
            // o0.i_2.c() is reached only when v() is not an androidx.compose.runtime.Applier.
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(constructor);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater, rowMeasurePolicy, composeNodeCompanion.c());
            v1_2.b(updater, localMap, composeNodeCompanion.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = composeNodeCompanion.b();
            // Intrinsics.areEqual compares the boxed hashes by value; I() and z() run only when
            // n() is true or the hash differs.
            if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The first box's modifier takes 4.0f and the second's 1.0f; these two numbers are the
            // only difference between the two modifiers.
            Modifier modifierWeight = RowScope.b(rowScope, modifierCompanion, 4.0f, false, 2, null);
            composerStartRestartGroup.e(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.n(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash2 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap2 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
            Function3 materializer2 = LayoutKt.b(modifierWeight);
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(constructor2);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater2 = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater2, boxMeasurePolicy, composeNodeCompanion.c());
            v1_2.b(updater2, localMap2, composeNodeCompanion.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (updater2.n() || !Intrinsics.areEqual(updater2.g(), Integer.valueOf(compositeKeyHash2))) {
                updater2.I(Integer.valueOf(compositeKeyHash2));
                updater2.z(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            // boxScope is taken inside the first box but also serves the button modifier in the
            // second box, since it is the single BoxScopeInstance.INSTANCE.
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The title text comes from a fixed resource id, not from an argument, so every topBar
            // call shows the same text.
            HeadlineLargeTexts.headlineLargeAlwaysWhiteText(StringResources_androidKt.b(2131821019, composerStartRestartGroup, 6), null, null, composerStartRestartGroup, 0, 6);
            // Mirrors the first box's e(2058660585), t(), e(-1323940314), e(733328855) in reverse;
            // the row stays open for the second box.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            // Second box: same setup as the first, differing only in the 1.0f value and in holding
            // the button.
            Modifier modifierWeight2 = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
            composerStartRestartGroup.e(733328855);
            MeasurePolicy boxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.n(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash3 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap3 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 constructor3 = composeNodeCompanion.a();
            Function3 materializer3 = LayoutKt.b(modifierWeight2);
            if (!(composerStartRestartGroup.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composerStartRestartGroup.t();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.B(constructor3);
            } else {
                composerStartRestartGroup.H();
            }
            Composer updater3 = v1_2.a(composerStartRestartGroup);
            v1_2.b(updater3, boxMeasurePolicy2, composeNodeCompanion.c());
            v1_2.b(updater3, localMap3, composeNodeCompanion.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash3 = composeNodeCompanion.b();
            if (updater3.n() || !Intrinsics.areEqual(updater3.g(), Integer.valueOf(compositeKeyHash3))) {
                updater3.I(Integer.valueOf(compositeKeyHash3));
                updater3.z(Integer.valueOf(compositeKeyHash3), setCompositeKeyHash3);
            }
            materializer3.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            // The button modifier is SizeKt.p with Dp.p(48), then boxScope.a with
            // alignmentCompanion.f().
            Modifier modifierSize = SizeKt.p(modifierCompanion, Dp.p(48));
            Modifier modifierAligned = boxScope.a(modifierSize, alignmentCompanion.f());
            // RoundedCornerShapeKt.a(100) and PaddingKt.a(Dp.p(8)) are fixed; no argument reaches
            // them.
            androidx.compose.foundation.shape.RoundedCornerShape shape = RoundedCornerShapeKt.a(100);
            PaddingValues contentPadding = PaddingKt.a(Dp.p(8));
            ButtonDefaults iconButtonDefaults = ButtonDefaults.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // Colours come from two theme values, .F() and .v(), of MaterialTheme.a.a(...), and
            // the button content from HomePageTopBarSingletons; (dirty & 14) carries the action's
            // field into the flags beside the constant 817889280.
            ButtonKt.a(onAddParcelClicked, modifierAligned, false, shape, iconButtonDefaults.b(materialTheme.a(composerStartRestartGroup, themeFlags).F(), materialTheme.a(composerStartRestartGroup, themeFlags).v(), 0L, 0L, composerStartRestartGroup, ButtonDefaults.o << 12, 12), null, null, contentPadding, null, HomePageTopBarSingletons.INSTANCE.getIconButtonContent(), composerStartRestartGroup, (dirty & 14) | 817889280, 356);
            // The first four calls mirror the second box's openings, the last four the row's
            // e(2058660585), t(), e(-1323940314), e(693286680), all in reverse.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            // Reached only when the mask test at the top holds and u() returns true; no layout
            // calls run then.
            composerStartRestartGroup.A();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.x();
        if (scope == null) {
            return;
        }
        // The block keeps changed, not dirty, so the repeated call starts again from the caller's
        // flags.
        scope.a(new TopBarBlock(onAddParcelClicked, changed));
    }

    // Recomposes the top bar with the arguments of the previous call
    private static final class TopBarBlock extends Lambda implements kotlin.jvm.functions.Function2 {
        private final kotlin.jvm.functions.Function0 onAddParcelClicked;
        private final int changed;

        TopBarBlock(kotlin.jvm.functions.Function0 onAddParcelClicked, int changed) {
            super(2);
            this.onAddParcelClicked = onAddParcelClicked;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Both casts must hold: a Composer first and a Number second, else ClassCastException.
            invoke((Composer) composer, ((Number) force).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
            // changed | 1 sets bit 0 before F0_2.a; the action passed here already cleared the
            // non-null check on the earlier call.
            topBar(onAddParcelClicked, composer, F0_2.a(changed | 1));
        }
    }
}
