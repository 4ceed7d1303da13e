/*
 * Routes a tapped WarningType to an activity action. The notification and location warnings open
 * the app details settings through ContextUtils. The customs warning starts BeldaTixListActivity
 * through a launcher that the constructor builds once around the given activity.
 */
package warning;

import kotlin.Unit;

import controller.extensions.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.ui.beldaTix.BeldaTixListActivity;

public final class WarningActionHandler {
    private final BaseActivity activity;
    private final Function0 onOpenBeldaTix;

    public WarningActionHandler(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.activity = baseActivity;
        this.onOpenBeldaTix = new Function0() {
            public void onClick() {
                BeldaTixListActivity.Companion companion = BeldaTixListActivity.Companion;
                companion.createIntent(WarningActionHandler.this.getActivity());
                WarningActionHandler.this.getActivity().startActivity(companion.createIntent(WarningActionHandler.this.getActivity()));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        };
    }

    public final BaseActivity getActivity() {
        return activity;
    }

    public final void handleWarning(WarningType warningType) {
        Intrinsics.checkNotNullParameter(warningType, "warning");
        // Each of the three constants has its own case and returns right after its action; the
        // default branch does nothing.
        switch (warningType) {
            case NOTIFICATION_TURNED_OFF:
                ContextUtils.openAppDetailsSettings(activity);
                return;
            case CUSTOMS_PAYMENT_OPEN:
                // Runs the launcher, which builds an intent for BeldaTixListActivity from the
                // stored activity and starts it.
                onOpenBeldaTix.invoke();
                return;
            case LOCATION_PUSH_TURNED_OFF:
                ContextUtils.openAppDetailsSettings(activity);
                return;
            default:
                return;
        }
    }
}
