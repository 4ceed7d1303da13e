/*
 * Opens the send flows from a screen backed by a SendOrderViewModel. Each open method logs an
 * analytics event with its source and then checks the view model's lazy state. If q_2.f holds for
 * that state, an error dialog is shown; otherwise the measuring screen or the Norway screen is
 * launched with price info from SendData. Both screens go through one launcher, whose OK result
 * triggers a review prompt. A null lazy state, or one that yields no SendData, makes the open
 * methods return with no feedback, and openReturnInfo starts its screen directly.
 */
package app.parcel.controller;

import kotlin.Result;
import S7.q_2;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.analytics.AnalyticsTracker;
import app.quabera.SendOrderViewModel;
import app.dialog.MessageDialog;
import app.format.ReviewPrompter;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.send.SendData;
import no.brarafen.sporing.controller.ui.dorreLin.returnInfo.ReturnInfoActivity;
import no.brarafen.sporing.controller.ui.send.quabeRa.measureQuabeRa.MeasureQuabeRaActivity;
import no.brarafen.sporing.controller.ui.send.briviRio.briviRioNorway.BriviRioNorwayActivity;

public final class SendActions {

    private final BaseActivity activity;
    /**
     * Source of getLazyState. Each open method reads it again at every step instead of keeping a
     * local copy.
     */
    private final SendOrderViewModel sendViewModel;
    /**
     * Shared by both send screens; only an OK result (-1) has an effect, which is a review prompt.
     */
    private final ActivityResultLauncher sendLauncher;

    public SendActions(BaseActivity activity, SendOrderViewModel sendViewModel) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sendViewModel, "sendViewModel");
        this.activity = activity;
        this.sendViewModel = sendViewModel;
        this.sendLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onSendResult(this, result));
    }

    private static void onSendResult(SendActions sendActions, ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == -1) {
            ReviewPrompter.INSTANCE.askForReview(sendActions.activity);
        }
    }

    /**
     * The event is tracked before the state is checked, so it is logged even when an error dialog
     * or nothing follows.
     */
    public final void openSendLetterPage(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        AnalyticsTracker.instance.trackEventWithSource("send_letter_page_opened", source);
        Result lazyState = this.sendViewModel.getLazyState();
        if (lazyState != null && q_2.f(q_2.i(lazyState))) {
            MessageDialog.Companion companion = MessageDialog.Companion;
            BaseActivity baseActivity = this.activity;
            Result lazyState2 = this.sendViewModel.getLazyState();
            // The state is read again to get the Throwable; if it has become null since the first
            // read, createFromThrowable receives null.
            companion.createFromThrowable(baseActivity, lazyState2 == null ? null : q_2.d(q_2.i(lazyState2))).showDialog(this.activity);
            return;
        }
        Result lazyState3 = this.sendViewModel.getLazyState();
        Object value = lazyState3 == null ? null : q_2.i(lazyState3);
        // Values for which q_2.f holds are set to null before the SendData cast, so only other
        // values can launch a screen.
        if (value == null || q_2.f(value)) {
            value = null;
        }
        SendData sendData = (SendData) value;
        if (sendData != null) {
            // Passes both price infos to MeasureQuabeRaActivity, while the Norway page below
            // receives only the send price info.
            this.sendLauncher.launch(MeasureQuabeRaActivity.Companion.createIntent(this.activity, sendData.getQuabeRaPriceInfo(), sendData.getSendPriceInfo()));
        }
    }

    /**
     * Starts ReturnInfoActivity directly, so its result is not observed and no analytics event is
     * sent.
     */
    public final void openReturnInfo() {
        BaseActivity activity2 = this.activity;
        activity2.startActivity(ReturnInfoActivity.Companion.newIntent(activity2));
    }

    /**
     * Handles state the same way as openSendLetterPage, with a different event name and target
     * screen.
     */
    public final void openBriviRioPage(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        AnalyticsTracker.instance.trackEventWithSource("send_parcel_page_opened", source);
        Result lazyState = this.sendViewModel.getLazyState();
        if (lazyState != null && q_2.f(q_2.i(lazyState))) {
            MessageDialog.Companion companion = MessageDialog.Companion;
            BaseActivity baseActivity = this.activity;
            Result lazyState2 = this.sendViewModel.getLazyState();
            companion.createFromThrowable(baseActivity, lazyState2 == null ? null : q_2.d(q_2.i(lazyState2))).showDialog(this.activity);
            return;
        }
        Result lazyState3 = this.sendViewModel.getLazyState();
        Object value = lazyState3 == null ? null : q_2.i(lazyState3);
        Object obj = null;
        if (value == null || q_2.f(value)) {
            value = obj;
        }
        SendData sendData = (SendData) value;
        if (sendData != null) {
            this.sendLauncher.launch(BriviRioNorwayActivity.Companion.newIntent(this.activity, sendData.getSendPriceInfo()));
        }
    }
}
