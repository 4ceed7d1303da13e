/*
 * Content lambda that AppTheme composes. It resolves the page title from type and builds a
 * ThemedPageScaffold whose CollapsingOrnament carries that title and onBackPressed. The scaffold
 * body is a PhoneNumberFieldsContent holding the remaining values plus the FocusManager read here.
 * Its static submitPhone is the route both the keyboard action and the button click take to reach
 * onSubmit.
 */
package app.sms;

import kotlin.Unit;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import o0.o_2;

import app.phone.input.TypedPhoneNumber;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

final class PhoneNumberContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
    final no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode type;
    final kotlin.jvm.functions.Function0 onBackPressed;
    final TypedPhoneNumber typedPhoneNumber;
    final Function1 onValueChange;
    final Function1 onSubmit;

    PhoneNumberContentLambda(no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode type, kotlin.jvm.functions.Function0 onBackPressed, TypedPhoneNumber typedPhoneNumber, Function1 onValueChange, Function1 onSubmit) {
        super(2);
        this.type = type;
        this.onBackPressed = onBackPressed;
        this.typedPhoneNumber = typedPhoneNumber;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
    }

    /**
     * Public entry to the private invokeSubmit so PhoneNumberChangeLambda and
     * SubmitButtonClickLambda can reach it. Conversion through toPhoneNumber() happens on each
     * submit, not when those lambdas are built.
     */
    public static final void submitPhone(Function1 onSubmit, TypedPhoneNumber typedPhoneNumber) {
        invokeSubmit(onSubmit, typedPhoneNumber);
    }

    private static final void invokeSubmit(Function1 onSubmit, TypedPhoneNumber typedPhoneNumber) {
        onSubmit.invoke(typedPhoneNumber.toPhoneNumber());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // 0xb keeps bits 0, 1 and 3. The body is skipped only when those read exactly 2 and
        // $composer.u() is true. For example, $changed 2 or 6 may skip, while 3 or 10 always
        // compose.
        if (($changed & 0xb) == 2 && $composer.u()) {
            $composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(1309769861, $changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.EnterProfilePhoneNumber.<anonymous> (EnterProfilePhoneNumber.kt:40)");
            }
            // Read once here and handed down to both submit paths, which call androidx.compose.ui.focus.FocusManager.i on it
            // before submitting.
            androidx.compose.ui.focus.FocusManager backCallback = $composer.o(CompositionLocalsKt.h());
            // The title is looked up from type.getTitleResId() on every composition of this
            // lambda. PhoneNumberFieldsContent receives type again because the button label also
            // depends on it.
            ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(this.type.getTitleResId(), $composer, 0), this.onBackPressed, null, null, 12, null), null, false,
                    false, null, false, null, null,
                    ComposableLambdaKt.b($composer, -2073697894, true, new PhoneNumberFieldsContent(this.type, this.typedPhoneNumber, this.onValueChange, backCallback, this.onSubmit)), $composer, 100663296, 254);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }
}
