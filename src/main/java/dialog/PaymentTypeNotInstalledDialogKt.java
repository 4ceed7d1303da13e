/*
 * Shows a confirm dialog asking the user to install the app for a form of payment, or nothing when
 * formOfPayment is null. The payment's display name is resolved from its type's string resource
 * and formatted into the title, the message and the confirm label. Confirming runs
 * OpenInPlayStore, which calls formOfPayment.openInPlayStore with the Android Context and then
 * onCloseDialog. onCloseDialog on its own is the dismiss action. A RecomposeBlock reruns the
 * function with the same arguments.
 */
package dialog;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.payment.IAppFormOfPayment;

public abstract class PaymentTypeNotInstalledDialogKt {
    public static final void PaymentTypeNotInstalledDialog(IAppFormOfPayment formOfPayment, Function0 onCloseDialog, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onCloseDialog, "onCloseDialog");
        Composer group = composer.r(300326804);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (group.Q(formOfPayment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= group.l(onCloseDialog) ? 32 : 16;
        }
        // Example: with changed 0, Q false and l false, dirty is 2 | 16 = 18, which matches the
        // test, so the body is skipped if group.u() is true.
        if ((dirty & 91) == 18 && group.u()) {
            group.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(300326804, dirty, -1, "com.example.tracking.controller.ui.shared.dialog.PaymentTypeNotInstalledDialog (PaymentTypeNotInstalledDialog.kt:9)");
            }
            Context context = group.o(AndroidCompositionLocals_androidKt.g());
            // A null formOfPayment composes no dialog, but the trace calls and the recompose
            // registration still run.
            if (formOfPayment != null) {
                String paymentName = StringResources_androidKt.b(formOfPayment.getType().getPaymentNameRes(), group, 0);
                final class OpenInPlayStore extends Lambda implements Function0 {
                    OpenInPlayStore() {
                        super(0);
                    }

                    /**
                     * openInPlayStore is called before onCloseDialog. Both use the formOfPayment,
                     * context and callback captured when the dialog was composed.
                     */
                    public final void openAndClose() {
                        formOfPayment.openInPlayStore(context);
                        onCloseDialog.invoke();
                    }

                    @Override
                    public Object invoke() {
                        openAndClose();
                        return Unit.INSTANCE;
                    }
                }
                // The arguments, in order, are the title, the message and the confirm label, each
                // formatted with paymentName (the message uses it twice), then the plain yes
                // label, the confirm action and the dismiss action. (dirty << 12) & 458752 moves
                // onCloseDialog's flag bits 4-6 up to bits 16-18; for example, 32 becomes 131072,
                // the group of the sixth parameter, which onCloseDialog fills.
                ConfirmDialogKt.showConfirmDialog(StringResources_androidKt.c(R.string.install_view_xxx_on_your_phone, new Object[]{paymentName}, group, 70), StringResources_androidKt.c(R.string.to_be_able_to_use_xxx_you_must_have_pattern, new Object[]{paymentName, paymentName}, group, 70), StringResources_androidKt.c(R.string.go_to_xxx_app_details, new Object[]{paymentName}, group, 70), StringResources_androidKt.b(R.string.yes_exclamation, group, 6), new OpenInPlayStore(), onCloseDialog, group, (dirty << 12) & 458752);
            }
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = group.x();
        if (scope != null) {
            final class RecomposeBlock extends Lambda implements Function2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int ignored) {
                    PaymentTypeNotInstalledDialog(formOfPayment, onCloseDialog, recomposer, RecomposeScopeImplKt.a(changed | 1));
                }
            }
            scope.updateScope(new RecomposeBlock());
        }
    }
}
