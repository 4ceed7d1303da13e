/*
 * Builds a page section: SectionItem stacks an optional SectionHeader, a spacer and an inner
 * column holding caller content, and SectionHeader shows one text looked up from an int resource
 * id. Each composable folds its arguments into a dirty bit mask, runs its layout body unless that
 * mask and u() allow passing it over, then hands a block with its original arguments to the scope
 * returned by x(). SectionItemBlock and SectionHeaderBlock call back into SectionItem and
 * sectionHeaderEntry with bit 0 of changed set. OnClickBlock wraps the click action before it
 * reaches onFirstTimeVisibleOnScreen.
 */
package homepage2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.TextModifier;

public abstract class HomePageSection {
    /**
     * Public route to the private SectionHeader; SectionHeaderBlock repeats header calls through
     * here, so first and repeated calls share one path.
     */
    public static final void sectionHeaderEntry(int titleRes, Composer composer, int changed) {
        SectionHeader(titleRes, composer, changed);
    }

    /**
     * num is the header's string resource id, and null leaves the header out. Each defaults bit
     * marks an omitted argument: 1 num, 2 paddingValues, 4 onClick, 8 content; only paddingValues
     * and onClick get replacements in the body.
     */
    public static final void SectionItem(Integer num, PaddingValues paddingValues, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        Modifier modifierOnFirstTimeVisibleOnScreen;
        // dirty keeps changed and adds one 3-bit field per argument: bits 1-3 num (mask 14), 4-6
        // paddingValues (112), 7-9 onClick (896), 10-12 content (7168).
        int dirty = changed;
        Composer composerStartRestartGroup = composer.r(1897259399);
        // An omitted argument gets a fixed field value (6, 48, 384, 3072) and no check is made on
        // it.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // A field is computed only when the caller left it zero; the check picks the upper
            // code (4, 32, 256, 2048) on true, otherwise the lower one (2, 16, 128, 1024).
            dirty |= composerStartRestartGroup.Q(num) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.Q(paddingValues) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartRestartGroup.l(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerStartRestartGroup.l(content) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the two outer bits of every field, and 1170 is 2+16+128+1024, so
        // the test holds only when bit 0 is clear and each field masks to its lower code; omitted
        // values mask the same way (384 & 5851 = 128). Example: a true check on onClick gives
        // 1298, which masks to 1042, so the body runs.
        if ((dirty & 5851) == 1170 && composerStartRestartGroup.u()) {
            composerStartRestartGroup.A();
        } else {
            // Defaults are substituted only in this branch, so after the A() path paddingValues
            // and onClick keep the caller's values when copied below.
            if ((defaults & 2) != 0) {
                paddingValues = PaddingKt.c(Dp.p(16), 0.0f, 2, null);
            }
            if ((defaults & 4) != 0) {
                // With the click action omitted, the shared EmptyAction is what OnClickBlock wraps
                // below, so the callback chain still has an action to call.
                onClick = EmptyAction.INSTANCE;
            }
            // U here and T at the end of the branch share the same I() guard, so they run as a
            // pair or not at all.
            if (o_2.I()) {
                o_2.U(1897259399, dirty, -1, "com.example.app.controller.ui.homePage.elements.HomePageSectionItem (HomePageSection.kt:29)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier modifierBackground = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), MaterialTheme.a.a(composerStartRestartGroup, MaterialTheme.b).a(), null, 2, null);
            composerStartRestartGroup.e(-1095464869);
            // The remembered callback is recreated only when the click parameter changed
            boolean onClickChanged = (dirty & 896) == 256;
            // A fresh OnClickBlock is also built and handed to I() when g() returns
            // Composer.a.a(). With onClick omitted its field is 384, and 384 & 896 = 384, not 256,
            // so only that case builds one; otherwise the value from g() is reused.
            Object rememberedValue = composerStartRestartGroup.g();
            if (onClickChanged || rememberedValue == Composer.a.a()) {
                rememberedValue = new OnClickBlock(onClick);
                composerStartRestartGroup.I(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) rememberedValue;
            composerStartRestartGroup.N();
            // The wrapped action is passed, with modifierBackground, to
            // onFirstTimeVisibleOnScreen; the modifier it returns is the one the outer column is
            // materialized with.
            modifierOnFirstTimeVisibleOnScreen = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(modifierBackground, onClickAction, composerStartRestartGroup, 0);
            composerStartRestartGroup.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.f(), androidx.compose.ui.Alignment.a.k(), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(-1323940314);
            // Node setup, repeated for each layout in this file: read the key hash, local map,
            // constructor and materializer, run B(constructor) when n() is true or H() otherwise,
            // then apply policy, map and hash through the updater.
            int compositeKeyHash = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifierOnFirstTimeVisibleOnScreen);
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
            v1_2.b(updater, columnMeasurePolicy, composeNodeCompanion.c());
            v1_2.b(updater, localMap, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            // Intrinsics.areEqual compares the boxed hash by value, so an equal hash from g()
            // skips the I() and z() calls unless n() is true.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            composerStartRestartGroup.e(524774711);
            // A null num leaves out SectionHeader; the e(524774711)/N() pair around this check
            // runs either way, so the calls that follow stay in the same order.
            if (num != null) {
                SectionHeader(num.intValue(), composerStartRestartGroup, 0);
            }
            composerStartRestartGroup.N();
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(16)), composerStartRestartGroup, 6);
            Modifier modifierPadding = PaddingKt.h(modifierCompanion, paddingValues);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = arrangement.m(Dp.p(16));
            composerStartRestartGroup.e(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(vertical, androidx.compose.ui.Alignment.a.k(), composerStartRestartGroup, 6);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash2 = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap2 = composerStartRestartGroup.F();
            kotlin.jvm.functions.Function0 constructor2 = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer2 = LayoutKt.b(modifierPadding);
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
            v1_2.b(updater2, columnMeasurePolicy2, composeNodeCompanion.c());
            v1_2.b(updater2, localMap2, composeNodeCompanion.e());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), Integer.valueOf(compositeKeyHash2))) {
                updater2.I(Integer.valueOf(compositeKeyHash2));
                updater2.z(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            materializer2.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            // content's field moves from bits 10-12 to bits 4-6, with 6 in bits 1-3. Example: a
            // true l(content) check leaves 2048, 2048 >> 6 = 32, 32 & 112 = 32, and 32 | 6 = 38.
            content.invoke(columnScope, composerStartRestartGroup, ((dirty >> 6) & 112) | 6);
            // The eight calls mirror the openings in reverse: N, O, N, N for the inner column's
            // e(2058660585), t(), e(-1323940314), e(-483455358), then the same four for the outer
            // column.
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
        }
        // The block gets the post-default values; defaults is passed as well, so the repeated call
        // substitutes them again regardless.
        PaddingValues paddingValues2 = paddingValues;
        kotlin.jvm.functions.Function0 onClick2 = onClick;
        ScopeUpdateScope scope = composerStartRestartGroup.x();
        if (scope == null) {
            return;
        }
        // The block stores changed, not dirty, so a repeated call recomputes its fields from the
        // caller's flags instead of reusing this call's checks.
        scope.a(new SectionItemBlock(num, paddingValues2, onClick2, content, changed, defaults));
    }

    /**
     * Private; reached from SectionItem when num is non-null and through sectionHeaderEntry. The
     * int titleRes goes through i() rather than Q() or l().
     */
    private static final void SectionHeader(int titleRes, Composer composer, int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.r(1160900269);
        if ((changed & 14) == 0) {
            dirty = (composerStartRestartGroup.i(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 keeps bit 0 plus the outer bits of the titleRes field, and 2 is its lower code with
        // bit 0 clear. Example: changed 0 and a true i() check give dirty 4, and 4 & 11 = 0, so
        // the body runs.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.u()) {
            if (o_2.I()) {
                o_2.U(1160900269, dirty, -1, "com.example.app.controller.ui.homePage.elements.HomePageSectionHeader (HomePageSection.kt:49)");
            }
            Modifier modifierBackground = BackgroundKt.d(SizeKt.h(Modifier.a_5, 0.0f, 1, null), MaterialTheme.a.a(composerStartRestartGroup, MaterialTheme.b).a(), null, 2, null);
            // The four Dp values 16, 32, 16 and 0 go to PaddingKt.l as fixed numbers; unlike
            // SectionItem's padding, no argument changes them.
            Modifier modifierPadding = PaddingKt.l(modifierBackground, Dp.p(16), Dp.p(32), Dp.p(16), Dp.p(0));
            composerStartRestartGroup.e(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.a.n(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(composerStartRestartGroup, 0);
            CompositionLocalMap localMap = composerStartRestartGroup.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifierPadding);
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
            v1_2.b(updater, boxMeasurePolicy, composeNodeCompanion.c());
            v1_2.b(updater, localMap, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(R0_2.a(R0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 14 forwards titleRes's field to the string lookup, and the text's modifier
            // receives HeadingSemantics.INSTANCE through applyPropertiesInspectable; 64 and 4 are
            // fixed flags.
            HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.b(titleRes, composerStartRestartGroup, dirty & 14), new TextModifier().applyPropertiesInspectable(HeadingSemantics.INSTANCE), null, composerStartRestartGroup, 64, 4);
            // Mirrors, in reverse, the box's e(2058660585), t(), e(-1323940314) and e(733328855).
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composerStartRestartGroup.A();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.x();
        if (scope == null) {
            return;
        }
        scope.a(new SectionHeaderBlock(titleRes, changed));
    }

    // Invokes the click callback that was remembered for the section item
    private static final class OnClickBlock extends Lambda implements kotlin.jvm.functions.Function0 {
        private final kotlin.jvm.functions.Function0 onClick;

        OnClickBlock(kotlin.jvm.functions.Function0 onClick) {
            super(0);
            this.onClick = onClick;
        }

        /**
         * A null onClick would throw here at call time, not when the wrapper is built.
         */
        public final void perform() {
            onClick.invoke();
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    // Recomposes the section item with the arguments of the previous call
    private static final class SectionItemBlock extends Lambda implements Function2 {
        private final Integer num;
        private final PaddingValues paddingValues;
        private final kotlin.jvm.functions.Function0 onClick;
        private final kotlin.jvm.functions.Function3 content;
        private final int changed;
        private final int defaults;

        SectionItemBlock(Integer num, PaddingValues paddingValues, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function3 content, int changed, int defaults) {
            super(2);
            this.num = num;
            this.paddingValues = paddingValues;
            this.onClick = onClick;
            this.content = content;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((Composer) composer, ((Number) force).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
            // changed | 1 sets bit 0 before F0_2.a; defaults passes through, so omitted arguments
            // are omitted again.
            SectionItem(num, paddingValues, onClick, content, composer, F0_2.a(changed | 1), defaults);
        }
    }

    // Recomposes the section header with the arguments of the previous call
    private static final class SectionHeaderBlock extends Lambda implements Function2 {
        private final int titleRes;
        private final int changed;

        SectionHeaderBlock(int titleRes, int changed) {
            super(2);
            this.titleRes = titleRes;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            invoke((Composer) composer, ((Number) force).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int force) {
            // changed | 1 sets bit 0 before F0_2.a, and the call goes through the public
            // sectionHeaderEntry.
            sectionHeaderEntry(titleRes, composer, F0_2.a(changed | 1));
        }
    }
}
