/*
 * Composes a delivery section: a column with a small title, then one of two texts chosen from the
 * delivery type and pickup details, followed by an AcceptTermsView that receives url. For
 * HOME_PICKUP with pickup details present, it shows the sender's formatted address and an info
 * card built from those details. Otherwise it shows a single formatted resource text. No dirty
 * flags are computed, and a rerun class capturing all four arguments is registered at the end.
 */
package app.send.elements;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import lorlevel.InfoMessageCardKt;
import app.ui.parcel.AcceptTermsViewKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.TitleSmallTextsKt;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.send.QuabeRaPickupDetails;
import no.brarafen.sporing.controller.model.send.ParcelDeliveryType;
import no.brarafen.sporing.controller.model.send.SendUser;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class SummaryDeliveryInfo {
    /**
     * There is no skip test, so the body runs on every call. changed is used only to forward url's
     * state and for the rerun. quabeRaPickupDetails may be null.
     */
    public static final void summaryDeliveryInfo(String url, ParcelDeliveryType parcelDeliveryType, QuabeRaPickupDetails quabeRaPickupDetails, SendUser sendUser, androidx.compose.runtime.Composer composer, int changed) {
        // url, parcelDeliveryType and sendUser must be non-null. A null sendUser fails here,
        // reported under the name sender, even for delivery types whose branch never reads it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcelDeliveryType, "parcelDeliveryType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sendUser, "sender");
        androidx.compose.runtime.Composer restarted = composer.r(-827179781);
        if (o0.o_2.I()) {
            o0.o_2.U(-827179781, changed, -1, "no.brarafen.sporing.controller.ui.send.sendElements.SummaryDeliveryInfo (SummaryDeliveryInfo.kt:19)");
        }
        androidx.compose.ui.Modifier columnModifier = PaddingKt.k(androidx.compose.ui.Modifier.a_5, 0.0f, Dp.p(8), 1, (Object) null);
        restarted.e(-483455358);
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
        MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), androidx.compose.ui.Alignment.a.k(), restarted, 0);
        restarted.e(-1323940314);
        int columnKeyHash = o0.i_2.a(restarted, 0);
        CompositionLocalMap compositionContext = restarted.F();
        ComposeUiNode.Companion composeNode = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 constructor = composeNode.a();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.b(columnModifier);
        if (!(restarted.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        restarted.t();
        if (restarted.n()) {
            restarted.B(constructor);
        } else {
            restarted.H();
        }
        androidx.compose.runtime.Composer columnUpdater = v1_2.a(restarted);
        v1_2.b(columnUpdater, columnPolicy, composeNode.c());
        v1_2.b(columnUpdater, compositionContext, composeNode.e());

        kotlin.jvm.functions.Function2 setColumnKeyHash = composeNode.b();
        if (columnUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.g(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.I(Integer.valueOf(columnKeyHash));
            columnUpdater.z(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        columnContent.invoke(R0_2.a(R0_2.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // The title is given as resource id 2131822013 with flags 6, while the body texts below
        // receive already-resolved Strings.
        TitleSmallTextsKt.titleSmallBlackText(2131822013, null, null, restarted, 6, 6);
        // Only HOME_PICKUP with non-null details takes the else branch. For example, HOME_PICKUP
        // with null details shows the first text, so getPickUpInMailboxTimeText is never called on
        // null.
        if (parcelDeliveryType != ParcelDeliveryType.HOME_PICKUP || quabeRaPickupDetails == null) {
            restarted.e(-1564296463);
            // Resource 2131822037 is formatted with a single argument, the string of resource
            // 2131820829, and sendUser is not read here.
            BodyTexts.bodyText(StringResources_androidKt.c(2131822037, new Object[]{StringResources_androidKt.b(2131820829, restarted, 6)}, restarted, 70), null, null, restarted, 0, 6);
            restarted.N();
        } else {
            restarted.e(-1564296865);
            // Name, address, postal code and city fill the format arguments of resource 2131822015
            // by position, in that order.
            BodyTexts.bodyText(StringResources_androidKt.c(2131822015, new Object[]{sendUser.getName(), sendUser.getAddress(), sendUser.getPostalCode(), sendUser.getCity()}, restarted, 70), null, null, restarted, 0, 6);
            // quabeRaPickupDetails is dereferenced only in this branch, where the test has already
            // ruled out null. Its text for resource 2131821968 is the card's second argument.
            InfoMessageCardKt.InfoMessageCardText(null, quabeRaPickupDetails.getPickUpInMailboxTimeText(2131821968, restarted, 70), null, null, PaddingKt.e(0.0f, Dp.p(16), 0.0f, 0.0f, 13, (Object) null), null, restarted, 24576, 45);
            restarted.N();
        }
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        // url's flags sit in bits 1-3 of changed. Shifting by 6 and masking with 896 moves them to
        // bits 7-9, the slot of AcceptTermsView's third argument, so changed 4 becomes 256. 3126
        // is 6 | 48 | 3072 and has no bits in 896, so the OR never disturbs url's bits.
        AcceptTermsViewKt.AcceptTermsView(2131822018, 2131822019, url, PaddingKt.e(0.0f, Dp.p(16), 0.0f, 0.0f, 13, (Object) null), restarted, (changed << 6) & 896 | 3126, 0);
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated
            final class SummaryDeliveryInfoUpdate extends Lambda implements kotlin.jvm.functions.Function2 {
                SummaryDeliveryInfoUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer updatedComposer, int ignoredChanged) {
                    // Reruns reuse the captured arguments, including a null quabeRaPickupDetails,
                    // and the first call's changed with bit 0 set.
                    SummaryDeliveryInfo.summaryDeliveryInfo(url, parcelDeliveryType, quabeRaPickupDetails, sendUser, updatedComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new SummaryDeliveryInfoUpdate());
        }
    }
}
