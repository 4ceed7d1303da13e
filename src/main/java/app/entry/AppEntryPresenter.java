/*
 * Runs a chain of startup checks each time the hosting activity resumes, then tells onResume
 * whether the user was sent elsewhere. resume() calls validateApp, which checks encryption
 * availability and Google Play Services directly. It then runs checkLogin. If login does not
 * interrupt, checkAppVersion fetches the config through the view model, ResumeCallback runs
 * checkNotificationInfo, and InterruptCallback ends the chain. Each check passes true to its
 * callback when it opened another screen, showed a dialog or finished the activity, and a true
 * stops the later checks. Each branch shown ends in reportValidationResult, which logs the elapsed
 * time and calls onResume with that flag.
 */
package app.entry;

import app.controller.ActivityController;

import app.quabera.ConfigViewModel;

import app.dialog.MessageDialog;

import app.format.AppLogger;

import app.prefs.AppConfigStore;

import app.prefs.PushPreferences;

import controller.extensions.ContextUtils;

import com.google.android.gms.common.GoogleApiAvailability;

import kotlin.Result;
import S7.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import no.brarafen.sporing.controller.App;
import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.configuration.AppConfig;
import no.brarafen.sporing.controller.ui.onboarding.OnboardingActivity;
import no.brarafen.sporing.controller.ui.profileNotifications.NotificationInfoActivity;
import no.brarafen.sporing.controller.ui.versionNotification.VersionNotificationActivity;

public final class AppEntryPresenter extends ActivityController {
   /**
    * Supplies the AppConfig that checkAppVersion inspects; fetchConfig delivers the result to a
    * callback instead of returning it.
    */
   @NotNull
   private final ConfigViewModel appConfigViewModel;
   /**
    * Gets true when a check interrupted the user and false when every check passed; it is called
    * at the end of each validation run.
    */
   @NotNull
   private final Function1 onResume;

   /**
    * When the bit with value 2 is set in mask, the passed view model is ignored and the
    * ConfigViewModel from a ViewModelProvider on the activity is used. For example, mask 2 takes
    * the provider's instance and mask 0 keeps the argument; marker is not read.
    */
   public AppEntryPresenter(BaseActivity activity, ConfigViewModel appConfigViewModel, Function1 onResume, int mask, DefaultConstructorMarker marker) {
      this(activity, (mask & 2) != 0 ? (new ViewModelProvider(activity)).get(ConfigViewModel.class) : appConfigViewModel, onResume);
   }

