/*
 * Builds the sender step of a parcel-sending flow as a Compose screen: a themed page scaffold with
 * a collapsing title bar and back action, whose content is a padded, scrollable column. In order,
 * the column holds breadcrumbs, a phone number input, the sender address form, an optional
 * send-method picker, an optional info card, a price summary and a continue button. All displayed
 * data arrives as parameters, and user edits leave only through the passed callbacks and the
 * address event handler. Content captures those parameters and is handed to the scaffold as a
 * composable lambda. Restart re-invokes the whole function with the same arguments when Compose
 * asks for it. The composer's group start and end calls must stay balanced and in this order.
 */
package brivirio.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ScrollKt;

import app.send.elements.BreadcrumbsKt;
import app.send.elements.FormErrorMessages;
import app.send.elements.PhoneNumberInputKt;
import app.send.elements.SendMethodKt;
import app.send.elements.UserAddressFormEventHandler;
import app.send.elements.UserAddressFormKt;
import app.send.elements.UserType;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.parcel.ErrorState;

import no.brarafen.sporing.controller.model.send.SendDimension;
import no.brarafen.sporing.controller.model.send.SendOrder;
import no.brarafen.sporing.controller.model.send.SendPrice;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import lorlevel.InfoMessageCardKt;

import elvitix.DrawableRequest;

import buttons.PrimaryButtonsKt;

import app.ui.send.SendPriceSummaryKt;

import androidx.compose.ui.unit.Dp;

