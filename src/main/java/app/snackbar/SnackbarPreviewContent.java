/*
 * Composes a sample screen: a box holding a padded column of filler body text and, aligned in the
 * same box, a column with a snackbar that has a message and a "Button" action. The snackbar comes
 * from calling AppSnackbarBody directly with fresh states. The arranger, AnimatedVisibility and
 * AppSnackbar's dismiss-and-clear cycle play no part here. SnackbarComposables wraps the single
 * instance under key 1829450235.
 */
package app.snackbar;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.core.MutableTransitionState;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.texts.BodyTexts;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import o0.R0_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

/* compiled from: AppSnackbar.kt */
final class SnackbarPreviewContent extends Lambda implements Function2 {
    public static final SnackbarPreviewContent instance = new SnackbarPreviewContent();

    SnackbarPreviewContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip test on bits 0, 1 and 3: $changed 2 hands the decision to composer.u(), and any
        // other value composes the whole tree.
        if (($changed & 11) != 2 || !composer.u()) {
            if (o_2.I()) {
                o_2.U(1829450235, $changed, -1, "com.example.app.controller.ui.shared.scaffold.snackbar.ComposableSingletons$AppSnackbarKt.lambda-1.<anonymous> (AppSnackbar.kt:53)");
            }
            // outer box
            composer.e(733328855);
            Modifier.Companion modifier = Modifier.a_5;
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
            // The box policy comes from alignment.n() with false as its second argument; the same
            // Alignment and ComposeUiNode companions are reused by both columns below.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.n(), false, composer, 0);
            composer.e(-1323940314);
            int boxKeyHash = o0.i_2.a(composer, 0);
            CompositionLocalMap boxLocals = composer.F();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxConstructor = nodeCompanion.a();
            Function3 boxMaterializer = LayoutKt.b(modifier);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer.t();
            // All three layouts emit their node the same way: composer.B with the constructor only
            // when composer.n() is true, otherwise composer.H.
            if (composer.n()) {
                composer.B(boxConstructor);
            } else {
                composer.H();
            }
            Composer boxUpdater = v1_2.a(composer);
            v1_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
            v1_2.b(boxUpdater, boxLocals, nodeCompanion.e());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // The hash is stored only when boxUpdater.n() is true or boxUpdater.g() differs from
            // boxKeyHash; both columns repeat this test with their own hashes.
            if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.I(boxKeyHash);
                boxUpdater.z(boxKeyHash, boxSetKeyHash);
            }
            boxMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // The box scope is needed only to align the snackbar column; the text column is placed
            // without box alignment.
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // padded column with the sample body text
            Modifier textModifier = PaddingKt.i(modifier, Dp.p(16));
            composer.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            // Both columns use arrangement.f() and alignment.k() and differ only in their
            // modifiers; the text column's modifier comes from PaddingKt.i with 16 dp.
            MeasurePolicy textPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int textKeyHash = o0.i_2.a(composer, 0);
            CompositionLocalMap textLocals = composer.F();
            kotlin.jvm.functions.Function0 textConstructor = nodeCompanion.a();
            Function3 textMaterializer = LayoutKt.b(textModifier);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(textConstructor);
            } else {
                composer.H();
            }
            Composer textUpdater = v1_2.a(composer);
            v1_2.b(textUpdater, textPolicy, nodeCompanion.c());
            v1_2.b(textUpdater, textLocals, nodeCompanion.e());
            Function2 textSetKeyHash = nodeCompanion.b();
            if (textUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(textUpdater.g(), textKeyHash)) {
                textUpdater.I(textKeyHash);
                textUpdater.z(textKeyHash, textSetKeyHash);
            }
            textMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // Filler paragraph for the text column; as a sibling in the same box, the snackbar
            // column is drawn over it.
            BodyTexts.bodyText("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
                    null, null, composer, 6, 6);
            // Closes the text column's three composer.e groups and its composer.t before the
            // snackbar column starts, which makes the two columns siblings inside the box.
            composer.N();
            composer.O();
            composer.N();
            composer.N();

            // column aligned inside the box, holding the sample snackbar
            Modifier snackbarModifier = boxScope.a(modifier, alignment.b());
            // Snackbar column, positioned with boxScope.a and alignment.b() on the bare modifier;
            // its node setup mirrors the text column.
            composer.e(-483455358);
            MeasurePolicy snackbarPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer, 0);
            composer.e(-1323940314);
            int snackbarKeyHash = o0.i_2.a(composer, 0);
            CompositionLocalMap snackbarLocals = composer.F();
            kotlin.jvm.functions.Function0 snackbarConstructor = nodeCompanion.a();
            Function3 snackbarMaterializer = LayoutKt.b(snackbarModifier);
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer.t();
            if (composer.n()) {
                composer.B(snackbarConstructor);
            } else {
                composer.H();
            }
            Composer snackbarUpdater = v1_2.a(composer);
            v1_2.b(snackbarUpdater, snackbarPolicy, nodeCompanion.c());
            v1_2.b(snackbarUpdater, snackbarLocals, nodeCompanion.e());
            Function2 snackbarSetKeyHash = nodeCompanion.b();
            if (snackbarUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(snackbarUpdater.g(), snackbarKeyHash)) {
                snackbarUpdater.I(snackbarKeyHash);
                snackbarUpdater.z(snackbarKeyHash, snackbarSetKeyHash);
            }
            snackbarMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            // One FALSE value seeds both the transition state and the dismissed flag.
            Boolean hidden = Boolean.FALSE;
            // Unlike AnimatedContent, no 0x180 is added, so the third slot stays zero and
            // SnackbarContent calls composer.Q on the mutable state itself; the action's click
            // goes to the no-op EmptyClickAction.
            AppSnackbarKt.AppSnackbarBody(new SnackbarData("Lorem ipsum dolor sit amet", new SnackbarAction("Button", EmptyClickAction.instance), false),
                    new MutableTransitionState(hidden), SnapshotStateKt.h(hidden, null, 2, null), composer, MutableTransitionState.d << 3);
            // The first four calls close the snackbar column and the last four close the box; each
            // layout closes its three composer.e groups and one composer.t with three composer.N
            // and one composer.O.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (o_2.I()) {
                o_2.T();
            }
        } else {
            composer.A();
        }
    }
}
