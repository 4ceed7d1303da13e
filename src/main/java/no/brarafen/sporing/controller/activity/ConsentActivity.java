/*
 * Settings screen for email and SMS consent. onCreate loads the current consent from the server
 * into mConsentResult and copies it into mConsentResultUpdated, which the two switches then edit.
 * Pressing the toolbar's up button sends the edited copy only if either flag changed and closes
 * the screen once the server answers 200; failures show a dialog whose OK goes back.
 */
package no.brarafen.sporing.controller.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.ConsentResult;
import no.brarafen.sporing.controller.network.PostenAPIService;
import no.brarafen.sporing.controller.network.RetrofitClient;
import no.brarafen.sporing.controller.view.SettingsListItem;

public class ConsentActivity extends BaseActivity {

    private SettingsListItem settingsListItemSwitchEmail, settingsListItemSwitchSms;
    /**
     * Last values received from the server; replaced whole by the getConsent response.
     */
    private ConsentResult mConsentResult = new ConsentResult();
    /**
     * Working copy edited by the switches and compared against mConsentResult on leaving.
     */
    private ConsentResult mConsentResultUpdated = new ConsentResult();
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consent_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        settingsListItemSwitchEmail = findViewById(R.id.consent_email_switch);
        settingsListItemSwitchSms = findViewById(R.id.consent_sms_switch);

        getConsent();

        settingsListItemSwitchEmail.setOnSwitchCheckedChangedListener((compoundButton, isChecked) ->
            runOnUiThread(() -> mConsentResultUpdated.setConsentEmail(isChecked)));


        settingsListItemSwitchSms.setOnSwitchCheckedChangedListener((compoundButton, isChecked) -> {
            runOnUiThread(() -> mConsentResultUpdated.setConsentSms(isChecked));
        });


    }

    private void updateConsent() {
        // Example: loaded email true and SMS false; turning SMS on makes the SMS flags differ and
        // sends an update, while toggling a switch and back leaves both equal and just finishes.
        if (mConsentResult.isConsentEmail() != mConsentResultUpdated.isConsentEmail()
                || mConsentResult.isConsentSms() != mConsentResultUpdated.isConsentSms()) {
            RetrofitClient.Companion.getIdAuthClient(getApplicationContext())
                    .create(PostenAPIService.class)
                    .updateConsent(mConsentResultUpdated)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Only status 200 counts as saved; any other code, such as 204, shows the
                        // retry error and its OK goes back without saving.
                        if (response.code() == 200) {
                            finish();
                        } else {
                            showGenericErrorDialog(R.string.error_please_try_again, DialogAction.GoBack);
                        }


                    }, throwable -> showGenericErrorDialog(R.string.error_please_try_again, DialogAction.GoBack));
        } else {
            finish();
        }
    }

    private void getConsent() {

        mDisposables.add(RetrofitClient.Companion.getIdAuthClient(getApplicationContext())
                .create(PostenAPIService.class)
                .getConsent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consentResult -> {
                    mConsentResult = consentResult;
                    updateSwitch();
                }, throwable -> showGenericErrorDialog(R.string.error_please_try_again, DialogAction.GoBack)));
    }

    @Override
    protected void onDestroy() {
        // Clearing cancels a getConsent call still in flight, so its callback does not touch a
        // destroyed screen.
        mDisposables.clear();
        super.onDestroy();
    }

    private void updateSwitch() {
        // Seeding the edited copy from the server values means leaving without touching a switch
        // sends nothing.
        mConsentResultUpdated.setConsentSms(mConsentResult.isConsentSms());
        mConsentResultUpdated.setConsentEmail(mConsentResult.isConsentEmail());
        runOnUiThread(() -> {
            // If setChecked fires the switch listeners, they write back the same values just
            // copied.
            settingsListItemSwitchEmail.setChecked(mConsentResult.isConsentEmail());
            settingsListItemSwitchSms.setChecked(mConsentResult.isConsentSms());
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button saves instead of navigating directly; the screen closes only from
        // updateConsent, after a 200 or when nothing changed.
        if (item.getItemId() == android.R.id.home) {
            updateConsent();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
