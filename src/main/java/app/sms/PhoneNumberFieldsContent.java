/*
 * Page body inside the scaffold. An outer column, sized by SizeKt.f and given a scrollbar
 * modifier, holds an inner column with body text and the phone number input, followed by the
 * primary submit button. A saveable boolean flag created in the outer column is read into the
 * input on every composition and set to true only by SubmitButtonClickLambda.
 * PhoneNumberChangeLambda is the input's keyboard action. Each column is opened by a run of
 * composer calls and closed by a matching run later, so the button's position depends on where
 * those closing runs sit.
 */
package app.sms;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import buttons.PrimaryButtonsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import controller.extensions.ScrollbarModifierExtensionsKt;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.res.StringResources_androidKt;

import o0.R0_2;
import androidx.compose.runtime.MutableState;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import app.phone.input.PhoneNumberInputKt;
import app.phone.input.TypedPhoneNumber;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;

final class PhoneNumberFieldsContent extends Lambda implements Function2 {
    final no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode type;
    final TypedPhoneNumber typedPhoneNumber;
    final Function1 onValueChange;
    final androidx.compose.ui.focus.FocusManager backCallback;
    final Function1 onSubmit;

    PhoneNumberFieldsContent(no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode type, TypedPhoneNumber typedPhoneNumber, Function1 onValueChange, androidx.compose.ui.focus.FocusManager backCallback, Function1 onSubmit) {
        super(2);
        this.type = type;
        this.typedPhoneNumber = typedPhoneNumber;
        this.onValueChange = onValueChange;
        this.backCallback = backCallback;
        this.onSubmit = onSubmit;
    }

    /**
     * Unboxes the stored Boolean, so a null value would throw. The state never holds null here,
     * because InitialFlagStateFactory starts it at Boolean.FALSE and writeFlag stores only
     * Boolean.valueOf results.
     */
    private static final boolean readFlag(MutableState flagState) {
        return ((Boolean)flagState.getValue()).booleanValue();
    }

    /**
     * Public wrapper over the private writeFlag so SubmitButtonClickLambda can set the flag from
     * outside this class.
     */
    public static final void updateFlag(MutableState flagState, boolean value) {
        writeFlag(flagState, value);
    }

