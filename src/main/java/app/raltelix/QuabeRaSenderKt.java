/*
 * Builds a ThemedPageScaffold page around a CollapsingOrnament made from string resource
 * 2131821976, onBackPressed and CollapsingMode.DYNAMIC, passing failedTask and showProgress
 * through. The content is a column filled from the order's sender: a phone number input, a
 * UserAddressForm for UserType.SENDER, the send method with the order's delivery type and pickup
 * details, a price summary of the order and a continue button. Edits go out through the callbacks
 * and the form event handler. The button's handler is a ContinueClickAction kept in the
 * composition and rebuilt when the l() check on onContinueClicked reports it. A restart lambda
 * re-runs the page with all ten arguments.
 */
package app.raltelix;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import app.send.elements.BreadcrumbsKt;
import app.send.elements.FormErrorMessages;
import app.send.elements.PhoneNumberInputKt;
import app.send.elements.SendMethodKt;
import app.send.elements.UserAddressFormEventHandler;
import app.send.elements.UserAddressFormKt;
import app.send.elements.UserType;
import app.ui.quabera.QuabeRaSummaryPriceKt;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.parcel.ErrorState;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.send.QuabeRaOrder;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.Spacing;

public abstract class QuabeRaSenderKt {
    /**
     * Every reference parameter must be non-null, as the checks below enforce. showProgress and
     * phoneEnabled are plain flags. All editing is reported through the callbacks and the form
     * event handler. Nothing here changes quabeRaOrder.
     */
    public static final void QuabeRaSender(
            final Function0 onBackPressed,
            final boolean showProgress,
            final QuabeRaOrder quabeRaOrder,
            final boolean phoneEnabled,
            final ErrorState failedTask,
            final Function1 onPhoneNumberChanged,
            final UserAddressFormEventHandler userAddressFormEventHandler,
            final FormErrorMessages formErrorMessages,
            final Function1 onDeliveryTypeClicked,
            final Function0 onContinueClicked,
            androidx.compose.runtime.Composer $composer,
            final int $changed
    ) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(quabeRaOrder, "quabeRaOrder");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(onPhoneNumberChanged, "onPhoneNumberChanged");
        Intrinsics.checkNotNullParameter(userAddressFormEventHandler, "userAddressFormEventHandler");
        Intrinsics.checkNotNullParameter(formErrorMessages, "formErrorMessages");
        Intrinsics.checkNotNullParameter(onDeliveryTypeClicked, "onDeliveryTypeClicked");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        androidx.compose.runtime.Composer $composer2 = $composer.r(2032698893);
        if (o_2.I()) {
            o_2.U(2032698893, $changed, -1, "example.tracking.controller.ui.send.quabeRa.quabeRaSender.QuabeRaSender (QuabeRaSender.kt:63)");
        }
        // In the flags for this call, ($changed << 6) & 0x1c00 moves the 0x70 bits of $changed
        // into 0x1c00. At three bits per position, that matches showProgress moving from second
        // parameter here to fourth argument of ThemedPageScaffold.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131821976, $composer2, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), failedTask, false, showProgress, null, false, null, null, ComposableLambdaKt.b($composer2, -327335336, true, new kotlin.jvm.functions.Function2() {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer $composer3, int $changed2) {
                // 11 is 0b1011. The column is skipped only when those bits of $changed2 are
                // exactly 2 and u() is true; for flags 3, 3 & 11 = 3, so it is built.
                if (($changed2 & 11) == 2 && $composer3.u()) {
                    $composer3.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(-327335336, $changed2, -1, "example.tracking.controller.ui.send.quabeRa.quabeRaSender.QuabeRaSender.<anonymous> (QuabeRaSender.kt:72)");
                    }
                    androidx.compose.ui.Modifier.Companion modifier3 = androidx.compose.ui.Modifier.a_5;
                    // verticalScrollBarWithColor is called through its $default form with 0L and
                    // 1. PaddingKt.h then applies Spacing's screen padding to the result.
                    androidx.compose.ui.Modifier modifier4 = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(modifier3, 0L, 1, null);
                    Spacing spacing = Spacing.INSTANCE;
                    androidx.compose.ui.Modifier verticalScroll$default = PaddingKt.h(modifier4, spacing.getScreenPadding());
                    // These are plain aliases of the captured final parameters, so every child
                    // below reads the values given to the QuabeRaSender call that built this
                    // lambda.
                    QuabeRaOrder order = quabeRaOrder;
                    boolean phoneEnabled1 = phoneEnabled;
                    Function1 phoneChanged = onPhoneNumberChanged;
                    FormErrorMessages errors = formErrorMessages;
                    UserAddressFormEventHandler addressHandler = userAddressFormEventHandler;
                    Function1 deliveryTypeClicked = onDeliveryTypeClicked;
                    Function0 continueClicked = onContinueClicked;
                    $composer3.e(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.f(), Alignment.a.k(), $composer3, 0);
                    $composer3.e(-1323940314);
                    int currentCompositeKeyHash = o0.i_2.a($composer3, 0);
                    CompositionLocalMap localMap = $composer3.F();
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 constructor = companion.a();
                    kotlin.jvm.functions.Function3 materialized$iv = LayoutKt.b(verticalScroll$default);
                    if (!($composer3.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    $composer3.t();
                    if ($composer3.n()) {
                        $composer3.B(constructor);
                    } else {
                        $composer3.H();
                    }
                    androidx.compose.runtime.Composer composer = v1_2.a($composer3);
                    v1_2.b(composer, columnMeasurePolicy, companion.c());
                    v1_2.b(composer, localMap, companion.e());
                    kotlin.jvm.functions.Function2 block$iv = companion.b();
                    // Same node steps as the column in bottomSheetBody: the hash is written and
                    // block$iv run only on the n() path or when composer.g() returns a different
                    // value.
                    if (composer.n() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(currentCompositeKeyHash))) {
                        composer.I(Integer.valueOf(currentCompositeKeyHash));
                        composer.z(Integer.valueOf(currentCompositeKeyHash), block$iv);
                    }
                    materialized$iv.invoke(R0_2.a(R0_2.b($composer3)), $composer3, 0);
                    $composer3.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    BreadcrumbsKt.Breadcrumbs(2, 3, $composer3, 54);
                    // The phone input and the address form share one formErrorMessages object. The
                    // phone input gets the sender's typed phone number and the phoneEnabled flag.
                    PhoneNumberInputKt.PhoneNumberInput(order.getSender().getTypedPhoneNumber(), phoneEnabled1, phoneChanged, errors, null, $composer3, 0, 16);
                    UserType userType = UserType.SENDER;
                    String name = order.getSender().getName();
                    String address = order.getSender().getAddress();
                    String postalCode = order.getSender().getPostalCode();
                    String city = order.getSender().getCity();
                    String email = order.getSender().getEmail();
                    // A null email is replaced with an empty string; any other value passes
                    // through. The other sender fields go to UserAddressForm as their getters
                    // return them.
                    String email2 = email == null ? "" : email;
                    // Every edit in this form is reported through addressHandler rather than
                    // through a per-field callback.
                    UserAddressFormKt.UserAddressForm(userType, name, address, postalCode, city, email2, errors, addressHandler, $composer3, 16777222, 0);
                    SendMethodKt.SendMethod(order.getParcelDeliveryType(), order.getPickupDetails(), deliveryTypeClicked, $composer3, 64);
                    QuabeRaSummaryPriceKt.QuabeRaSummaryPrice(order, false, $composer3, 8, 2);
                    String continueText = StringResources_androidKt.b(2131820880, $composer3, 6);
                    $composer3.e(545129803);
                    // Only the l() result for continueClicked decides here; unlike
                    // bottomSheetBody, no $changed bits are tested first.
                    boolean invalid$iv = $composer3.l(continueClicked);
                    Object it$iv = $composer3.g();
                    if (invalid$iv || it$iv == androidx.compose.runtime.Composer.a.a()) {
                        // A new ContinueClickAction is stored only when invalid$iv is true or the
                        // slot holds the marker. Otherwise the earlier stored action is reused
                        // with the callback it captured.
                        Function0 function0 = new ContinueClickAction(continueClicked);
                        it$iv = function0;
                        $composer3.I(function0);
                    }
                    Function0 onClick = (Function0) it$iv;
                    $composer3.N();
                    PrimaryButtonsKt.PrimaryButton(continueText, false, null, null, onClick, $composer3, 0, 14);
                    $composer3.N();
                    $composer3.O();
                    $composer3.N();
                    $composer3.N();
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }), $composer2, (($changed << 6) & 0x1c00) | 0x6000040, 244);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope endRestartGroup = $composer2.x();
        if (endRestartGroup != null) {
            endRestartGroup.a(new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer $composer3, int $force) {
                    // The restart passes all ten captured arguments and $changed | 1 through
                    // F0_2.a, so a re-run sees the same order, flags and callbacks as the call
                    // that registered it.
                    QuabeRaSenderKt.QuabeRaSender(onBackPressed, showProgress, quabeRaOrder, phoneEnabled, failedTask, onPhoneNumberChanged, userAddressFormEventHandler, formErrorMessages, onDeliveryTypeClicked, onContinueClicked, $composer3, F0_2.a($changed | 1));
                }
            });
        }
    }
}
