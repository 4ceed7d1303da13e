/*
 * AskPostalCode lays out one column that asks for a postal code: an image, a title, a body line,
 * an input field and a primary button, separated by fixed dp spacers. The field is handed
 * PostalCodeDigitFilter and onPostalCodeChanged. The keyboard's done action and the button's click
 * both end in onShowDeliveryDatesClicked. A non-null postalCodeError becomes the field's error
 * message, and isLoadingPostalCode goes only to the button. A restart lambda registered at the end
 * runs the whole function again with the same captured arguments.
 */
package delivery.dates.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.autofill.AutofillType;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import app.phone.input.InputFieldKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import buttons.PrimaryButtonsKt;

import controller.extensions.ErrorMessageKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

public abstract class AskPostalCodeKt {
    /**
     * Builds no dirty mask and has no skip branch, unlike RensaLiaError, so every call
     * runs the whole body.
     */
    public static final void AskPostalCode(String postalCode, boolean isLoadingPostalCode, Throwable postalCodeError, kotlin.jvm.functions.Function0 onShowDeliveryDatesClicked, Function1 onPostalCodeChanged, androidx.compose.runtime.Composer composer, int changed) {
        // These checks throw at entry for the three non-null parameters; postalCodeError is left
        // unchecked because a null there is handled further down by showing no message.
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(onShowDeliveryDatesClicked, "onShowDeliveryDatesClicked");
        Intrinsics.checkNotNullParameter(onPostalCodeChanged, "onPostalCodeChanged");
        androidx.compose.runtime.Composer startRestartGroup = composer.r(-743189889);
        if (o_2.I()) {
            o_2.U(-743189889, changed, -1, "no.parcelhub.tracking.controller.ui.homePage.elements.homePageRensaLia.elements.AskPostalCode (AskPostalCode.kt:44)");
        }
        // context is read here but used only later, to turn postalCodeError into text.
        Context context = startRestartGroup.o(AndroidCompositionLocals_androidKt.g());
        // Every child of the column shares this horizontal alignment, so the image, texts, field
        // and button line up on one axis.
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.a.g();
        startRestartGroup.e(-483455358);
        Modifier.Companion companion = Modifier.a_5;
        MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), centerHorizontally, startRestartGroup, 48);
        startRestartGroup.e(-1323940314);
        int currentCompositeKeyHash = o0.i_2.a(startRestartGroup, 0);
        CompositionLocalMap compositionContext = startRestartGroup.F();
        ComposeUiNode.Companion companion2 = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = companion2.a();
        Function3 materializerOf = LayoutKt.b(companion);
        if (!(startRestartGroup.v() instanceof Applier)) {
            o0.i_2.c();
        }
        startRestartGroup.t();
        if (startRestartGroup.n()) {
            startRestartGroup.B(constructor);
        } else {
            startRestartGroup.H();
        }
        androidx.compose.runtime.Composer updater = v1_2.a(startRestartGroup);
        v1_2.b(updater, measurePolicy, companion2.c());
        v1_2.b(updater, compositionContext, companion2.e());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = companion2.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), currentCompositeKeyHash)) {
            updater.I(currentCompositeKeyHash);
            updater.z(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(R0_2.a(R0_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The 16 dp gap is kept in a local because it is used twice, above the image and between
        // the field and the button; the gaps from top to bottom are 16, 24, 4, 32 and 16 dp.
        float spacing = 16;
        SpacerKt.a(SizeKt.i(companion, Dp.p(spacing)), startRestartGroup, 6);
        ImageKt.a(PainterResources_androidKt.d(2131165520, startRestartGroup, 6), null, null, null, null, 0.0F, null, startRestartGroup, 56, 124);
        SpacerKt.a(SizeKt.i(companion, Dp.p(24)), startRestartGroup, 6);
        TitleTexts.TitleBlackRes(2131821003, null, null, startRestartGroup, 6, 6);
        SpacerKt.a(SizeKt.i(companion, Dp.p(4)), startRestartGroup, 6);
        BodyTexts.BodyBlackTextRes(2131821002, null, TextAlign.h(TextAlign.b.a()), startRestartGroup, 6, 2);
        SpacerKt.a(SizeKt.i(companion, Dp.p(32)), startRestartGroup, 6);
        String stringResource = StringResources_androidKt.b(2131821004, startRestartGroup, 6);
        AutofillType fieldType = AutofillType.PostalCode;
        KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, KeyboardType.a.d(), 0, null, 27, null);
        startRestartGroup.e(2016506548);
        // Change bits of the click callback parameter
        int callbackBits = changed & 0x1c00 ^ 0xc00;
        // Worked cases for bits 10–12 of changed: 0 gives callbackBits 0xc00 = 3072, which is
        // above 2048, so the callback itself is compared; 0x800 gives 0x400 but passes the second
        // test, so invalid is true; 0x400 gives exactly 2048 and 0xc00 gives 0, and both fail both
        // tests, so the stored action is kept.
        boolean invalid = callbackBits > 2048 && startRestartGroup.l(onShowDeliveryDatesClicked) || (changed & 0xc00) == 2048;
        Object rememberedValue = startRestartGroup.g();
        // A new KeyboardDoneAction is built only when invalid is true or the stored value equals
        // the Composer.a.a() marker; otherwise the stored one is reused.
        if (invalid || rememberedValue == androidx.compose.runtime.Composer.a.a()) {
            // KeyboardDoneAction captures onShowDeliveryDatesClicked, which is why it must be
            // rebuilt when that callback changes; it null-checks its receiver scope but does
            // nothing else with it.
            final class KeyboardDoneAction extends Lambda implements Function1 {
                KeyboardDoneAction() {
                    super(1);
                }

                public final void onDone(androidx.compose.foundation.text.KeyboardActionScope receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                    onShowDeliveryDatesClicked.invoke();
                }

                @Override
                public Object invoke(Object o) {
                    onDone((androidx.compose.foundation.text.KeyboardActionScope) o);
                    return Unit.INSTANCE;
                }
            }
            rememberedValue = new KeyboardDoneAction();
            startRestartGroup.I(rememberedValue);
        }
        Function1 onDone = (Function1) rememberedValue;
        startRestartGroup.N();
        // Only the done slot is filled; the default mask 62 marks the other five action parameters
        // as defaulted.
        KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null, 62, null);
        // With postalCodeError null, errorMessage is null and the field gets no message; otherwise
        // getErrorMessage$default converts the error using context, and its mask 2 leaves the
        // third argument at its default.
        String errorMessage = postalCodeError != null ? ErrorMessageKt.getErrorMessage$default(postalCodeError, context, 0, 2, null) : null;
        // The first mask keeps changed & 0xe, the three bits for postalCode. The second mask
        // shifts bits 13–15 of changed up by 6 into bits 19–21; for example, 0x2000 becomes
        // 0x80000.
        InputFieldKt.InputFieldBody(postalCode, stringResource, false, errorMessage, fieldType, null, keyboardOptions, keyboardActions, 4,
                PostalCodeDigitFilter.INSTANCE, null, null, null, null, false, null, onPostalCodeChanged, startRestartGroup, changed & 0xe | 0x36186000, changed << 6 & 0x380000, 64548);
        SpacerKt.a(SizeKt.i(companion, Dp.p(spacing)), startRestartGroup, 6);
        String stringResource2 = StringResources_androidKt.b(2131821001, startRestartGroup, 6);
        startRestartGroup.e(2016507019);
        // invalid2 repeats the test used for the keyboard action, so the click lambda and the done
        // action are rebuilt under the same condition.
        boolean invalid2 = callbackBits > 2048 && startRestartGroup.l(onShowDeliveryDatesClicked) || (changed & 0xc00) == 2048;
        Object rememberedValue2 = startRestartGroup.g();
        if (invalid2 || rememberedValue2 == androidx.compose.runtime.Composer.a.a()) {
            // ShowDeliveryDatesClick is the button's no-argument counterpart to KeyboardDoneAction
            // and forwards straight to onShowDeliveryDatesClicked.
            final class ShowDeliveryDatesClick extends Lambda implements kotlin.jvm.functions.Function0 {
                ShowDeliveryDatesClick() {
                    super(0);
                }

                public final void onClick() {
                    onShowDeliveryDatesClicked.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            rememberedValue2 = new ShowDeliveryDatesClick();
            startRestartGroup.I(rememberedValue2);
        }
        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue2;
        startRestartGroup.N();
        // changed & 0x70 keeps bits 4–6, the group of isLoadingPostalCode, which the button
        // receives as its second argument.
        PrimaryButtonsKt.PrimaryButton(stringResource2, isLoadingPostalCode, null, null, onClick, startRestartGroup, changed & 0x70, 12);
        // These four closing calls pair, in reverse, with the group and node calls made before the
        // column's content; a child added after them would fall outside the column.
        startRestartGroup.N();
        startRestartGroup.O();
        startRestartGroup.N();
        startRestartGroup.N();
        if (o_2.I()) {
            o_2.T();
        }
        // Registration runs after the body. RestartAskPostalCode calls AskPostalCode again from
        // the top with the same captured postalCode, flags, error and callbacks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.x();
        if (endRestartGroup != null) {
            final class RestartAskPostalCode extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartAskPostalCode() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    // force is ignored, and changed | 1 is passed through F0_2.a.
                    AskPostalCodeKt.AskPostalCode(postalCode, isLoadingPostalCode, postalCodeError, onShowDeliveryDatesClicked, onPostalCodeChanged, restartComposer, F0_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new RestartAskPostalCode());
        }
    }
}