    private static final void writeFlag(MutableState flagState, boolean value) {
        flagState.setValue(Boolean.valueOf(value));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((androidx.compose.runtime.Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        // This is the same skip test as PhoneNumberContentLambda. Bits 0, 1 and 3 of $changed must
        // read 2, and $composer.u() must be true.
        if(($changed & 0xB) == 2 && $composer.u()) {
            $composer.A();
        }
        else {
            if(o_2.I()) {
                o_2.U(-2073697894, $changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.phone.EnterProfilePhoneNumber.<anonymous>.<anonymous> (EnterProfilePhoneNumber.kt:49)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            // Only the outer column gets this size and scrollbar modifier. The inner column below
            // is built from the bare companion.
            Modifier modifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0f, 1, null), 0L, 1, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = arrangement.d();
            // Fields are copied into locals, and the child lambdas below are built from these
            // locals. Each composition therefore passes down the values this instance was created
            // with.
            no.brarafen.sporing.controller.ui.profile.edit.phone.PhoneNumberEditMode editMode = this.type;
            TypedPhoneNumber phoneNumber = this.typedPhoneNumber;
            Function1 onValueChange = this.onValueChange;
            androidx.compose.ui.focus.FocusManager backCallback = this.backCallback;
            Function1 onSubmit = this.onSubmit;
            // Outer column filling the screen
            $composer.e(-483455358);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), $composer, 6);
            $composer.e(-1323940314);
            int compositeKeyHash = o0.i_2.a($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.F();
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.a0;
            kotlin.jvm.functions.Function0 factory = uiNodeCompanion.a();
            kotlin.jvm.functions.Function3 updateModifier = LayoutKt.b(modifier);
            if(!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if($composer.n()) {
                $composer.B(factory);
            }
            else {
                $composer.H();
            }
            androidx.compose.runtime.Composer composer = v1_2.a($composer);
            v1_2.b(composer, columnMeasurePolicy, uiNodeCompanion.c());
            v1_2.b(composer, compositionLocalMap, uiNodeCompanion.e());
            Function2 setCompositeKeyHash = uiNodeCompanion.b();
            // The key hash is written when composer.n() is true or when composer.g() differs from
            // compositeKeyHash. An equal stored hash skips both calls.
            if(composer.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                composer.I(compositeKeyHash);
                composer.z(compositeKeyHash, setCompositeKeyHash);
            }
            // updateModifier was derived from LayoutKt.b(modifier), so this is where the outer
            // size and scrollbar modifier is applied to the column.
            updateModifier.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // RememberSaveableKt.c is given an empty key array and
            // InitialFlagStateFactory.INSTANCE. Because flagState is created in the outer column,
            // the input inside the inner column and the button after it share this one state.
            MutableState flagState = (MutableState)RememberSaveableKt.c(new Object[0], null, null, InitialFlagStateFactory.INSTANCE, $composer, 0xC08, 6);
            // Inner column with the text and the phone number input
            $composer.e(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.a(arrangement.f(), alignment.k(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash2 = o0.i_2.a($composer, 0);
            CompositionLocalMap compositionLocalMap2 = $composer.F();
            kotlin.jvm.functions.Function0 factory2 = uiNodeCompanion.a();
            kotlin.jvm.functions.Function3 updateModifier2 = LayoutKt.b(modifierCompanion);
            if(!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if($composer.n()) {
                $composer.B(factory2);
            }
            else {
                $composer.H();
            }
            androidx.compose.runtime.Composer composer2 = v1_2.a($composer);
            v1_2.b(composer2, columnMeasurePolicy2, uiNodeCompanion.c());
            v1_2.b(composer2, compositionLocalMap2, uiNodeCompanion.e());
            Function2 setCompositeKeyHash2 = uiNodeCompanion.b();
            if(composer2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.g(), compositeKeyHash2)) {
                composer2.I(compositeKeyHash2);
                composer2.z(compositeKeyHash2, setCompositeKeyHash2);
            }
            updateModifier2.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            // The body text uses a fixed numeric id rather than one from editMode, so it is the
            // same for every PhoneNumberEditMode.
            BodyTexts.BodyText(2131821825, TextModifier.padding$default(new TextModifier(), 0f, Dp.p(16), 1, null), null, $composer, 70, 4);
            // readFlag runs here during composition, so a later write by SubmitButtonClickLambda
            // reaches PhoneNumberInput as its fourth argument on the next composition.
            // onValueChange goes straight to the input, and PhoneNumberChangeLambda fills the
            // first slot of KeyboardActions.
            PhoneNumberInputKt.PhoneNumberInput(phoneNumber, PaddingKt.i(modifierCompanion, Dp.p(16)), false, PhoneNumberFieldsContent.readFlag(flagState), null, new KeyboardOptions(0, false, 0, ImeAction.b.b(), null, 23, null), new androidx.compose.foundation.text.KeyboardActions(new PhoneNumberChangeLambda(backCallback, onSubmit, phoneNumber), null, null, null, null, null, 62, null), false, null, onValueChange, $composer, 196656, 404);
            // These four calls mirror, in reverse, the e, e, t, e calls that opened the inner
            // column, so the button below is emitted after the inner column inside the outer one.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            // The label comes from editMode.getButtonResId(). The click handler gets the same
            // backCallback, onSubmit and phoneNumber as the keyboard action, plus flagState.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(editMode.getButtonResId(), $composer, 0), false, PaddingKt.a(Dp.p(16)), null, new SubmitButtonClickLambda(backCallback, flagState, onSubmit, phoneNumber), $composer, 0x180, 10);
            // This second closing run mirrors the outer column's opening calls and must come after
            // the button so that the button stays inside the outer column.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if(o_2.I()) {
                o_2.T();
            }
        }
    }
}
