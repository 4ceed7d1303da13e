/*
 * TextCheckbox emits a CheckboxKt.a control and a text label in a row inside
 * SelectionControlBackground, and attaches a CheckboxToggle to the whole row. It first packs a
 * 3-bit slot for each argument into the flags word, then either skips the body or fills in the
 * arguments that i2 marks as omitted and builds the nested Content lambda. Content builds the row:
 * the checkbox, then a box holding BodyBlackText or BodyDisabledText, chosen by the resolved z3
 * flag. If x() returns a scope, a Recompose lambda is registered that reruns TextCheckbox with the
 * resolved arguments and the original i2.
 */
package selectioncontrols;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextCheckboxesKt {
    /**
     * i and i2 are flag words. In i, each argument has a 3-bit slot starting at bit 1: mask 14 for
     * text, 112 for z, 896 for z2, 7168 for modifier and 57344 for onCheckedChange. Bit k of i2
     * marks argument k as omitted, so its default is used. text and onCheckedChange must not be
     * null: the checks below fail before r(...) is called.
     */
    public static final void TextCheckbox(final String text, final boolean z, boolean z2, PaddingValues modifier, final Function1 onCheckedChange, Composer composer, final int i, final int i2) {
        int i3;
        final boolean z3;
        final PaddingValues modifier2;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        // The same constant, 1476358760, is passed to ComposerKt.U below. Every later call in this
        // method goes through the returned composerR, not through composer.
        Composer composerR = composer.r(1476358760);
        // text's slot becomes 6 when bit 0 of i2 marks it omitted. If the caller left bits 1-3 at
        // zero, it becomes 4 or 2 depending on composerR.Q(text). A nonzero slot supplied by the
        // caller is kept as it is.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerR.Q(text) ? 4 : 2);
        } else {
            i3 = i;
        }
        // The same scheme applies to z in bits 4-6: 48, 32 and 16 are 6, 4 and 2 shifted left by
        // 3.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerR.c(z) ? 32 : 16;
        }
        // z4 is kept because it later decides whether z2 is replaced by its default, true; z2's
        // slot values 384, 256 and 128 are 6, 4 and 2 shifted left by 6.
        boolean z4 = (i2 & 4) != 0;
        int i4 = i3;
        if (z4) {
            i4 |= 384;
        } else if ((i & 896) == 0) {
            i4 |= composerR.c(z2) ? 256 : 128;
        }
        // i5 records that modifier was omitted; its slot (bits 10-12) gets 3072, 2048 or 1024,
        // which are 6, 4 and 2 shifted left by 9.
        int i5 = i2 & 8;
        PaddingValues modifierH = modifier;
        if (i5 != 0) {
            i4 |= 3072;
        } else if ((i & 7168) == 0) {
            i4 |= composerR.Q(modifierH) ? 2048 : 1024;
        }
        // onCheckedChange's slot is bits 13-15: 24576, 16384 and 8192 are 6, 4 and 2 shifted left
        // by 12.
        if ((i2 & 16) != 0) {
            i4 |= 24576;
        } else if ((57344 & i) == 0) {
            i4 |= composerR.l(onCheckedChange) ? 16384 : 8192;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((46811 & i4) == 9362 && composerR.u()) {
            // On the skip path no defaults are applied and Content is never built; z3 and
            // modifier2 keep the values the caller passed.
            composerR.A();
            modifier2 = modifierH;
            z3 = z2;
        } else {
            // Defaults are filled in only on this path. An omitted z2 becomes true, and an omitted
            // modifier becomes PaddingKt.e(0, 0, 0, Dp.p(8), 7, null).
            if (z4) {
                z2 = true;
            }
            if (i5 != 0) {
                modifierH = PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(8), 7, null);
            }
            // ComposerKt.U here and ComposerKt.T after SelectionControlBackground both run only
            // when ComposerKt.I() is true.
            if (ComposerKt.I()) {
                ComposerKt.U(1476358760, i4, -1, "com.example.app.ui.shared.selectionControls.TextCheckbox (TextCheckboxes.kt:56)");
            }
            // z2 and modifierH are reassigned above, so the local classes cannot capture them; z3
            // and modifier3 are final copies of the resolved values for capture.
            z3 = z2;
            final PaddingValues modifier3 = modifierH;
            // Row body handed to SelectionControlBackground. The row's modifier gets a
            // CheckboxToggle through ClickableKt.e, while CheckboxKt.a receives onCheckedChange
            // itself, so both paths end in the same callback.
            final class Content extends Lambda implements Function3 {
                Content() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // The generic call is unpacked here: the third argument must be a Number, and
                    // it is unboxed to the int flags.
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope SelectionControlBackground, Composer composer2, int i6) {
                    Intrinsics.checkNotNullParameter(SelectionControlBackground, "$this$SelectionControlBackground");
                    // 81 keeps bits 0, 4 and 6. The test passes only when bit 4 is the only one of
                    // these set in i6 and composer2.u() is true; in that case the method returns
                    // before building anything.
                    if ((i6 & 81) == 16 && composer2.u()) {
                        composer2.A();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(33828523, i6, -1, "com.example.app.ui.shared.selectionControls.TextCheckbox.<anonymous> (TextCheckboxes.kt:58)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    Modifier modifierH2 = SizeKt.h(modifierCompanion, 0.0f, 1, null);
                    composer2.e(-927482751);
                    // The non-short-circuit | makes both composer2.l(onCheckedChange) and
                    // composer2.c(z) run on every call, rather than stopping at the first true
                    // result.
                    boolean zL = composer2.l(onCheckedChange) | composer2.c(z);
                    final Function1 function1 = onCheckedChange;
                    final boolean z5 = z;
                    // The row callback is the object returned by composer2.g(). A new
                    // CheckboxToggle is built and passed to composer2.I only when zL is true or
                    // that object equals Composer.a.a(); otherwise the existing object is reused.
                    Object objG = composer2.g();
                    if (zL || objG == Composer.a.a()) {
                        objG = new CheckboxToggle(function1, z5);
                        composer2.I(objG);
                    }
                    // Pairs with e(-927482751) above; keep both around the toggle lookup.
                    composer2.N();
                    // The row modifier is built as SizeKt.h on the empty Modifier, then
                    // ClickableKt.e with z3 and the toggle, then PaddingKt.h with Dp.p(8).
                    // Example: with z true, a row click calls onCheckedChange.invoke(false).
                    Modifier modifierH3 = PaddingKt.h(ClickableKt.e(modifierH2, z3, null, null, (Function0) objG, 6, null), PaddingKt.c(Dp.p(8), 0.0f, 2, null));
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    // This vertical alignment is used for the row and again, through rowScope.c,
                    // for whichever label box is built.
                    Alignment.Vertical centerVerticalAlignmentI = alignmentCompanion.i();
                    final boolean z6 = z;
                    final Function1 function12 = onCheckedChange;
                    final boolean z7 = z3;
                    final String str = text;
                    // The row opens with e(693286680), e(-1323940314), t() and e(2058660585).
                    // After the children these are matched in reverse by the N(), O(), N(), N() at
                    // the end of Content; keep that pairing when editing anything in between.
                    composer2.e(693286680);
                    MeasurePolicy measurePolicyA = RowKt.a(Arrangement.a.e(), centerVerticalAlignmentI, composer2, 48);
                    composer2.e(-1323940314);
                    // iA is written through composerA, together with function2B, only when
                    // composerA.n() is true or composerA.g() differs from iA.
                    int iA = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap compositionContextF = composer2.F();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
                    Function0 functionA = composeNodeCompanion.a();
                    Function3 composableFunction3B = LayoutKt.b(modifierH3);
                    // When composer2.v() is not an Applier, ComposablesKt.c() is called before the
                    // node is set up.
                    if (!(composer2.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    // n() selects between B(functionA), where functionA comes from
                    // composeNodeCompanion.a(), and H().
                    if (composer2.n()) {
                        composer2.B(functionA);
                    } else {
                        composer2.H();
                    }
                    Composer composerA = Updater.a(composer2);
                    Updater.b(composerA, measurePolicyA, composeNodeCompanion.c());
                    Updater.b(composerA, compositionContextF, composeNodeCompanion.e());
                    Function2 function2B = composeNodeCompanion.b();
                    if (composerA.n() || !Intrinsics.areEqual(composerA.g(), Integer.valueOf(iA))) {
                        composerA.I(Integer.valueOf(iA));
                        composerA.z(Integer.valueOf(iA), function2B);
                    }
                    // modifierH3, wrapped by LayoutKt.b, is invoked here, after the node setup and
                    // before the row's children are emitted.
                    composableFunction3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    RowScope rowScope = RowScopeInstance.a;
                    CheckboxDefaults checkboxDefaults = CheckboxDefaults.a;
                    MaterialTheme materialTheme = MaterialTheme.a;
                    int i7 = MaterialTheme.b;
                    // E() is read twice, passed as both the second and the fourth colour; D() is
                    // the first. The 0L arguments are passed through, and CheckboxDefaults.b << 18
                    // and 52 fill the trailing int arguments.
                    long uncheckedColor = materialTheme.a(composer2, i7).E();
                    // CheckboxKt.a gets z6, the same value stored in CheckboxToggle, and
                    // onCheckedChange directly, with z7 as its fourth argument.
                    CheckboxKt.a(z6, function12, null, z7, checkboxDefaults.b(materialTheme.a(composer2, i7).D(), uncheckedColor, 0L, materialTheme.a(composer2, i7).E(), 0L, 0L, composer2, CheckboxDefaults.b << 18, 52), null, composer2, 0, 36);
                    // z7 only picks the label text: BodyBlackText when true, BodyDisabledText when
                    // false. Apart from that, both branches build the same box with rowScope.c and
                    // BoxKt.g, under the different constants -44288645 and -44288381.
                    if (z7) {
                        composer2.e(-44288645);
                        Modifier modifierC = rowScope.c(modifierCompanion, alignmentCompanion.i());
                        composer2.e(733328855);
                        MeasurePolicy measurePolicyG = BoxKt.g(alignmentCompanion.n(), false, composer2, 0);
                        composer2.e(-1323940314);
                        int iA2 = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap compositionContextF2 = composer2.F();
                        Function0 functionA2 = composeNodeCompanion.a();
                        Function3 composableFunction3B2 = LayoutKt.b(modifierC);
                        if (!(composer2.v() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.t();
                        if (composer2.n()) {
                            composer2.B(functionA2);
                        } else {
                            composer2.H();
                        }
                        Composer composerA2 = Updater.a(composer2);
                        Updater.b(composerA2, measurePolicyG, composeNodeCompanion.c());
                        Updater.b(composerA2, compositionContextF2, composeNodeCompanion.e());
                        Function2 function2B2 = composeNodeCompanion.b();
                        if (composerA2.n() || !Intrinsics.areEqual(composerA2.g(), Integer.valueOf(iA2))) {
                            composerA2.I(Integer.valueOf(iA2));
                            composerA2.z(Integer.valueOf(iA2), function2B2);
                        }
                        composableFunction3B2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                        // str is the text argument. Both branches pass the same TextModifier
                        // padding and the same flags, 64 and 4.
                        BodyTexts.BodyBlackText(str, TextModifier.padding$default(new TextModifier(), Dp.p(8), 0.0f, 2, null), null, composer2, 64, 4);
                        // These five calls mirror this branch's openings in reverse: N for
                        // e(2058660585), O for t(), then N for e(-1323940314), e(733328855) and
                        // e(-44288645).
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                        composer2.N();
                    } else {
                        composer2.e(-44288381);
                        Modifier modifierC2 = rowScope.c(modifierCompanion, alignmentCompanion.i());
                        composer2.e(733328855);
                        MeasurePolicy measurePolicyG2 = BoxKt.g(alignmentCompanion.n(), false, composer2, 0);
                        composer2.e(-1323940314);
                        int iA3 = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap compositionContextF3 = composer2.F();
                        Function0 functionA3 = composeNodeCompanion.a();
                        Function3 composableFunction3B3 = LayoutKt.b(modifierC2);
                        if (!(composer2.v() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer2.t();
                        if (composer2.n()) {
                            composer2.B(functionA3);
                        } else {
                            composer2.H();
                        }
                        Composer composerA3 = Updater.a(composer2);
                        Updater.b(composerA3, measurePolicyG2, composeNodeCompanion.c());
                        Updater.b(composerA3, compositionContextF3, composeNodeCompanion.e());
                        Function2 function2B3 = composeNodeCompanion.b();
                        if (composerA3.n() || !Intrinsics.areEqual(composerA3.g(), Integer.valueOf(iA3))) {
                            composerA3.I(Integer.valueOf(iA3));
                            composerA3.z(Integer.valueOf(iA3), function2B3);
                        }
                        composableFunction3B3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                        composer2.e(2058660585);
                        BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.a;
                        // The disabled-style text gets the same padding and flags as BodyBlackText
                        // in the other branch.
                        BodyTexts.BodyDisabledText(str, TextModifier.padding$default(new TextModifier(), Dp.p(8), 0.0f, 2, null), null, composer2, 64, 4);
                        // These five calls mirror the openings in reverse, ending with N for
                        // e(-44288381).
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                        composer2.N();
                    }
                    // The row closes here: N, O, N, N mirror e(2058660585), t(), e(-1323940314)
                    // and e(693286680).
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
            // Content is wrapped by ComposableLambdaKt.b under 33828523, the same constant Content
            // passes to ComposerKt.U. ((i4 >> 9) & 14) | 48 moves modifier's slot from bits 10-12
            // down to bits 1-3 and adds 48. Example: a slot of 2048 gives (2048 >> 9) & 14 = 4,
            // and 4 | 48 = 52.
            SelectionControlBackgroundKt.SelectionControlBackground(modifierH, ComposableLambdaKt.b(composerR, 33828523, true, new Content()), composerR, ((i4 >> 9) & 14) | 48, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
            // modifier2 gets the same value as modifier3, so the code after both branches sees a
            // single resolved modifier.
            modifier2 = modifier3;
        }
        // A Recompose is registered only when x() returns a non-null scope.
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            // z5 and modifier4 hold the resolved values, defaults included. i2 is passed on
            // unchanged, so on a rerun an argument marked as omitted is set to its default again.
            final boolean z5 = z3;
            final PaddingValues modifier4 = modifier2;
            // Re-runs this composable with the same arguments when its scope is invalidated
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    // i | 1 sets bit 0, one of the bits mask 46811 inspects; the value reaches
                    // TextCheckbox through RecomposeScopeImplKt.a.
                    TextCheckboxesKt.TextCheckbox(text, z, z5, modifier4, onCheckedChange, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            }
            // The Recompose instance is handed to the scope's a(...).
            scopeUpdateScopeX.a(new Recompose());
        }
    }
}
