/*
 * Renders the screen for choosing where a return mailbox is picked up. ReturnMailBoxWhereToPickup
 * wraps everything in a ThemedPageScaffold whose collapsing header carries a title and
 * onBackPressed, and passes failedTask and loading to the scaffold. The page body is the local
 * ContentLambda, an outer scrollable column. It holds an inner column (headline, spacer, a
 * UserAddressForm prefilled from pickUpPointAddress, the pickup-info card shown by showPickupInfo,
 * and a second info card) followed by a PrimaryButton wired to onContinueClicked. When a restart
 * scope exists, RestartLambda calls the function again with the same arguments.
 */
package app.dorrelin.mailbox;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.send.elements.FormErrorMessages;
import app.send.elements.UserAddressFormEventHandler;
import app.send.elements.UserAddressFormKt;
import app.send.elements.UserType;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import buttons.PrimaryButtonsKt;

import theme.Dimensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lorlevel.InfoMessageCardKt;

import no.brarafen.sporing.controller.model.dorreLin.PickUpPointAddress;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import controller.extensions.ScrollbarModifierExtensionsKt;

import app.ui.parcel.ErrorState;

import app.ui.texts.HeadlineTextsKt;

public abstract class ReturnMailboxWhereToPickupKt {
    /**
     * All six object parameters must be non-null; each check throws before any composition work
     * starts.
     */
    public static final void ReturnMailBoxWhereToPickup(ErrorState failedTask, boolean loading, FormErrorMessages formErrorMessages, boolean showPickupInfo, kotlin.jvm.functions.Function0 onBackPressed, PickUpPointAddress pickUpPointAddress, kotlin.jvm.functions.Function0 onContinueClicked, UserAddressFormEventHandler userAddressFormEventHandler, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(formErrorMessages, "formErrorMessages");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(pickUpPointAddress, "pickUpPointAddress");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        Intrinsics.checkNotNullParameter(userAddressFormEventHandler, "userAddressFormEventHandler");
        Composer startedComposer = composer.r(549260754);
        if (o_2.I()) {
            o_2.U(549260754, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxWhereToPickupActivty.ReturnMailBoxWhereToPickup (ReturnMailboxWhereToPickup.kt:57)");
        }
        // The header takes its title from a string resource, uses onBackPressed as its back action
        // in DYNAMIC collapsing mode, and leaves the last argument null.
        CollapsingOrnament collapsingOrnament = new CollapsingOrnament(StringResources_androidKt.b(2131821902, startedComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null);
        // Builds the page body; it reads the outer parameters through the local copies made below,
        // so each instance sees the values of the call that created it.
        final class ContentLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            ContentLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj1) {
                invoke((Composer) obj, ((Number) obj1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Mask 11 covers bits 0, 1 and 3; the body is skipped only when bit 1 is set, bits
                // 0 and 3 are clear and u() holds, so contentChanged 2 may skip while 3 always
                // draws.
                if ((contentChanged & 11) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(1335153191, contentChanged, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxWhereToPickupActivty.ReturnMailBoxWhereToPickup.<anonymous> (ReturnMailboxWhereToPickup.kt:66)");
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.a_5;
                    // Only the outer column gets this modifier: SizeKt.f on the companion, then a
                    // vertical scroll bar with its first argument defaulted (mask 1), then the
                    // content padding from Dimensions.
                    androidx.compose.ui.Modifier columnModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(modifierCompanion, 0.0f, 1, null), 0L, 1, null), Dimensions.INSTANCE.getContentPadding());
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = arrangement.d();
                    // Copies of outer parameters read later: onContinue by the button, address,
                    // errorMessages and eventHandler by the form, and pickupInfoVisible by
                    // AnimatedVisibility.
                    kotlin.jvm.functions.Function0 onContinue = onContinueClicked;
                    PickUpPointAddress address = pickUpPointAddress;
                    FormErrorMessages errorMessages = formErrorMessages;
                    UserAddressFormEventHandler eventHandler = userAddressFormEventHandler;
                    boolean pickupInfoVisible = showPickupInfo;
                    // Outer column: fills the screen and holds the form part and the continue button
                    contentComposer.e(-483455358);
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    MeasurePolicy outerMeasurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), contentComposer, 6);
                    contentComposer.e(-1323940314);
                    int outerKeyHash = o0.i_2.a(contentComposer, 0);
                    CompositionLocalMap outerLocals = contentComposer.F();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                    kotlin.jvm.functions.Function0 outerFactory = nodeCompanion.a();
                    kotlin.jvm.functions.Function3 outerSkippableUpdate = LayoutKt.b(columnModifier);
                    if (!(contentComposer.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    contentComposer.t();
                    if (contentComposer.n()) {
                        contentComposer.B(outerFactory);
                    } else {
                        contentComposer.H();
                    }
                    Composer outerUpdater = v1_2.a(contentComposer);
                    v1_2.b(outerUpdater, outerMeasurePolicy, nodeCompanion.c());
                    v1_2.b(outerUpdater, outerLocals, nodeCompanion.e());
                    kotlin.jvm.functions.Function2 outerSetKeyHash = nodeCompanion.b();
                    // The key hash is written again only when n() is true or the value from g()
                    // differs from outerKeyHash, so a repeat pass with an unchanged hash skips
                    // both calls.
                    if (outerUpdater.n() || !Intrinsics.areEqual(outerUpdater.g(), outerKeyHash)) {
                        outerUpdater.I(outerKeyHash);
                        outerUpdater.z(outerKeyHash, outerSetKeyHash);
                    }
                    outerSkippableUpdate.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // Inner column: title, address form, pickup info and agreement card
                    contentComposer.e(-483455358);
                    // The inner column differs from the outer one in using arrangement f(),
                    // changed 0 instead of 6, and the bare companion modifier, so it adds no
                    // padding or scroll bar of its own.
                    MeasurePolicy innerMeasurePolicy = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int innerKeyHash = o0.i_2.a(contentComposer, 0);
                    CompositionLocalMap innerLocals = contentComposer.F();
                    kotlin.jvm.functions.Function0 innerFactory = nodeCompanion.a();
                    kotlin.jvm.functions.Function3 innerSkippableUpdate = LayoutKt.b(modifierCompanion);
                    if (!(contentComposer.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    contentComposer.t();
                    if (contentComposer.n()) {
                        contentComposer.B(innerFactory);
                    } else {
                        contentComposer.H();
                    }
                    Composer innerUpdater = v1_2.a(contentComposer);
                    v1_2.b(innerUpdater, innerMeasurePolicy, nodeCompanion.c());
                    v1_2.b(innerUpdater, innerLocals, nodeCompanion.e());
                    kotlin.jvm.functions.Function2 innerSetKeyHash = nodeCompanion.b();
                    if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), innerKeyHash)) {
                        innerUpdater.I(innerKeyHash);
                        innerUpdater.z(innerKeyHash, innerSetKeyHash);
                    }
                    innerSkippableUpdate.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    // Defaults mask 6 leaves the second and third arguments, both passed as null,
                    // at their defaults.
                    HeadlineTextsKt.HeadlineBlackRes(2131821897, null, null, contentComposer, 6, 6);
                    float spacing = 16;
                    // spacing, 16, sets both this spacer's size and the padding of the agreement
                    // card below, so changing it moves both gaps.
                    SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(spacing)), contentComposer, 6);
                    // The form is prefilled with the pickup point's name, address, postal code and
                    // city for UserType.RETURNER; defaults mask 32 leaves the sixth argument,
                    // passed as null, at its default.
                    UserAddressFormKt.UserAddressForm(UserType.RETURNER, address.getName(), address.getAddress(), address.getPostalCode(), address.getPostalCity(), null, errorMessages, eventHandler, contentComposer, 16777222, 32);
                    // The singleton card appears and disappears as pickupInfoVisible changes; mask
                    // 30 defaults the four null arguments between the flag and the content lambda.
                    AnimatedVisibilityKt.AnimatedVisibility(columnScope, pickupInfoVisible, null, null, null, null, ReturnMailboxSingletons.INSTANCE.getComposableLambda(), contentComposer, 1572870, 30);
                    // Defaults mask 45 leaves the first, third, fourth and sixth arguments at
                    // their defaults, so only the string and the padding are used; changed 24576
                    // sets 6 in the padding argument's three-bit slot.
                    InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.b(2131821901, contentComposer, 6), null, null, PaddingKt.c(0.0f, Dp.p(spacing), 1, null), null, contentComposer, 24576, 45);
                    // Only the button is emitted between these four calls and the final four,
                    // which, per the outer column's comment, places it in the outer column below
                    // the inner one; keep both sets in this order around it.
                    contentComposer.N();
                    contentComposer.O();
                    contentComposer.N();
                    contentComposer.N();
                    // Mask 14 leaves the second to fourth arguments at their defaults, so the
                    // false passed second is not used; onContinue goes in as the fifth argument.
                    PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820880, contentComposer, 6), false, null, null, onContinue, contentComposer, 0, 14);
                    contentComposer.N();
                    contentComposer.O();
                    contentComposer.N();
                    contentComposer.N();
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }
        // The body is wrapped under key 1335153191, the same key ContentLambda passes to o_2.U.
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.b(startedComposer, 1335153191, true, new ContentLambda());
        // Defaults mask 244 keeps only the header, failedTask, loading and content explicit.
        // Shifting changed left by 6 and masking with 7168 moves loading's slot (bits 4 to 6) into
        // the scaffold's fourth-argument slot (bits 10 to 12); 0x6000040 adds fixed bits for the
        // failedTask and content slots.
        ThemedPageScaffoldKt.ThemedPageScaffold(collapsingOrnament, failedTask, false, loading, null, false, null, null, content, startedComposer, (changed << 6) & 7168 | 0x6000040, 244);
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.x();
        if (scopeUpdateScope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    invoke((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Passes every argument back unchanged, with bit 0 of changed set before
                    // F0_2.a.
                    ReturnMailboxWhereToPickupKt.ReturnMailBoxWhereToPickup(failedTask, loading, formErrorMessages, showPickupInfo, onBackPressed, pickUpPointAddress, onContinueClicked, userAddressFormEventHandler, restartComposer, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScope.a(new RestartLambda());
        }
    }
}
