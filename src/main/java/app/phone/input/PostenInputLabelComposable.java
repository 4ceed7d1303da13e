/*
 * Lays out a Column holding three fields with fixed text: an InputField with no text, one with
 * "text", and an InputFieldBody with the error message "errormessage", each labelled "label".
 * PostenInputFieldComposables wraps this singleton under key 1764743323, the U() key used here.
 * The body calls e() three times and t() once while building the Column's node, writes the measure
 * policy and CompositionLocalMap through o0.v1_2.b, emits the fields, then unwinds with N() and
 * O() in reverse order.
 */
package app.phone.input;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

final class PostenInputLabelComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final PostenInputLabelComposable instance = new PostenInputLabelComposable();

    PostenInputLabelComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Only A() runs when changed & 11 equals 2 and u() returns true.
        if (((changed & 11) ^ 2) == 0 && composer.u()) {
            composer.A();
        } else {
            if (o0.o_2.I()) {
                o0.o_2.U(1764743323, changed, -1, "no.brarafen.sporing.controller.ui.shared.input.ComposableSingletons$PostenInputFieldKt.lambda-1.<anonymous> (PostenInputField.kt:64)");
            }
            composer.e(-483455358);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), androidx.compose.ui.Alignment.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a(composer, 0);
            androidx.compose.runtime.CompositionLocalMap compositionContext = composer.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 createNode = composeNodeCompanion.a();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.b(companion);
            // o0.i_2.c() is called only when v() is not an androidx.compose.runtime.Applier; the
            // node steps below run in both cases.
            if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            composer.t();
            // createNode is handed to B() only when n() is true; otherwise H() is called.
            if (composer.n()) {
                composer.B(createNode);
            } else {
                composer.H();
            }
            androidx.compose.runtime.Composer updater = o0.v1_2.a(composer);
            o0.v1_2.b(updater, measurePolicy, composeNodeCompanion.c());
            o0.v1_2.b(updater, compositionContext, composeNodeCompanion.e());
            kotlin.jvm.functions.Function2 block = composeNodeCompanion.b();
            // The hash is written with I() and z() only when n() is true or g() returns something
            // other than compositeKeyHash.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.I(Integer.valueOf(compositeKeyHash));
                updater.z(Integer.valueOf(compositeKeyHash), block);
            }
            materializer.invoke(o0.R0_2.a(o0.R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            InputFieldKt.InputField(null, "label", false, null, null, null, null, null, 0, null, null, false, null, null, composer, 48, 0, 16381);
            InputFieldKt.InputField("text", "label", false, null, null, null, null, null, 0, null, null, false, null, null, composer, 54, 0, 16380);
            InputFieldKt.InputFieldBody(null, "label", false, "errormessage", null, null, null, null, 0, null, null, null, null, null, false, null, null, composer, 3120, 0, 131061);
            // N(), O(), N(), N() mirror e(2058660585), t(), e(-1323940314) and e(-483455358) in
            // reverse; adding or removing an opening call needs the matching change here.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
    }
}
