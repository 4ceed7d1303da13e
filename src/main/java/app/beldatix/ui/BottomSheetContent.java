/*
 * Supplies the body of the payment-completed BottomSheet shown by BeldaTixDetails. It holds the
 * profile, the sheet state and the card-saving callback captured at creation. When composed, it
 * passes showPaymentCompleted a title, a message formatted with the user's email address, an icon,
 * the current payment state and two callbacks. The sheet state is shared with EmailClickAction,
 * which dismisses it.
 */
package app.beldatix.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import elvitix.DrawableRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.profile.Profile;

import app.payment.ui.PaymentCompletedBottomSheetKt;
import app.payment.ui.PaymentCompletedBottomSheetState;
import app.payment.ui.SelectedPayment;

final class BottomSheetContent extends Lambda implements Function3 {
    final Profile profile;
    final PaymentCompletedBottomSheetState successBottomSheet;
    final Function2 onSaveCard;

    BottomSheetContent(Profile profile, PaymentCompletedBottomSheetState successBottomSheet, Function2 onSaveCard) {
        super(3);
        this.profile = profile;
        this.successBottomSheet = successBottomSheet;
        this.onSaveCard = onSaveCard;
    }

    public final void content(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$BottomSheet");
        // With changed = 16, the mask 0x51 leaves 16, so if composer.u() is true the body is
        // bypassed. With changed = 17, the mask leaves 17 and the body runs.
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(487551753, changed, -1,
                        "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixDetails.<anonymous>.<anonymous> (BeldaTixDetails.kt:93)");
            }
            String title = StringResources_androidKt.b(2131820700, composer, 6);
            Profile profile = this.profile;
            Profile.Email email;
            String emailAddress;
            // A null profile, email or address all fall back to an empty string, so the message is
            // still formatted when BeldaTixDetails received no profile.
            if (profile == null || (email = profile.getEmail()) == null
                    || (emailAddress = email.getEmailAddress()) == null) {
                emailAddress = "";
            }
            PaymentCompletedBottomSheetKt.showPaymentCompleted(title,
                    StringResources_androidKt.c(2131820697, new Object[]{emailAddress}, composer, 70),
                    DrawableRequest.Companion.icon(2131165429),
                    successBottomSheet.getPaymentState().getValue(), onSaveCard,
                    new EmailClickAction(successBottomSheet), composer, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
