/*
 * Base screen for the app's activities: it rebuilds itself when a "Language.changed" broadcast
 * arrives and offers shared error handling. Errors come in through showError or logErrorMessage,
 * which pick a message, report unexpected cases to Sentry and route into showGenericErrorDialog.
 * Both showGenericErrorDialog overloads share one lazily built AlertDialog, and onDestroy
 * dismisses it and unregisters the receiver registered in onCreate.
 */
package no.brarafen.sporing.controller.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import io.sentry.Sentry;

import no.brarafen.sporing.controller.App;
import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.ErrorMessage;
import no.brarafen.sporing.controller.utils.Utils;

import retrofit2.HttpException;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {

    private BroadcastReceiver languageChangedReceiver;
    /**
     * Built on first use by either showGenericErrorDialog overload and reused for every later
     * error on this screen.
     */
    private AlertDialog mAlertDialog;
    /**
     * Chosen per dialog: GoBack calls onBackPressed, Finish closes the activity, DoNothing only
     * dismisses the dialog.
     */
    public enum DialogAction {
        DoNothing,
        Finish,
        GoBack,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageChangedReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.d("onReceive got context");
                // Restarts the screen with its own intent and finishes the old instance, so the
                // screen is rebuilt from scratch; overriding the transition with 0, 0 hides the
                // swap animation.
                startActivity(getIntent());
                finish();
                overridePendingTransition(0, 0);

            }
        };
        // Each live instance registers its own receiver, so one "Language.changed" broadcast
        // rebuilds every open screen built on this class.
        registerReceiver(languageChangedReceiver,
                new IntentFilter("Language.changed"));
    }

    private void dismissProgressDialog() {
        if(mAlertDialog != null && mAlertDialog.isShowing()){
            mAlertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the destroyed activity.
        dismissProgressDialog();
        if (languageChangedReceiver != null) {
            try {
                // A failure to unregister is logged rather than thrown, so destruction continues.
                unregisterReceiver(languageChangedReceiver);
                languageChangedReceiver = null;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Configuration.getLocales exists only from API 24; older devices read the locale field
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Timber.d("lang onConfigurationChanged: newConfig%s", newConfig.getLocales().get(0).getLanguage());
        } else {
            Timber.d("lang onConfigurationChanged: newConfig%s", newConfig.locale.getLanguage());
        }
        super.onConfigurationChanged(newConfig);
    }

    public void showGenericErrorDialog(int resource, DialogAction dialogAction){
        try {
            App.logToSentryBreadcrumbs("showGenericErrorDialog " + getString(resource));
            // The dialog is built once and reused. This overload changes only the title and
            // message, so the button keeps the action it was last bound to.
            if(mAlertDialog == null) {
                mAlertDialog = new AlertDialog.Builder(this)
                        .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                            dialog.dismiss();
                            if (DialogAction.GoBack.equals(dialogAction)) {
                                BaseActivity.this.onBackPressed();
                            } else if (DialogAction.Finish.equals(dialogAction)) {
                                BaseActivity.this.finish();
                            }
                        }).create();
                mAlertDialog.setCanceledOnTouchOutside(false);
            }
            mAlertDialog.setTitle(R.string.error);
            mAlertDialog.setMessage(getString(resource));
            // Skips show() while the activity is finishing, so no dialog opens on a screen that is
            // being closed.
            if (!isFinishing()) {
                mAlertDialog.show();
            }
        } catch (Exception e){
            Timber.e(e);
        }
    }

    public void showGenericErrorDialog(String title, String message, DialogAction dialogAction) {
        try {
            App.logToSentryBreadcrumbs("showGenericErrorDialog " + message);
            // Shares mAlertDialog with the resource overload; this overload rebinds the button
            // action on every call.
            if (mAlertDialog == null) {
                mAlertDialog = new AlertDialog.Builder(this)
                        .setPositiveButton(R.string.action_ok, (dialog, which) -> {
                            dialog.dismiss();
                            if (DialogAction.GoBack.equals(dialogAction)) {
                                BaseActivity.this.onBackPressed();
                            } else if (DialogAction.Finish.equals(dialogAction)) {
                                BaseActivity.this.finish();
                            }
                        }).create();
                mAlertDialog.setCanceledOnTouchOutside(false);
            }
            mAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.action_ok), (dialog, which) -> {
                dialog.dismiss();
                if (DialogAction.GoBack.equals(dialogAction)) {
                    BaseActivity.this.onBackPressed();
                } else if (DialogAction.Finish.equals(dialogAction)) {
                    BaseActivity.this.finish();
                }
            });
            mAlertDialog.setTitle(title);
            mAlertDialog.setMessage(message);
            if (!isFinishing()) {
                mAlertDialog.show();
            }
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Checks run in order and the first match wins: no network gives the offline text even for
     * HTTP errors; then status 500 or above, e.g. 503, gives the server-error text; then status
     * 400 or above, e.g. 404, or any message containing "timeout" gives the client-error text.
     * Everything else is logged, sent to Sentry and shown as a load error. Every branch uses
     * DoNothing, and a null throwable is ignored.
     */
    public void showError(Throwable throwable) {
        if (throwable == null) return;
        Timber.e(throwable, "showError");
        if(!Utils.isNetworkAvailable(this)) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_no_internet), DialogAction.DoNothing);
        } else if(throwable instanceof HttpException && ((HttpException) throwable).code() >= 500) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_message_http_500), DialogAction.DoNothing);
        } else if(throwable instanceof HttpException && ((HttpException) throwable).code() >= 400 ||
                (throwable.getMessage() != null && throwable.getMessage().contains("timeout"))) {
            showGenericErrorDialog(getString(R.string.error), getString(R.string.error_message_http_400), DialogAction.DoNothing);
        } else {
            App.logToFirebaseAndSentryBreadcrumbs(getString(R.string.error) + throwable.getMessage());
            Sentry.capture(throwable);
            showGenericErrorDialog(getString(R.string.error), getString(R.string.parcel_list_load_error), DialogAction.DoNothing);
        }
    }

    /**
     * Returns true only for the two cancelled-payment texts, letting callers treat that as a quiet
     * cancel. Any other message is sent to Sentry with the tag and response code and shown in a
     * dialog whose OK goes back; a missing message is only reported, with no dialog, and returns
     * false.
     */
    protected boolean logErrorMessage(String tag, ErrorMessage errorMessage, int code) {
        if(errorMessage!= null && errorMessage.getErrorMessage()!= null) {
            if(errorMessage.getErrorMessage().equals("User cancelled payment") ||
                    errorMessage.getErrorMessage().equals("Bruker kansellerte betaling")) {
                return true;
            } else {
                Sentry.capture(new Exception(tag + " error:" + errorMessage.getErrorMessage() + " response.code:" + code));
                showGenericErrorDialog(getString(R.string.error), errorMessage.getErrorMessage(), DialogAction.GoBack);
            }
        } else {
            Sentry.capture(new Exception(tag + " error:" + getString(R.string.error_unexpected_error_occured) + " response.code:" + code));
        }
        return false;
    }

    /**
     * Same rules as the ErrorMessage overload, without a response code in the report.
     */
    protected boolean logErrorMessage(String tag, String errorMessage) {
        if(errorMessage!= null) {
            if(errorMessage.equals("User cancelled payment") ||
                    errorMessage.equals("Bruker kansellerte betaling")) {
                return true;
            } else {
                Sentry.capture(new Exception(tag + " error:" + errorMessage));
                showGenericErrorDialog(getString(R.string.error), errorMessage, DialogAction.GoBack);
            }
        } else {
            Sentry.capture(new Exception(tag + " error:" + getString(R.string.error_unexpected_error_occured)));
        }
        return false;
    }

    public void showNoInternetSnackbar(View view) {
        // Shows a long offline notice whose OK only dismisses it; colours are set directly on the
        // snackbar view and its text view.
        final Snackbar snackbar = Snackbar.make(view, getString(R.string.error_no_internet_data_outdated_message), Snackbar.LENGTH_LONG);
        snackbar.setAction(getString(R.string.action_ok), view1 -> snackbar.dismiss());
        snackbar.setActionTextColor(getResources().getColor(R.color.posten_gray_darkest));
        View snackBarView = snackbar.getView();
        snackBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.posten_secondary));
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.posten_gray_darkest));
        snackbar.show();
    }


    /** What a message dialog's button does to the screen behind it; stored in the dialog's arguments by name. */
    public enum BackAction {
        Finish, GoBack, DoNothing, Custom;

        /** The argument key the action is stored under. */
        public static String getKey() {
            return "backAction";
        }
    }
}
