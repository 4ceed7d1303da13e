/*
 * Lets the user confirm a phone number with a code sent by SMS. onCreate reads the number and a
 * primary flag from the intent, starts the SMS User Consent flow and registers a receiver for its
 * broadcasts. When a message arrives, the receiver opens the consent screen, and onActivityResult
 * copies the code from the accepted message into the input field. checkVerificationCode then sends
 * the number and code through ProfileViewModel, as a primary-number update or a secondary-number
 * add. On success it returns RESULT_OK to the caller and finishes.
 */
package no.brarafen.sporing.controller.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.Unit;

import no.brarafen.sporing.controller.App;
import no.brarafen.sporing.controller.R;
import app.exception.ApiMessageException;
import no.brarafen.sporing.controller.utils.Utils;
import no.brarafen.sporing.controller.viewModel.ProfileViewModel;

public class VerifyPhoneNumberActivity extends BaseActivity {

    /**
     * Same request code is used to launch the consent screen and to recognise its result in
     * onActivityResult.
     */
    private static final int SMS_CONSENT_REQUEST = 2;
    EditText verificationCodeText;
    String phoneNumber;
    boolean isPrimaryNumber;
    ProgressBar spinner;
    ConstraintLayout constraintLayout;
    private ProfileViewModel profileViewModel;
    /**
     * Acts only on SMS_RETRIEVED_ACTION broadcasts whose status is SUCCESS; any other status code
     * falls through the switch and does nothing.
     */
    private final BroadcastReceiver smsVerificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get consent intent
                        Intent consentIntent = (Intent) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                        try {
                            startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
                        } catch (ActivityNotFoundException e) {
                        }
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_phone_number_activity);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        constraintLayout = findViewById(R.id.constraintLayout);
        verificationCodeText = findViewById(R.id.verification_code_edittext);
        spinner = findViewById(R.id.progressBar);

        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phone_number");
        // A missing extra defaults to false, so the secondary-number path is taken.
        isPrimaryNumber = intent.getBooleanExtra("is_primary_phone_number", false);

        SmsRetrieverClient client = SmsRetriever.getClient(this);

        // A null sender puts no sender filter on the consent request, so any incoming message can
        // prompt it.
        client.startSmsUserConsent(null);

        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Passing SmsRetriever.SEND_PERMISSION means only a sender holding that permission can
        // deliver broadcasts to this receiver.
        this.registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Click handler for the confirm button; the View argument is unused. When offline it only
     * shows a snackbar on the root layout and sends nothing.
     */
    public void checkVerificationCode(View view) {
        if (!Utils.isNetworkAvailable(this)) {
            showNoInternetSnackbar(constraintLayout);
            return;
        }

        if (isPrimaryNumber) {
            updatePhoneNumber();
        } else {
            addSecondaryNumber();
        }

    }

    /**
     * Shows the spinner, sends the number and typed code, and hides the spinner again once the
     * callback has handled either outcome.
     */
    public void updatePhoneNumber() {
        spinner.setVisibility(View.VISIBLE);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        profileViewModel.updatePhoneNumber(phoneNumber, verificationCodeText.getText().toString(), dataWrapper -> {
            if (dataWrapper.getError() != null) {
                App.logToFirebaseAndSentryBreadcrumbs("on_profile_change_phone_number_primary_failed");
                // Server-side messages (ApiMessageException) are shown as they are; any other
                // error is replaced by a generic retry text.
                String errorMessage = dataWrapper.getError() instanceof ApiMessageException ?
                    dataWrapper.getError().getMessage() :
                    getString(R.string.error_please_try_again);
                showGenericErrorDialog(getString(R.string.error), errorMessage, BaseActivity.DialogAction.DoNothing);
            } else {
                App.logToFirebaseAndSentryBreadcrumbs("on_profile_change_phone_number_primary_success");
                Toast.makeText(this, getString(R.string.changed_phone_number), Toast.LENGTH_SHORT).show();
                // RESULT_OK tells the launching screen that the number changed so it can refresh.
                setResult(RESULT_OK);
                finish();
            }
            spinner.setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
    }

    /**
     * Unlike updatePhoneNumber, this hides the spinner first and shows the error's own message
     * whatever its type.
     */
    public void addSecondaryNumber() {
        spinner.setVisibility(View.VISIBLE);
        profileViewModel.addSecondaryPhoneNumber(phoneNumber, verificationCodeText.getText().toString(), dataWrapper -> {
            spinner.setVisibility(View.GONE);
            if (dataWrapper.getError() != null) {
                App.logToFirebaseAndSentryBreadcrumbs("on_profile_change_phone_number_secondary_failed");
                showGenericErrorDialog(getString(R.string.error),
                        dataWrapper.getError().getMessage(), BaseActivity.DialogAction.DoNothing);
                return Unit.INSTANCE;
            }
            App.logToFirebaseAndSentryBreadcrumbs("on_profile_change_phone_number_secondary_success");
            Toast.makeText(this, getString(R.string.added_phone_number), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the consent screen are handled here; other request codes go to the
        // superclass alone.
        if (requestCode == SMS_CONSENT_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Get SMS message content
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // Extract one-time code from the message and put it in the input field
                if (message != null) {
                    // The code is taken as everything from two characters after the first colon,
                    // e.g. "Code: 4821" has the colon at 4, so from is 6 and the field gets
                    // "4821"; with no colon, indexOf gives -1 and from is 1.
                    int from = message.indexOf(":") + 2;
                    verificationCodeText.setText(message.substring(from));
                }
            } else {
                // Consent denied. User can type OTC manually.
                Toast.makeText(this, getString(R.string.error_get_data), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
