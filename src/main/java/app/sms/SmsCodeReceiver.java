/*
 * Turns an SMS-retrieved broadcast into a call to one of two callbacks: onSuccess with the parsed
 * code string, or onFailure with no argument. onReceive filters on the action.
 * parseReceivedSmsIntent reads the Status from the extras and branches on its code. The success
 * path cuts the code out of the message text, using a prefix taken from string resources. The two
 * callbacks, fixed at construction, are the only state.
 */
package app.sms;

import kotlin.Result;
import S7.q_2;
import kotlin.ResultKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import no.brarafen.sporing.controller.R;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import controller.extensions.BundleExtensionsKt;

import app.format.AppLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

/**
 * Parses out SMS verification code, and pipes based on success or failure
 */
public final class SmsCodeReceiver extends BroadcastReceiver {

    /**
     * Receives the parsed code as a String; invoked only when a non-null code is cut from the
     * message.
     */
    private final Function1 onSuccess;
    /**
     * Invoked with no arguments for an unexpected action, a TIMEOUT status, or a message without
     * the prefix.
     */
    private final Function0 onFailure;

    public SmsCodeReceiver(Function1 onSuccess, Function0 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
       // Calling equals on the constant rather than on getAction() sends a null action to the
       // failure branch instead of throwing.
       if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            parseReceivedSmsIntent(context, intent);
        } else {
            AppLogger.Companion.logError$default(AppLogger.companion, "SMS BroadcastReceiver received unexpected intent " + intent.getAction(), null, 2, null);
            onFailure.invoke();
            return;
        }
    }

    /**
     * Missing extras or a missing Status end here without calling either callback; status codes
     * other than SUCCESS and TIMEOUT are likewise ignored.
     */
    private void parseReceivedSmsIntent(Context context, Intent intent) {

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        Status status = (Status) BundleExtensionsKt.getParcelableValue(extras, SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }

        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                handleSuccessfulReceivedSms(context, intent);
                break;
            case CommonStatusCodes.TIMEOUT:
                handleFailedReceivedSms();
                break;
        }
    }

    private void handleSuccessfulReceivedSms(Context context, Intent intent) {
        String smsText = intent.getExtras() != null
                ? intent.getExtras().getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                : null;

        final String prefix = context.getString(R.string.two_factor_verification_code_sms_prefix);
        Object verificationCode = null;
        Object result;
        // the code is the text that follows the prefix; a failed parse counts as no code
        try {
            // The search is case-sensitive and uses the first match, and everything after it up to
            // the end of the message becomes the code, so a prefix "Code: " and the text "Code:
            // 123456" give "123456". A null message or no match gives null.
            String str = smsText != null && StringsKt.indexOf(smsText, prefix, 0, false) >= 0 ? smsText.substring(StringsKt.indexOf(smsText, prefix, 0, false) + prefix.length()) : null;

            result = q_2.b(str);
        } catch (Throwable e) {
            result = q_2.b(ResultKt.createFailure(e));
        }

        // verificationCode keeps the result only when q_2.f returns false for it; otherwise it
        // stays null and the failure branch below runs.
        if (!q_2.f(result)) {
            verificationCode = result;
        }

        String verificationCode2 = (String) verificationCode;
        if (verificationCode2 != null) {
            AppLogger.Companion.logInfo$default(AppLogger.companion, "Parsed verification code", null, 2, null);
            this.onSuccess.invoke(verificationCode2);
        } else {
            AppLogger.Companion.logError$default(AppLogger.companion, "Could not parse code from SMS", null, 2, null);
            this.onFailure.invoke();
            return;
        }
    }

    private void handleFailedReceivedSms() {
        // the retriever stopped waiting for the SMS
        AppLogger.Companion.logError$default(AppLogger.companion, "Waiting for confirmation SMS timed out", null, 2, null);
        this.onFailure.invoke();
    }
}
