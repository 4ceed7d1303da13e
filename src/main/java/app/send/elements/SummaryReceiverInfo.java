/*
 * Composes a receiver block: a column with a small title and, for a non-null receiver, four body
 * lines with name, national-format phone number, address and "postal code city". A null receiver
 * gets one resource text instead of the four lines. A single three-bit change slot for sendUser
 * decides together with restarted.u() whether the body is skipped, and a rerun class capturing the
 * receiver is registered at the end.
 */
package app.send.elements;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleSmallTextsKt;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.send.SendUser;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class SummaryReceiverInfo {
    /**
     * sendUser may be null: there is no checkNotNullParameter here, and null selects the
     * resource-text branch.
     */
    public static final void summaryReceiverInfo(SendUser sendUser, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer restarted = composer.r(2018533446);
        int dirty;
        // Only slot 14 is used. Unless the caller set it, the slot becomes 4 when the composer's
        // check on sendUser is true and 2 when it is false.
        if ((changed & 14) == 0) {
            dirty = (restarted.Q(sendUser) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the receiver did not change and the composer allows skipping
        if ((dirty & 11) != 2 || !restarted.u()) {
            if (o0.o_2.I()) {
                o0.o_2.U(2018533446, dirty, -1, "no.brarafen.sporing.controller.ui.send.sendElements.SummaryReceiverInfo (SummaryReceiverInfo.kt:13)");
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
            TitleSmallTextsKt.titleSmallBlackText(2131822073, null, null, restarted, 6, 6);
            if (sendUser != null) {
                restarted.e(333987496);
                BodyTexts.bodyText(sendUser.getName(), null, null, restarted, 0, 6);
                // A non-null receiver also needs non-null results from getTypedPhoneNumber() and
                // toPhoneNumber(), because both are dereferenced in one chain.
                BodyTexts.bodyText(sendUser.getTypedPhoneNumber().toPhoneNumber().asNational(), null, null, restarted, 0, 6);
                BodyTexts.bodyText(sendUser.getAddress(), null, null, restarted, 0, 6);
                // Postal code and city are joined with one space, so "1234" and "Town" give "1234
                // Town". Java string concatenation renders a null value from either getter as the
                // text null.
                BodyTexts.bodyText(sendUser.getPostalCode() + " " + sendUser.getCity(), null, null, restarted, 0, 6);
                restarted.N();
            } else {
                restarted.e(333987778);
                // With no receiver, the body shows resource 2131822069 by id, passing flags 6.
                BodyTexts.bodyResource(2131822069, null, null, restarted, 6, 6);
                restarted.N();
            }
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        } else {
            restarted.A();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            // Re-runs this composable with the same arguments when the scope is invalidated
            final class SummaryReceiverInfoUpdate extends Lambda implements kotlin.jvm.functions.Function2 {
                SummaryReceiverInfoUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer updatedComposer, int ignoredChanged) {
                    // Reruns pass the captured receiver, which may be null, and the first call's
                    // changed with bit 0 set.
                    SummaryReceiverInfo.summaryReceiverInfo(sendUser, updatedComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new SummaryReceiverInfoUpdate());
        }
    }
}
