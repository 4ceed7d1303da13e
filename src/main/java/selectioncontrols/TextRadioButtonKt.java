/*
 * TextRadioButton emits, inside SelectionControlBackground, a row holding a RadioButtonKt.a
 * control, a label box and, when function2 is not null, a trailing box that runs function2. It
 * packs each argument's 3-bit slot into the flags word, tests whether the body can be skipped,
 * fills in the defaults that i2 flags, and passes the nested Content lambda on. The row's
 * SelectableKt.c modifier and the radio control both receive enabled and onSelect. If x() returns
 * a scope, a Recompose lambda is registered that reruns this function with the resolved arguments.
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

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.selection.SelectableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;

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

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextRadioButtonKt {
    /**
     * In i, each argument has a 3-bit slot starting at bit 1: mask 14 for enabled, 112 for text,
     * 896 for modifier, 7168 for function2 and 57344 for onSelect. Bit k of i2 marks argument k as
     * omitted. Only text and onSelect are checked for null; function2 may be null, and null is
     * also its default.
     */
    public static final void TextRadioButton(boolean enabled, final String text, PaddingValues modifier, Function2 function2, final Function0 onSelect, Composer composer, final int i, final int i2) {
        int i3;
        PaddingValues modifierH;
        Function2 function22;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        // The same constant, 1140383051, is passed to ComposerKt.U below. All later calls in this
        // method use composerR.
        Composer composerR = composer.r(1140383051);
        // enabled's slot becomes 6 when bit 0 of i2 is set. If the caller's slot is zero, it
        // becomes 4 or 2 from composerR.c(enabled); a nonzero caller slot is kept as it is.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerR.c(enabled) ? 4 : 2);
        } else {
            i3 = i;
        }
        // text takes bits 4-6: 48, 32 and 16 are 6, 4 and 2 shifted left by 3.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerR.Q(text) ? 32 : 16;
        }
        // i4 remembers whether modifier was omitted; its slot (bits 7-9) gets 384, 256 or 128,
        // which are 6, 4 and 2 shifted left by 6.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
            modifierH = modifier;
        } else {
            modifierH = modifier;
            if ((i & 896) == 0) {
                i3 |= composerR.Q(modifierH) ? 256 : 128;
            }
        }
        // i5 does the same for function2 in bits 10-12, using 3072, 2048 or 1024.
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
            function22 = function2;
        } else {
            function22 = function2;
            if ((i & 7168) == 0) {
                i3 |= composerR.l(function22) ? 2048 : 1024;
            }
        }
        // onSelect's slot is bits 13-15, with 24576, 16384 or 8192.
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((57344 & i) == 0) {
            i3 |= composerR.l(onSelect) ? 16384 : 8192;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((46811 & i3) == 9362 && composerR.u()) {
            // On skip, modifier and function2 keep the caller's values, and Content is never
            // built.
            composerR.A();
            modifier = modifierH;
            function2 = function22;
        } else {
            // An omitted modifier becomes PaddingKt.e(0, 0, 0, Dp.p(8), 7, null).
            if (i4 != 0) {
                modifierH = PaddingKt.e(0.0f, 0.0f, 0.0f, Dp.p(8), 7, null);
            }
            // An omitted function2 becomes null, which later removes the trailing box.
            if (i5 != 0) {
                function22 = null;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1140383051, i3, -1, "com.example.app.ui.shared.selectionControls.TextRadioButton (TextRadioButton.kt:46)");
            }
            modifier = modifierH;
            function2 = function22;
            // modifier and function2 are reassigned above, so they cannot be captured; function23
            // and z are final copies for Content to capture.
            final Function2 function23 = function2;
            final boolean z = enabled;
            // Row body: onSelect reaches both SelectableKt.c on the row and RadioButtonKt.a. The
            // row then holds a label box and, when function22 is not null, a box running
            // function22.
            final class Content extends Lambda implements Function3 {
                Content() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(ColumnScope SelectionControlBackground, Composer composer2, int i6) {
                    Intrinsics.checkNotNullParameter(SelectionControlBackground, "$this$SelectionControlBackground");
                    // 81 keeps bits 0, 4 and 6 of i6. When only bit 4 of these is set and
                    // composer2.u() is true, nothing is built.
                    if ((i6 & 81) == 16 && composer2.u()) {
                        composer2.A();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(1187126094, i6, -1, "com.example.app.ui.shared.selectionControls.TextRadioButton.<anonymous> (TextRadioButton.kt:48)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    boolean z2 = z;
                    // SelectableKt.c gets SizeKt.h on the empty Modifier, z2 as its second
                    // argument, false as its third and onSelect itself as the callback. Unlike
                    // TextCheckbox, no wrapper object is created or looked up here.
                    Modifier modifierSelectable$default = SelectableKt.c(SizeKt.h(modifierCompanion, 0.0f, 1, null), z2, false, null, onSelect, 6, null);
                    // PaddingKt.h adds PaddingKt.c(Dp.p(8), ...) on top of the selectable
                    // modifier, which gives the row's modifier.
                    Modifier modifierH2 = PaddingKt.h(modifierSelectable$default, PaddingKt.c(Dp.p(8), 0.0f, 2, null));
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    Alignment.Vertical centerVerticalAlignmentI = alignmentCompanion.i();
                    boolean z3 = z;
                    final Function0 function0 = onSelect;
                    final Function2 function22 = function23;
                    final String str = text;
                    // The row opens with e(693286680), e(-1323940314), t() and e(2058660585).
                    // These are matched in reverse by the last four closing calls of Content.
                    composer2.e(693286680);
                    MeasurePolicy measurePolicyA = RowKt.a(Arrangement.a.e(), centerVerticalAlignmentI, composer2, 48);
                    composer2.e(-1323940314);
                    // iA is written through composerA, with function2B, only when n() is true or
                    // g() differs from iA.
                    int iA = ComposablesKt.a(composer2, 0);
                    CompositionLocalMap compositionContextF = composer2.F();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
                    Function0 functionA = composeNodeCompanion.a();
                    Function3 composableFunction3B = LayoutKt.b(modifierH2);
                    // When v() is not an Applier, ComposablesKt.c() is called first.
                    if (!(composer2.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer2.t();
                    // n() selects B(functionA), with functionA from composeNodeCompanion.a(), or
                    // H().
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
                    // The row modifier, wrapped by LayoutKt.b, is invoked before any child is
                    // emitted.
                    composableFunction3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.a;
                    MaterialTheme materialTheme = MaterialTheme.a;
                    int i7 = MaterialTheme.b;
                    long unselectedColor = materialTheme.a(composer2, i7).E();
                    // D() is the first colour and E() the second; the two 0L values are passed
                    // through, with RadioButtonDefaults.b << 12 and 12 as the int arguments.
                    RadioButtonColors radioButtonColors = radioButtonDefaults.b(materialTheme.a(composer2, i7).D(), unselectedColor, 0L, 0L, composer2, RadioButtonDefaults.b << 12, 12);
                    // RadioButtonKt.a receives z3 first, onSelect second and false fourth. Its
                    // modifier comes from SemanticsModifierKt.a with
                    // ClearSemanticsLambda.instance, whose invoke sets no properties.
                    RadioButtonKt.a(z3, function0, SemanticsModifierKt.a(modifierCompanion, ClearSemanticsLambda.instance), false, radioButtonColors, null, composer2, 0, 40);
                    // The label box modifier is RowScope.b on the row scope, with 1.0f and false.
                    Modifier modifierC = RowScope.b(rowScope, modifierCompanion, 1.0f, false, 2, null);
                    // The label box opens with e(733328855), e(-1323940314), t() and
                    // e(2058660585), which are matched by N, O, N, N after the text.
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
                    // TextModifier.paddingOf$default gets Dp.p(8) in its second and fourth
                    // positions and 0 in its first and third. BodyBlackText gets the flags 64 and
                    // 4.
                    BodyTexts.BodyBlackText(str, TextModifier.paddingOf$default(new TextModifier(), 0.0f, Dp.p(8), 0.0f, Dp.p(8), 5, null), null, composer2, 64, 4);
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    // e(-542943674) is opened whether or not function22 is null and is matched by
                    // the first N() after the if block, so the number of calls is the same either
                    // way.
                    composer2.e(-542943674);
                    // function22 is the resolved function2. When it is null, only the
                    // e(-542943674) and N() pair runs here.
                    if (function22 != null) {
                        // The trailing box uses alignmentCompanion.f() and PaddingKt.k with
                        // Dp.p(8). BoxKt.g gets 6 as its flags here, where the label box passes 0.
                        Alignment alignmentF = alignmentCompanion.f();
                        Modifier modifierK = PaddingKt.k(modifierCompanion, Dp.p(8), 0.0f, 2, null);
                        composer2.e(733328855);
                        MeasurePolicy measurePolicyG2 = BoxKt.g(alignmentF, false, composer2, 6);
                        composer2.e(-1323940314);
                        int iA3 = ComposablesKt.a(composer2, 0);
                        CompositionLocalMap compositionContextF3 = composer2.F();
                        Function0 functionA3 = composeNodeCompanion.a();
                        Function3 composableFunction3B3 = LayoutKt.b(modifierK);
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
                        // The caller's content runs with composer2 and flags 0, inside this box's
                        // openings.
                        function22.invoke(composer2, 0);
                        // These calls mirror this box's e(2058660585), t(), e(-1323940314) and
                        // e(733328855) in reverse.
                        composer2.N();
                        composer2.O();
                        composer2.N();
                        composer2.N();
                    }
                    // This N() pairs with e(-542943674). The N, O, N, N that follow mirror the
                    // row's e(2058660585), t(), e(-1323940314) and e(693286680).
                    composer2.N();
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
            // Content is wrapped under 1187126094, the same constant it gives ComposerKt.U. ((i3
            // >> 6) & 14) | 48 moves modifier's slot from bits 7-9 into bits 1-3. Example: a slot
            // of 256 gives (256 >> 6) & 14 = 4, and 4 | 48 = 52.
            SelectionControlBackgroundKt.SelectionControlBackground(modifier, ComposableLambdaKt.b(composerR, 1187126094, true, new Content()), composerR, ((i3 >> 6) & 14) | 48, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // function24 is taken after both branches, so it holds the resolved function2, which is
        // null when the default was applied.
        final Function2 function24 = function2;
        // A Recompose is registered only when x() returns a non-null scope.
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            // z2 and modifier3 are final copies for capture. i2 is passed on unchanged, so omitted
            // arguments get their defaults again on a rerun.
            final boolean z2 = enabled;
            final PaddingValues modifier3 = modifier;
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
                    // The rerun passes i | 1 through RecomposeScopeImplKt.a; bit 0 is one of the
                    // bits that the skip mask 46811 inspects.
                    TextRadioButtonKt.TextRadioButton(z2, text, modifier3, function24, onSelect, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            }
            // The Recompose instance is handed to the scope's a(...).
            scopeUpdateScopeX.a(new Recompose());
        }
    }
}