   public AppEntryPresenter(@NotNull BaseActivity activity, @NotNull ConfigViewModel appConfigViewModel, @NotNull Function1 onResume) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(appConfigViewModel, "appConfigViewModel");
      Intrinsics.checkNotNullParameter(onResume, "onResume");
      this.appConfigViewModel = appConfigViewModel;
      this.onResume = onResume;
   }

   /**
    * Decides between three interruptions in priority order. A null config shows an error dialog. A
    * required upgrade opens the version screen with the required version. A recommended upgrade
    * opens it with the recommended version, but only if AppConfigStore has not recorded that
    * screen as displayed. Otherwise callback gets false.
    */
   private final void checkAppVersion(Function1 callback) {
      final class ConfigResultHandler extends Lambda implements Function1 {
         ConfigResultHandler() {
            super(1);
         }

         public final void handleConfig(Object result) {
            // Whenever q_2.f(result) holds, value becomes null, so that result takes the
            // error-dialog branch below.
            Object value = q_2.f(result) ? null : result;
            AppConfig config = (AppConfig)value;
            if (config == null) {
               MessageDialog dialog = MessageDialog.Companion.createWithResources(AppEntryPresenter.this.getActivity(), R.string.error_title, 2131820929, R.string.ok, BaseActivity.BackAction.Finish, "", new Bundle());
               dialog.showDialog(AppEntryPresenter.this.getActivity());
               // Showing the dialog counts as an interruption, so the notification check is
               // skipped.
               callback.invoke(true);
            } else if (config.isUpgradeRequired()) {
               AppEntryPresenter.this.getActivity().startActivity(VersionNotificationActivity.Companion.createIntent(AppEntryPresenter.this.getActivity(), config.getRequiredVersion()));
               callback.invoke(true);
            } else if (config.isUpgradeRecommended() && !AppConfigStore.INSTANCE.isRecommendedUpgradeDisplayed(AppEntryPresenter.this.getActivity())) {
               AppEntryPresenter.this.getActivity().startActivity(VersionNotificationActivity.Companion.createIntent(AppEntryPresenter.this.getActivity(), config.getRecommendedVersion()));
               callback.invoke(true);
            } else {
               callback.invoke(false);
            }

         }

         @Override
         public Object invoke(Object result) {
            this.handleConfig(q_2.i(result));
            return Unit.INSTANCE;
         }
      }

      this.appConfigViewModel.fetchConfig(new ConfigResultHandler());
   }

   /**
    * When ContextUtils.isLocationUnavailable returns true, the code treats the user as not logged
    * in. It starts onboarding as a new task, finishes this activity and passes true. Otherwise it
    * passes false and nothing is started.
    */
   private final void checkLogin(Function1 callback) {
      if (ContextUtils.isLocationUnavailable((Context)this.getActivity())) {
         AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "User not logged in. Starting login flow.", (Throwable)null, 2, (Object)null);
         Context context = (Context)this.getActivity();
         Intent loginIntent = OnboardingActivity.Companion.createIntent((Context)this.getActivity());
         ContextUtils.startIntentNewTask(context, loginIntent);
         ((Activity)this.getActivity()).finish();
         callback.invoke(true);
      } else {
         callback.invoke(false);
      }

   }

   /**
    * Opens the notification info screen while PushPreferences reports it as not shown. This method
    * only reads that flag, so the screen opens again on each resume for as long as the flag stays
    * unset.
    */
   private final void checkNotificationInfo(Function1 callback) {
      if (!PushPreferences.instance.isPushInfoShown((Context)this.getActivity())) {
         Intent infoIntent = NotificationInfoActivity.Companion.createIntent((Context)this.getActivity());
         this.getActivity().startActivity(infoIntent);
         callback.invoke(true);
      } else {
         callback.invoke(false);
      }

   }

   /**
    * Returns true only for status 0. For any other status it shows a non-cancelable error dialog.
    * If the status is user-resolvable and a resolution intent exists, dismissing the dialog starts
    * that intent; in every other case, dismissing it finishes and removes the task. The error at
    * the end is logged for each non-zero status, including when getErrorDialog returns null and no
    * dialog appears.
    */
   private final boolean checkPlayServices(Activity activity) {
      GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
      Intrinsics.checkNotNullExpressionValue(availability, "getInstance(...)");
      int status = availability.isGooglePlayServicesAvailable(activity);
      if (status != 0) {
         Intent errorIntent = availability.getErrorResolutionIntent(activity, status, "AppEntry");
         if (availability.isUserResolvableError(status) && errorIntent != null) {
            AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "Google Play Services not available. User might resolve issue", (Throwable)null, 2, (Object)null);
            Dialog resolveDialog = availability.getErrorDialog(activity, status, 0);
            if (resolveDialog != null) {
               resolveDialog.setOnDismissListener(di -> checkPlayServices$lambda$3(activity, errorIntent, di));
               resolveDialog.setCancelable(false);
               resolveDialog.show();
            }
         } else {
            AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "Google Play Services not available. User can't resolve issue", (Throwable)null, 2, (Object)null);
            Dialog errorDialog = availability.getErrorDialog(activity, status, 0);
            if (errorDialog != null) {
               errorDialog.setOnDismissListener(di -> checkPlayServices$lambda$4(activity, di));
               errorDialog.setCancelable(false);
               errorDialog.show();
            }
         }

         AppLogger.LoggerCompanion.logErrorWithDataDefault$default(AppLogger.companion, "Google Play Services is not available", new IllegalStateException("GoogleApiAvailability status " + status), null, 4, (Object)null);
      }

      return status == 0;
   }

   /**
    * Runs when the resolvable dialog is dismissed and opens the resolution intent captured when
    * the dialog was built.
    */
   private static final void checkPlayServices$lambda$3(Activity $activity, Intent $errorIntent, DialogInterface dialog) {
      Intrinsics.checkNotNullParameter($activity, "$activity");
      $activity.startActivity($errorIntent);
   }

   /**
    * Runs when the unresolvable dialog is dismissed and closes the whole task rather than only
    * this activity.
    */
   private static final void checkPlayServices$lambda$4(Activity $activity, DialogInterface dialog) {
      Intrinsics.checkNotNullParameter($activity, "$activity");
      $activity.finishAndRemoveTask();
   }

   /**
    * startTime is taken first so every exit measures elapsed time from here. Encryption and Play
    * Services are checked synchronously; login, version and notification continue through
    * callbacks.
    */
   private final void validateApp(Function1 onResume) {
      long startTime = SystemClock.elapsedRealtime();
      if (!App.Companion.isEncryptionAvailable()) {
         // Duration 1 is a long toast. The message is formatted with a second string resource,
         // then the task is removed and validation reports interrupted.
         Toast.makeText((Context)this.getActivity(), (CharSequence)this.getActivity().getString(2131820926, new Object[]{this.getActivity().getString(2131820829)}), 1).show();
         this.getActivity().finishAndRemoveTask();
         reportValidationResult(startTime, onResume, true);
         return;
      }

      // False means an error dialog is showing or none could be shown; either way validation ends
      // as interrupted without reaching login.
      if (!this.checkPlayServices((Activity)this.getActivity())) {
         reportValidationResult(startTime, onResume, true);
      } else {
         final class LoginResultHandler extends Lambda implements Function1 {
            LoginResultHandler() {
               super(1);
            }

            public final void handleLogin(boolean interrupted) {
               // Login redirected the user, so the version and notification checks are skipped.
               if (interrupted) {
                  AppEntryPresenter.finishValidation(startTime, onResume, true);
               } else {
                  AppEntryPresenter presenter = AppEntryPresenter.this;
                  // ResumeCallback carries startTime and onResume forward so the notification
                  // check can run next and the elapsed time still counts from validateApp.
                  AppEntryPresenter.checkAppVersion(presenter, (Function1)(new ResumeCallback(AppEntryPresenter.this, startTime, onResume)));
               }

            }

            @Override
            public Object invoke(Object value) {
               this.handleLogin((Boolean)value);
               return Unit.INSTANCE;
            }
         }

         this.checkLogin(new LoginResultHandler());
      }
   }

   /**
    * Example: with startTime 1000 and elapsedRealtime 1250, the log reads "in 250ms" before
    * onResume is invoked with the flag.
    */
   private static final void reportValidationResult(long startTime, Function1 onResume, boolean userInterrupted) {
      AppLogger.LoggerCompanion.logMessageDefault$default(AppLogger.companion, "Validate app done with userInterrupted=" + userInterrupted + " in " + (SystemClock.elapsedRealtime() - startTime) + "ms", (Throwable)null, 2, (Object)null);
      onResume.invoke(userInterrupted);
   }

   @Override
   public void resume() {
      // Validation runs after the base resume on every resume, so all checks repeat each time the
      // activity returns to the foreground.
      super.resume();
      this.validateApp(this.onResume);
   }

   /**
    * Static bridges that let ResumeCallback and InterruptCallback, which are separate classes,
    * reach the private checks and the result reporter.
    */
   public static final void checkAppVersion(AppEntryPresenter $this, Function1 callback) {
      $this.checkAppVersion(callback);
   }

   public static final void checkNotificationInfo(AppEntryPresenter $this, Function1 callback) {
      $this.checkNotificationInfo(callback);
   }

   public static final void finishValidation(long startTime, Function1 onResume, boolean userInterrupted) {
      reportValidationResult(startTime, onResume, userInterrupted);
   }
}
