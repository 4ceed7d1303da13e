/*
 * Draws one numbered step: a column whose first child is a row holding a box with the step number
 * and then the title, followed by the description text. receiptInfoStep takes the description as
 * an AnnotatedString. receiptInfoStepText takes a plain String, wraps it, and delegates with its
 * own change flags for step and title. Both methods fold per-argument change flags into one int,
 * run the body unless the flags and restarted.u() allow a skip, and then hand a small Function2
 * class to the scope from restarted.x() so the same arguments can be composed again.
 */
package app.send.elements;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.BackgroundKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;
import app.ui.texts.TitleTexts;

import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ReceiptInfoStep {
    /**
     * title and desc must be non-null, and a null fails in checkNotNullParameter before anything
     * is emitted. step is not range-checked, so any int, including 0 or a negative value, is shown
     * as its decimal text.
     */
    public static final void receiptInfoStep(int step, String title, androidx.compose.ui.text.AnnotatedString desc, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "desc");
        androidx.compose.runtime.Composer restarted = composer.r(2031771353);
        // changed holds three bits per argument: mask 14 for step, 112 for title and 896 for desc.
        // A slot the caller left at zero is filled from the composer's check: 4, 32 or 256 when
        // the check is true, and 2, 16 or 128 when it is false. A slot the caller already set is
        // kept as it is.
        if ((changed & 14) == 0) {
            dirty = (restarted.i(step) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.Q(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.Q(desc) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 731) != 146 || !restarted.u()) {
            if (o0.o_2.I()) {
                o0.o_2.U(2031771353, dirty, -1, "no.brarafen.sporing.controller.ui.send.sendElements.ReceiptInfoStep (SendeReceiptInfoStep.kt:34)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
            androidx.compose.ui.Modifier columnModifier = PaddingKt.m(modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.p(24), 7, (Object) null);
            restarted.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.f();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignment.k(), restarted, 0);
            restarted.e(-1323940314);
            int columnKeyHash = o0.i_2.a(restarted, 0);
            CompositionLocalMap compositionContext = restarted.F();
            ComposeUiNode.Companion composeNode = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 constructor = composeNode.a();
            // From here to columnContent.invoke is the node setup that is repeated below for the
            // row and the box. The copies differ only in their policy, key hash, constructor and
            // modifier, so a change to this sequence has to be made in each copy.
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.b(columnModifier);
            if (!(restarted.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.B(constructor);
            } else {
                restarted.H();
            }
            androidx.compose.runtime.Composer columnUpdater = v1_2.a(restarted);
            v1_2.b(columnUpdater, columnPolicy, composeNode.c());
            v1_2.b(columnUpdater, compositionContext, composeNode.e());

            kotlin.jvm.functions.Function2 setColumnKeyHash = composeNode.b();
            if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.I(Integer.valueOf(columnKeyHash));
                columnUpdater.z(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            // columnModifier reaches the layout only through columnContent, which LayoutKt.b
            // built. This call runs after the policy, locals map and hash are set and before the
            // first child is emitted.
            columnContent.invoke(R0_2.a(R0_2.b(restarted)), restarted, 0);
            restarted.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            androidx.compose.ui.Modifier rowModifier = PaddingKt.m(modifierCompanion, 0.0f, Dp.p(8), 0.0f, 0.0f, 13, (Object) null);
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.i();
            restarted.e(693286680);
            MeasurePolicy rowPolicy = RowKt.a(arrangement.e(), centerVertically, restarted, 48);
            restarted.e(-1323940314);
            int rowKeyHash = o0.i_2.a(restarted, 0);
            CompositionLocalMap rowCompositionContext = restarted.F();
            kotlin.jvm.functions.Function0 rowConstructor = composeNode.a();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.b(rowModifier);
            if (!(restarted.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.B(rowConstructor);
            } else {
                restarted.H();
            }
            androidx.compose.runtime.Composer rowUpdater = v1_2.a(restarted);
            v1_2.b(rowUpdater, rowPolicy, composeNode.c());
            v1_2.b(rowUpdater, rowCompositionContext, composeNode.e());

            kotlin.jvm.functions.Function2 setRowKeyHash = composeNode.b();
            if (rowUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.g(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.I(Integer.valueOf(rowKeyHash));
                rowUpdater.z(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.invoke(R0_2.a(R0_2.b(restarted)), restarted, 0);
            restarted.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            MaterialTheme materialTheme = MaterialTheme.a;
            int themeFlags = MaterialTheme.b;
            // Built inside-out: BackgroundKt.c wraps the empty modifier with two values read from
            // MaterialTheme using restarted and themeFlags. PaddingKt.i then wraps that result
            // with Dp.p(4), and matchWidthAndHeight is applied last.
            androidx.compose.ui.Modifier badgeModifier = ModifierExtensionsKt.matchWidthAndHeight(PaddingKt.i(BackgroundKt.c(modifierCompanion, materialTheme.a(restarted, themeFlags).F(), materialTheme.b(restarted, themeFlags).e()), Dp.p(4)));
            androidx.compose.ui.Alignment boxAlignment = alignment.e();
            restarted.e(733328855);
            MeasurePolicy boxPolicy = BoxKt.g(boxAlignment, false, restarted, 6);
            restarted.e(-1323940314);
            int boxKeyHash = o0.i_2.a(restarted, 0);
            CompositionLocalMap boxCompositionContext = restarted.F();
            kotlin.jvm.functions.Function0 boxConstructor = composeNode.a();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.b(badgeModifier);
            if (!(restarted.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.B(boxConstructor);
            } else {
                restarted.H();
            }
            androidx.compose.runtime.Composer boxUpdater = v1_2.a(restarted);
            v1_2.b(boxUpdater, boxPolicy, composeNode.c());
            v1_2.b(boxUpdater, boxCompositionContext, composeNode.e());

            kotlin.jvm.functions.Function2 setBoxKeyHash = composeNode.b();
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.I(Integer.valueOf(boxKeyHash));
                boxUpdater.z(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.invoke(R0_2.a(R0_2.b(restarted)), restarted, 0);
            restarted.e(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The badge shows String.valueOf(step), so 3 becomes "3" and -1 becomes "-1", with no
            // padding or formatting.
            TitleSmallTextsKt.titleSmallBlackText(String.valueOf(step), null, null, restarted, 0, 6);
            // This N, O, N, N run after the number ends the box. Identical runs after the title
            // and after the description end the row and the column, which places the title inside
            // the row but the description only in the column.
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
            // title's three change bits move from slot 112 down to slot 14 through dirty >> 3 & 14
            // and are joined with a fixed 64. For example, a title slot of 32 gives 64 | 4 = 68. A
            // new TextModifier is created on every run of the body.
            TitleTexts.titleText(title, TextModifier.padding$default(new TextModifier(), Dp.p(8), 0.0f, 0.0f, 0.0f, 14, (Object) null), null, restarted, 64 | (dirty >> 3 & 14), 4);
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
            // desc's slot shifts down by 6 in the same way, so 256 becomes 4 and the flags passed
            // are 68.
            BodyTexts.bodyAnnotatedText(desc, TextModifier.padding$default(new TextModifier(), 0.0f, Dp.p(8), 0.0f, 0.0f, 13, (Object) null), null, restarted, 64 | (dirty >> 6 & 14), 4);
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        } else {
            // Taken only when the skip test passes, and none of the text calls run on this path.
            restarted.A();
        }
        // x() may return null, and only a non-null scope receives the rerun class. With null, no
        // rerun is registered for this call.
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated
            final class ReceiptInfoStepUpdate extends Lambda implements kotlin.jvm.functions.Function2 {
                ReceiptInfoStepUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // Bridge for the erased Function2 signature. It casts the composer and the
                    // boxed Number, calls the typed invoke, and returns Unit.INSTANCE.
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer updatedComposer, int ignoredChanged) {
                    // The int passed in is ignored. The rerun uses the captured step, title and
                    // desc, and the first call's changed with bit 0 set by changed | 1 before
                    // F0_2.a.
                    ReceiptInfoStep.receiptInfoStep(step, title, desc, updatedComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new ReceiptInfoStepUpdate());
        }
    }

    /**
     * Plain-string form of receiptInfoStep. desc is wrapped in androidx.compose.ui.text.AnnotatedString and the other arguments pass
     * through unchanged.
     */
    public static final void receiptInfoStepText(int step, String title, String desc, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "desc");
        androidx.compose.runtime.Composer restarted = composer.r(-715810475);
        if ((changed & 14) == 0) {
            dirty = changed | (restarted.i(step) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restarted.Q(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restarted.Q(desc) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 731) != 146 || !restarted.u()) {
            if (o0.o_2.I()) {
                o0.o_2.U(-715810475, dirty, -1, "no.brarafen.sporing.controller.ui.send.sendElements.ReceiptInfoStep (SendeReceiptInfoStep.kt:31)");
            }
            // A new AnnotatedString is built from desc on every run, so desc's slot (896) is
            // dropped from the forwarded flags. receiptInfoStep then sees that slot as zero and
            // checks the new object itself. step and title keep their slots, so dirty 162 forwards
            // 32 | 2 = 34.
            receiptInfoStep(step, title, new androidx.compose.ui.text.AnnotatedString(desc, null, null, 6, null), restarted, (dirty & 112) | (dirty & 14));
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        } else {
            restarted.A();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated
            final class ReceiptInfoStepTextUpdate extends Lambda implements kotlin.jvm.functions.Function2 {
                ReceiptInfoStepTextUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer updatedComposer, int ignoredChanged) {
                    // The rerun passes the original String desc, not the AnnotatedString, so desc
                    // is wrapped again on every rerun.
                    ReceiptInfoStep.receiptInfoStepText(step, title, desc, updatedComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new ReceiptInfoStepTextUpdate());
        }
    }
}