import theme.Dimensions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NorgespakkeSenderKt {
    public static final void NorgespakkeSender(
        Function0 onBackPressed,
        boolean isLoading,
        ErrorState errorState,
        FormErrorMessages formErrorMessages,
        SendOrder sendOrder,
        SendPrice sendPrice,
        boolean isPhoneNumberValid,
        UserAddressFormEventHandler userAddressFormEventHandler,
        Function1 onPhoneNumberChanged,
        Function1 onDeliveryTypeChanged,
        Function0 onContinueClicked,
        Composer composer,
        int changed,
        int changed1
    ) {
        // Each non-null parameter is checked up front, and a null throws with the given name;
        // errorState is reported under the label "failedTask". sendPrice is not checked, so it may
        // be null and is passed on unchanged.
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(errorState, "failedTask");
        Intrinsics.checkNotNullParameter(formErrorMessages, "formErrorMessages");
        Intrinsics.checkNotNullParameter(sendOrder, "sendOrder");
        Intrinsics.checkNotNullParameter(userAddressFormEventHandler, "userAddressFormEventHandler");
        Intrinsics.checkNotNullParameter(onPhoneNumberChanged, "onPhoneNumberChanged");
        Intrinsics.checkNotNullParameter(onDeliveryTypeChanged, "onDeliveryTypeChanged");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        // Opens this function's restart group under a fixed key. Everything after this point uses
        // the returned composer, and the group is closed by the x() call near the end.
        Composer restartComposer = composer.r(1970624945);
        // Tracing runs only when ComposerKt.I() is true; the matching ComposerKt.T() comes after
        // the scaffold call.
        if (ComposerKt.I()) {
            ComposerKt.U(1970624945, changed, changed1, "no.brarafen.sporing.controller.ui.send.briviRio.briviRioSender.NorgespakkeSender (NorgespakkeSender.kt:47)");
        }
        // Scrollable column holding the sender form, price summary and continue button
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // With the change bits masked by 0xb equal to 2 and u() true on the composer, the
                // body is skipped through A() and the earlier output stays in place.
                if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-544083076, contentChanged, -1,
                                "no.brarafen.sporing.controller.ui.send.briviRio.briviRioSender.NorgespakkeSender.<anonymous> (NorgespakkeSender.kt:56)");
                    }
                    // The padding from Dimensions.screenPadding() is applied on top of the
                    // ScrollKt-built modifier, and the combined modifier becomes the column's
                    // modifier.
                    Modifier modifier = PaddingKt.h(ScrollKt.f(Modifier.Companion, ScrollKt.c(0, contentComposer, 0, 1), false, null, false, 14, null),
                            Dimensions.INSTANCE.screenPadding());
                    // These local copies pin the captured parameters for the rest of the body.
                    // Because Content is local, it reads the arguments of the call that created
                    // it.
                    SendOrder order = sendOrder;
                    boolean phoneNumberValid = isPhoneNumberValid;
                    Function1 phoneNumberChanged = onPhoneNumberChanged;
                    FormErrorMessages errorMessages = formErrorMessages;
                    UserAddressFormEventHandler addressEventHandler = userAddressFormEventHandler;
                    Function1 deliveryTypeChanged = onDeliveryTypeChanged;
                    SendPrice price = sendPrice;
                    Function0 onContinue = onContinueClicked;
                    // Opens the column's groups. Each e(...) here and below needs its matching N()
                    // or O(), and the four closing calls after the button close them in reverse
                    // order.
                    contentComposer.e(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.F();
                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                    Function0 factory = uiNode.a();
                    Function3 materializer = LayoutKt.b(modifier);
                    // The layout node can only be emitted when the composer's v() is an Applier;
                    // otherwise ComposablesKt.c() is called before continuing.
                    if (!(contentComposer.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    // The branch picks between B(factory), which passes the node factory, and H().
                    // This choice decides whether a node is built from the factory or the current
                    // one is reused.
                    if (contentComposer.n()) {
                        contentComposer.B(factory);
                    } else {
                        contentComposer.H();
                    }
                    Composer updater = Updater.a(contentComposer);
                    // The measure policy and the composition locals are written onto the node
                    // through the Updater before the children are composed.
                    Updater.b(updater, measurePolicy, uiNode.c());
                    Updater.b(updater, localMap, uiNode.e());
                    Function2 setCompositeKeyHash = uiNode.b();
                    // The composite key hash is written only when updater.n() is true or the
                    // stored value differs from the current hash, so an unchanged hash causes no
                    // write.
                    if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                        updater.I(compositeKeyHash);
                        updater.z(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    BreadcrumbsKt.Breadcrumbs(2, 4, contentComposer, 54);
                    PhoneNumberInputKt.PhoneNumberInput(order.getSender().getTypedPhoneNumber(), phoneNumberValid, phoneNumberChanged, errorMessages, null, contentComposer, 0, 16);
                    UserType userType = UserType.SENDER;
                    String name = order.getSender().getName();
                    String address = order.getSender().getAddress();
                    String postalCode = order.getSender().getPostalCode();
                    String city = order.getSender().getCity();
                    String email = order.getSender().getEmail();
                    // A null sender email becomes "", so the form always receives a String. For
                    // example, a sender without email shows an empty field rather than failing.
                    UserAddressFormKt.UserAddressForm(userType, name, address, postalCode, city, email == null ? "" : email, errorMessages, addressEventHandler, contentComposer, 16777222, 0);
                    // Each conditional block sits in its own keyed group, so showing or hiding it
                    // does not shift the slots of the composables after it.
                    contentComposer.e(6722326);
                    SendDimension sendDimension = order.getSendDimension();
                    // The send-method picker appears only when the order has a SendDimension and
                    // its pickupMailbox flag is true. A null dimension hides it.
                    if (sendDimension != null && sendDimension.getPickupMailbox()) {
                        SendMethodKt.SendMethod(order.getDeliveryType(), order.getPickupDetails(), deliveryTypeChanged, contentComposer, 64);
                    }
                    contentComposer.N();
                    contentComposer.e(6722505);
                    SendDimension sendDimension1 = order.getSendDimension();
                    // The info card appears only when the dimension exists and getParcelBox() is
                    // true. Its message is a formatted resource string with another resource
                    // string as its one argument, and it gets 16 dp of bottom padding.
                    if (sendDimension1 != null && sendDimension1.getParcelBox()) {
                        InfoMessageCardKt.InfoMessageCardSimple(StringResources_androidKt.b(2131822038, contentComposer, 6),
                                StringResources_androidKt.c(2131822040, new Object[]{StringResources_androidKt.b(2131820829, contentComposer, 6)}, contentComposer, 70),
                                DrawableRequest.Companion.icon(2131165525), null, PaddingKt.e(0.0F, 0.0F, 0.0F, Dp.p(16), 7, null), null, contentComposer,
                                27648, 32);
                    }
                    contentComposer.N();
                    // price may be null here because sendPrice was never null-checked. It is
                    // passed alongside the order's weight price.
                    SendPriceSummaryKt.sendPriceSummary(price, order.getSendWeightPrice(), false, contentComposer, 72, 4);
                    String continueText = StringResources_androidKt.b(2131820880, contentComposer, 6);
                    // Keeps one click handler across recompositions. A new ContinueClickAction
                    // around onContinue is created and stored with I() only when actionChanged is
                    // true or the stored slot equals Composer.Companion.a(). Otherwise the stored
                    // instance is reused, so the button receives the same object again.
                    contentComposer.e(6723191);
                    boolean actionChanged = contentComposer.l(onContinue);
                    Object remembered = contentComposer.g();
                    if (actionChanged || remembered == Composer.Companion.a()) {
                        remembered = new ContinueClickAction(onContinue);
                        contentComposer.I(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    contentComposer.N();
                    // The button shows the resource text and runs the remembered handler, which
                    // forwards to onContinueClicked.
                    PrimaryButtonsKt.PrimaryButton(continueText, false, null, null, onClick, contentComposer, 0, 14);
                    contentComposer.N();
                    contentComposer.O();
                    contentComposer.N();
                    contentComposer.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        // The scaffold's ornament takes its title from a string resource, onBackPressed as its
        // back action and the DYNAMIC collapsing mode. errorState and isLoading go to the scaffold
        // directly, and Content is wrapped under the same key, -544083076, that its trace uses.
        ThemedPageScaffoldKt.ThemedPageScaffold(
            new CollapsingOrnament(StringResources_androidKt.b(2131821976, restartComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null),
            errorState,
            false,
            isLoading,
            null,
            false,
            null,
            null,
            ComposableLambdaKt.b(restartComposer, -544083076, true, new Content()),
            restartComposer,
            changed << 6 & 0x1c00 | 0x6000040,
            244
        );
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Closes the restart group. A non-null scope gets the Restart lambda, so a later
        // invalidation reruns this function with the same arguments.
        ScopeUpdateScope updateScope = restartComposer.x();
        if (updateScope != null) {
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int restartChanged) {
                    // Reruns the function with the captured arguments. The first change word has
                    // its lowest bit set before passing through RecomposeScopeImplKt.a, and the
                    // second word is passed through unchanged.
                    NorgespakkeSenderKt.NorgespakkeSender(onBackPressed, isLoading, errorState, formErrorMessages, sendOrder, sendPrice, isPhoneNumberValid,
                            userAddressFormEventHandler, onPhoneNumberChanged, onDeliveryTypeChanged, onContinueClicked, scopeComposer,
                            RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1));
                }
            }
            updateScope.a(new Restart());
        }
    }
}
