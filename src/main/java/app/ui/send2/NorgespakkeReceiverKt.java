/*
 * Composes the receiver step of a send flow: a ThemedPageScaffold titled from a string resource,
 * with onBackPressed on its CollapsingOrnament and failedTask and isLoading passed in. Its content
 * is a column holding breadcrumbs, a phone number field, the receiver address form, a price
 * summary and a continue button. Field values come from sendOrder's receiver and prices from
 * sendPrice and the order, and user input leaves only through the callbacks. Afterwards, a lambda
 * that calls NorgespakkeReceiver again with the same arguments is handed to the scope from
 * restartComposer.x() when that scope is not null.
 */
package app.ui.send2;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import buttons.PrimaryButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.send.elements.BreadcrumbsKt;
import app.send.elements.FormErrorMessages;
import form.PhoneNumberFieldKt;
import app.send.elements.UserAddressFormEventHandler;
import app.send.elements.UserAddressFormKt;
import app.send.elements.UserType;

import no.brarafen.sporing.controller.model.send.SendOrder;
import no.brarafen.sporing.controller.model.send.SendPrice;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.send.SendPriceSummaryKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.parcel.ErrorState;

import theme.Spacing;

public abstract class NorgespakkeReceiverKt {
    /**
     * changed and changed1 go to o_2.U and, in the re-invoking lambda, through F0_2.a; the
     * composer argument is used only to obtain restartComposer, which every later call in this
     * method goes through.
     */
    public static final void NorgespakkeReceiver(Function0 onBackPressed, boolean isLoading, SendOrder sendOrder, SendPrice sendPrice, ErrorState failedTask, FormErrorMessages formErrorMessages, UserAddressFormEventHandler userAddressFormEventHandler, boolean phoneNumberEnabled, Function1 onPhoneNumberChanged, Function0 onChooseContactClicked, Function0 onContinueClicked, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // sendPrice is the only object parameter not passed to Intrinsics.checkNotNullParameter, so it may be null. It is
        // handed to the price summary as it is.
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(sendOrder, "sendOrder");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(formErrorMessages, "formErrorMessages");
        Intrinsics.checkNotNullParameter(userAddressFormEventHandler, "userAddressFormEventHandler");
        Intrinsics.checkNotNullParameter(onPhoneNumberChanged, "onPhoneNumberChanged");
        Intrinsics.checkNotNullParameter(onChooseContactClicked, "onChooseContactClicked");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        androidx.compose.runtime.Composer restartComposer = composer.r(-458883208);
        if (o_2.I()) {
            o_2.U(-458883208, changed, changed1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioReceiver.NorgespakkeReceiver (NorgespakkeReceiver.kt:39)");
        }
        // The content lambda reads the outer parameters directly, so it uses the values of the
        // call that created it. In the flags argument, bits 4 to 6 of changed (mask 112) move to
        // bits 10 to 12 (mask 7168) and 100663360 is ORed in; e.g. changed = 16 gives 1024 |
        // 100663360.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131822025, restartComposer, 6), onBackPressed, null, null, 12, null), failedTask, false, isLoading, null, false, null, null, ComposableLambdaKt.b(restartComposer, -709044989, true, new kotlin.jvm.functions.Function2() {

            @Override
            public Object invoke(Object p1, Object p2) {
                // Generic Function2 bridge: unboxes p2 through Number and forwards to the typed
                // overload, so a non-Composer p1 or non-Number p2 throws ClassCastException.
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                // Only bits 0, 1 and 3 of innerChanged are tested (mask 11); the body runs unless
                // they equal exactly 2 and u() returns true. innerChanged = 2 reaches u(), while 3
                // or 10 runs the body at once; otherwise only A() is called.
                if ((innerChanged & 11) != 2 || !innerComposer.u()) {
                    if (o_2.I()) {
                        // This key must stay equal to the one passed to ComposableLambdaKt.b for this lambda.
                        o_2.U(-709044989, innerChanged, -1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioReceiver.NorgespakkeReceiver.<anonymous> (NorgespakkeReceiver.kt:48)");
                    }
                    androidx.compose.ui.Modifier modifier = PaddingKt.h(ScrollKt.f(androidx.compose.ui.Modifier.a_5, ScrollKt.c(0, innerComposer, 0, 1), false, null, false, 14, null), Spacing.INSTANCE.getScreenPadding());
                    // Local aliases of the captured parameters; they refer to the same objects, so
                    // the children below see exactly what NorgespakkeReceiver received.
                    SendOrder order = sendOrder;
                    boolean phoneEnabled = phoneNumberEnabled;
                    Function1 phoneNumberChanged = onPhoneNumberChanged;
                    FormErrorMessages errorMessages = formErrorMessages;
                    Function0 chooseContactClicked = onChooseContactClicked;
                    UserAddressFormEventHandler addressFormEventHandler = userAddressFormEventHandler;
                    SendPrice price = sendPrice;
                    Function0 continueClicked = onContinueClicked;
                    // Column layout emitted inline
                    innerComposer.e(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.f(), androidx.compose.ui.Alignment.a.k(), innerComposer, 0);
                    innerComposer.e(-1323940314);
                    int compositeKeyHash = o0.i_2.a(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.F();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.a0;
                    Function0 constructor = nodeFactory.a();
                    kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
                    if (!(innerComposer.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    innerComposer.t();
                    if (innerComposer.n()) {
                        innerComposer.B(constructor);
                    } else {
                        innerComposer.H();
                    }
                    androidx.compose.runtime.Composer updater = v1_2.a(innerComposer);
                    v1_2.b(updater, measurePolicy, nodeFactory.c());
                    v1_2.b(updater, localMap, nodeFactory.e());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.b();
                    if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.I(Integer.valueOf(compositeKeyHash));
                        updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(R0_2.a(R0_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // Children are emitted in this order, which is their order in the column:
                    // breadcrumbs, phone field, address form, price summary, continue button.
                    BreadcrumbsKt.Breadcrumbs(3, 4, innerComposer, 54);
                    // The same FormErrorMessages instance goes to both the phone field and the
                    // address form.
                    PhoneNumberFieldKt.PhoneNumberField(order.getReceiver().getTypedPhoneNumber(), phoneEnabled, phoneNumberChanged, errorMessages, chooseContactClicked, innerComposer, 0, 0);
                    // Receiver name, address, postal code and city are read from sendOrder on each
                    // run of this content; null fills the sixth argument.
                    UserAddressFormKt.UserAddressForm(UserType.RECEIVER, order.getReceiver().getName(), order.getReceiver().getAddress(), order.getReceiver().getPostalCode(), order.getReceiver().getCity(), null, errorMessages, addressFormEventHandler, innerComposer, 16777222, 32);
                    // The order's getSendWeightPrice() is passed next to sendPrice.
                    SendPriceSummaryKt.sendPriceSummary(price, order.getSendWeightPrice(), false, innerComposer, 72, 4);
                    String continueText = StringResources_androidKt.b(2131820880, innerComposer, 6);
                    // Remembered click handler, recreated only when the callback changes
                    innerComposer.e(-569759210);
                    boolean callbackChanged = innerComposer.l(continueClicked);
                    Object cached = innerComposer.g();
                    // A new OnContinueClickWrapper is stored with I() when l(continueClicked)
                    // returns true or g() returns Composer.a.a(); otherwise the stored instance is
                    // cast and reused, so PrimaryButton receives the same object across runs.
                    if (callbackChanged || cached == androidx.compose.runtime.Composer.a.a()) {
                        cached = new OnContinueClickWrapper(continueClicked);
                        innerComposer.I(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    innerComposer.N();
                    // PrimaryButton reaches onContinueClicked only through the wrapper's
                    // dispatchClick.
                    PrimaryButtonsKt.PrimaryButton(continueText, false, null, null, onClick, innerComposer, 0, 14);
                    innerComposer.N();
                    innerComposer.O();
                    innerComposer.N();
                    innerComposer.N();
                    if (o_2.I()) {
                        o_2.T();
                    }
                } else {
                    innerComposer.A();
                }
            }
        }), restartComposer, (changed << 6) & 7168 | 100663360, 244);
        if (o_2.I()) {
            o_2.T();
        }
        // The lambda re-invokes this method with every original argument; changed is ORed with 1
        // before F0_2.a, e.g. 16 becomes 17, while changed1 goes to F0_2.a as is.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    NorgespakkeReceiverKt.NorgespakkeReceiver(onBackPressed, isLoading, sendOrder, sendPrice, failedTask, formErrorMessages, userAddressFormEventHandler, phoneNumberEnabled, onPhoneNumberChanged, onChooseContactClicked, onContinueClicked, innerComposer, F0_2.a(changed | 1), F0_2.a(changed1));
                }
            });
        }
    }
}
