/*
 * Builds a floor-number field by handing InputFieldBody the floor text, a string-resource label,
 * errorMessage, KeyboardOptions carrying imeAction, FloorInputFilter.instance, paddingValues,
 * onValueChanged and a Content lambda that shows an Incrementer for the same floor and callback.
 * Each argument's comparison result is packed into a three-bit field of dirty, and when all five
 * report no change and u() is true, only A() runs. On both paths a Restart lambda is registered
 * afterwards if x() returns a scope.
 */
package app.phone.input;

public abstract class FloorInputFieldKt {
    public static final void FloorInputField(final String floor, final kotlin.jvm.functions.Function1 onValueChanged, final String errorMessage, final int imeAction, final androidx.compose.foundation.layout.PaddingValues paddingValues, androidx.compose.runtime.Composer composer, final int changed) {
        int floorChanged;
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floor, "floor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        androidx.compose.runtime.Composer restartComposer = composer.r(1648016900);
        // Field 0 (bits 1–3, mask 14) belongs to floor: when the caller left it zero, Q(floor)
        // sets 4 if true or 2 if false; otherwise changed is used as is.
        if ((changed & 14) == 0) {
            if (restartComposer.Q(floor)) {
                floorChanged = 4;
            } else {
                floorChanged = 2;
            }
            dirty = floorChanged | changed;
        } else {
            dirty = changed;
        }
        // The same scheme repeats three bits higher per argument: onValueChanged via l() (112 → 32
        // or 16), errorMessage via Q() (896 → 256 or 128), imeAction via i() (7168 → 2048 or
        // 1024), paddingValues via Q() (57344 → 16384 or 8192).
        if ((changed & 112) == 0) {
            if (restartComposer.l(onValueChanged)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changed & 896) == 0) {
            if (restartComposer.Q(errorMessage)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changed & 7168) == 0) {
            if (restartComposer.i(imeAction)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        if ((57344 & changed) == 0) {
            if (restartComposer.Q(paddingValues)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // 46811 keeps bit 0 plus the lowest and highest bit of each field, and 9362 =
        // 2+16+128+1024+8192 is the lowest bit of every field alone; e.g. if Q(floor) returned
        // true, field 0 holds 4, the masked value lacks bit 1 and the body runs.
        if ((46811 & dirty) != 9362 || !restartComposer.u()) {
            if (o0.o_2.I()) {
                o0.o_2.U(1648016900, dirty, -1, "no.brarafen.sporing.controller.ui.shared.input.FloorInputField (FloorInputField.kt:31)");
            }
            final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                Content() {
                    super(3);
                }

                public final void renderContent(androidx.compose.foundation.layout.RowScope weightModifier, androidx.compose.runtime.Composer contentComposer, int changedInner) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightModifier, "$this$PostenInputField");
                    // Only A() runs when changedInner & 81 is exactly 16 and u() returns true;
                    // otherwise the Incrementer is emitted.
                    if ((changedInner & 81) != 16 || !contentComposer.u()) {
                        if (o0.o_2.I()) {
                            o0.o_2.U(-1425594821, changedInner, -1, "no.brarafen.sporing.controller.ui.shared.input.FloorInputField.<anonymous> (FloorInputField.kt:41)");
                        }
                        IncrementerKt.Incrementer(floor, onValueChanged, contentComposer, 0);
                        if (o0.o_2.I()) {
                            o0.o_2.T();
                            return;
                        }
                        return;
                    }
                    contentComposer.A();
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    renderContent((androidx.compose.foundation.layout.RowScope) scopeArg, (androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            String label = androidx.compose.ui.res.StringResources_androidKt.b(2131821368, restartComposer, 6);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = new androidx.compose.foundation.text.KeyboardOptions(0, false, androidx.compose.ui.text.input.KeyboardType.a.d(), imeAction, null, 19, null);
            // -1425594821 is the same key that renderContent passes to U().
            kotlin.jvm.functions.Function3 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.b(restartComposer, -1425594821, true, new Content());
            // dirty & 14 passes floor's field through as argument 0, and (dirty << 3) & 7168 moves
            // errorMessage's field from bits 7–9 to bits 10–12, the field of argument 3, which is
            // errorMessage.
            int flags = (dirty & 14) | 905969664 | ((dirty << 3) & 7168);
            // dirty >> 12 brings paddingValues from bits 13–15 to bits 1–3 for argument 10, and
            // dirty << 15 lifts onValueChanged from bits 4–6 to bits 19–21, the field of argument
            // 16; imeAction's field is not copied because it reaches InputFieldBody only inside
            // keyboardOptions.
            int flags1 = ((dirty >> 12) & 14) | 384 | ((dirty << 15) & 3670016);
            InputFieldKt.InputFieldBody(floor, label, false, errorMessage, null, null, keyboardOptions, null, 5, FloorInputFilter.instance, paddingValues, null, composableLambda, null, false, null, onValueChanged, restartComposer, flags, flags1, 59572);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        } else {
            restartComposer.A();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartedComposer, int flags) {
                    // Repeats the call with the captured arguments, passing changed | 1 through
                    // F0_2.a rather than dirty.
                    FloorInputFieldKt.FloorInputField(floor, onValueChanged, errorMessage, imeAction, paddingValues, restartedComposer, o0.F0_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
