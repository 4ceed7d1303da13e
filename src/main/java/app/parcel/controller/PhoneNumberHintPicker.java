/*
 * Requests a phone number hint through the Google Play services credentials API and hands the
 * picked number to a caller-supplied callback. requestPhoneNumberHint stores the callback and
 * launches the hint picker's PendingIntent through an IntentSender launcher that the constructor
 * registered. onHintResult reads the Credential from the returned Intent and invokes the stored
 * callback with a PhoneNumber built from its id, or with null. Only the most recent callback is
 * kept, so overlapping requests all report to the last one.
 */
package app.parcel.controller;

import kotlin.Result;
import S7.q_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.phoneNumber.PhoneNumber;

public final class PhoneNumberHintPicker {

    private final BaseActivity activity;
    /**
     * Starts as a no-op so that a result arriving before any request has somewhere to go. It is
     * replaced on each request and never reset.
     */
    private Function1 callback = EmptyPhoneNumberCallback.INSTANCE;
    private final ActivityResultLauncher hintPickerLauncher;

    /**
     * The shared no-op callback, kept as a single instance.
     */
    static final class EmptyPhoneNumberCallback extends Lambda implements Function1 {
        public static final EmptyPhoneNumberCallback INSTANCE = new EmptyPhoneNumberCallback();

        EmptyPhoneNumberCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onPhoneNumber((PhoneNumber) obj);
            return Unit.INSTANCE;
        }

        public final void onPhoneNumber(PhoneNumber phoneNumber) {
        }
    }

    public PhoneNumberHintPicker(BaseActivity activity2) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;
        this.hintPickerLauncher = activity2.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> onHintResult(result));
    }

    /**
     * The result code is not checked. Whenever the Intent, its Credential or the credential id is
     * missing, the callback receives null instead of being skipped.
     */
    private void onHintResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Like runCatching: the outcome is not used and failures are swallowed
        try {
            Function1 function1 = this.callback;
            Intent data = result.getData();
            Credential credential;
            String id;
            PhoneNumber phoneNumber;
            // The Credential is read with the untyped getParcelableExtra. Any other Parcelable
            // under that key fails the cast, and the catch below absorbs the failure.
            if (data != null
                    && (credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential")) != null
                    && (id = credential.getId()) != null) {
                phoneNumber = new PhoneNumber(id);
            } else {
                phoneNumber = null;
            }
            // Exceptions thrown by the caller's callback end up in the same catch.
            function1.invoke(phoneNumber);
            q_2.b(Unit.INSTANCE);
        } catch (Throwable throwable) {
            q_2.b(ResultKt.createFailure(throwable));
        }
    }

    /**
     * Relies on the launcher registered in the constructor. The hint request asks for phone number
     * identifiers.
     */
    public final void requestPhoneNumberHint(Function1<? super PhoneNumber, Unit> function1) {
        Function1<? super PhoneNumber, Unit> callback2 = function1;
        Intrinsics.checkNotNullParameter(callback2, "callback");
        this.callback = callback2;
        HintRequest build = new HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        PendingIntent hintPickerIntent = Credentials.getClient(this.activity).getHintPickerIntent(build);
        Intrinsics.checkNotNullExpressionValue(hintPickerIntent, "getHintPickerIntent(...)");
        this.hintPickerLauncher.launch(new IntentSenderRequest.Builder(hintPickerIntent).build());
    }
}
