/*
 * Runs the profile screen's operations (refresh, add email, delete email, resend verification,
 * update profile) against a shared view model that is created lazily from the activity's
 * ViewModelStore. Every operation except getProfile sets inProgressState to true before calling
 * the view model and back to false in its callback. On an error it shows a dialog when the device
 * is online. When offline, it instead hands failedTask a retry action that reruns the same
 * operation with the same arguments. resume reloads the profile with the cache mode fixed at
 * construction.
 */
package app.entry;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;

import androidx.lifecycle.ViewModelLazy;

import app.controller.ActivityController;

import controller.extensions.ErrorMessageKt;

import kotlin.jvm.functions.Function1;

import controller.extensions.ContextUtils;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.cache.CacheMode;
import no.brarafen.sporing.controller.model.profile.Profile;
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody;

import androidx.compose.runtime.MutableState;

import app.ui.parcel.ErrorState;

import no.brarafen.sporing.controller.R;

public final class ProfileViewModel extends ActivityController {
    private final MutableState inProgressState;
    private final ErrorState failedTask;
    private final CacheMode refreshProfileOnResumeCacheMode;
    private final Lazy viewModel;

    public ProfileViewModel(BaseActivity activity, MutableState inProgressState, ErrorState failedTask, CacheMode refreshProfileOnResumeCacheMode) {
        super(activity);
        this.inProgressState = inProgressState;
        this.failedTask = failedTask;
        this.refreshProfileOnResumeCacheMode = refreshProfileOnResumeCacheMode;
        // ViewModelLazy resolves the instance only on the first getValue, using the activity's
        // store, factory and extras, so the view model is scoped to that activity's store rather
        // than to this controller.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(app.quabera.ProfileViewModel.class), activity::getViewModelStore, activity::getDefaultViewModelProviderFactory, activity::getDefaultViewModelCreationExtras);
    }

    // Kotlin callers leaving out the cache mode: the default, NORMAL_UPDATED
    public ProfileViewModel(BaseActivity activity, MutableState inProgressState, ErrorState failedTask) {
        // Mask 8 makes the six-argument constructor replace the null mode: (8 & 8) != 0 selects
        // NORMAL_UPDATED.
        this(activity, inProgressState, failedTask, null, 8, null);
    }

    // Kotlin default-argument constructor: bit 8 of the mask selects the default cache mode
    public ProfileViewModel(BaseActivity activity, MutableState inProgressState, ErrorState failedTask, CacheMode refreshProfileOnResumeCacheMode, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given mode is passed through unchanged, even if it is null.
        this(activity, inProgressState, failedTask, (mask & 8) != 0 ? CacheMode.NORMAL_UPDATED : refreshProfileOnResumeCacheMode);
    }

    /**
     * The progress flag is cleared before any error handling, so the spinner is gone by the time a
     * dialog or retry prompt appears.
     */
    private void refreshProfile(CacheMode mode) {
        inProgressState.setValue(Boolean.TRUE);
        getViewModel().loadProfile(mode, result -> {
            inProgressState.setValue(Boolean.FALSE);
            Throwable error = q_2.d(q_2.i(result));
            if (error != null) {
                if (ContextUtils.INSTANCE.isOnline(getActivity())) {
                    // A failed load uses the Finish dialog action, while the other operations
                    // below use DoNothing.
                    showErrorDialog(error, BaseActivity.DialogAction.Finish);
                } else {
                    // The retry lambda calls refreshProfile again with the captured mode, so a
                    // retry sets the progress flag again and can post a new retry if it fails
                    // again.
                    ErrorState.showError$default(failedTask, null, () -> {
                        refreshProfile(mode);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    // The activity's error dialog: title "error", the error's message, then the given action.
    private void showErrorDialog(Throwable error, BaseActivity.DialogAction action) {
        getActivity().showGenericErrorDialog(getActivity().getString(R.string.error), ErrorMessageKt.getErrorMessage$default(error, getActivity(), 0, 2, null), action);
    }

    private app.quabera.ProfileViewModel getViewModel() {
        // The first call here creates or fetches the view model; later calls return the same
        // instance.
        return (app.quabera.ProfileViewModel) viewModel.getValue();
    }

    @Override
    public void resume() {
        super.resume();
        // Runs on every resume, after the base controller's resume, so returning to the screen
        // always reloads with the configured cache mode.
        refreshProfile(refreshProfileOnResumeCacheMode);
    }

    public final void addEmail(String emailAddress, Function1 onSuccess) {
        inProgressState.setValue(Boolean.TRUE);
        // The new email is sent with the address and false as its second argument.
        getViewModel().updateEmail(new Profile.Email(emailAddress, false), result -> {
            inProgressState.setValue(Boolean.FALSE);
            Object value = q_2.i(result);
            // onSuccess receives the returned Profile only on the success path; the error check
            // below then reads the same value.
            if (q_2.g(value)) {
                onSuccess.invoke((Profile) value);
            }
            Throwable error = q_2.d(value);
            if (error != null) {
                if (ContextUtils.INSTANCE.isOnline(getActivity())) {
                    showErrorDialog(error, BaseActivity.DialogAction.DoNothing);
                } else {
                    ErrorState.showError$default(failedTask, null, () -> {
                        // The retry captures both the address and the callback, so a successful
                        // retry still reaches onSuccess.
                        addEmail(emailAddress, onSuccess);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final Profile getProfile() {
        // Reads the view model's current profile directly, without starting a load or touching the
        // progress flag.
        return getViewModel().getGetProfile();
    }

    public final void deleteEmail(Profile.Email email) {
        inProgressState.setValue(Boolean.TRUE);
        // Only the address is sent to the view model; the whole Email object is kept so the retry
        // can call deleteEmail with it again.
        getViewModel().deleteEmail(email.getEmailAddress(), result -> {
            inProgressState.setValue(Boolean.FALSE);
            Throwable error = q_2.d(q_2.i(result));
            if (error != null) {
                if (ContextUtils.INSTANCE.isOnline(getActivity())) {
                    showErrorDialog(error, BaseActivity.DialogAction.DoNothing);
                } else {
                    ErrorState.showError$default(failedTask, null, () -> {
                        deleteEmail(email);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void resendVerification(String emailAddress) {
        inProgressState.setValue(Boolean.TRUE);
        getViewModel().requestEmailVerification(emailAddress, result -> {
            inProgressState.setValue(Boolean.FALSE);
            Throwable error = q_2.d(q_2.i(result));
            if (error != null) {
                if (ContextUtils.INSTANCE.isOnline(getActivity())) {
                    showErrorDialog(error, BaseActivity.DialogAction.DoNothing);
                } else {
                    ErrorState.showError$default(failedTask, null, () -> {
                        // Only the address is needed to repeat the request.
                        resendVerification(emailAddress);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void updateProfile(UpdateProfileRequestBody updateProfile, Function1 onSuccess) {
        inProgressState.setValue(Boolean.TRUE);
        getViewModel().updateProfile(updateProfile, result -> {
            inProgressState.setValue(Boolean.FALSE);
            Object value = q_2.i(result);
            if (q_2.g(value)) {
                onSuccess.invoke((Profile) value);
            }
            Throwable error = q_2.d(value);
            if (error != null) {
                if (ContextUtils.INSTANCE.isOnline(getActivity())) {
                    showErrorDialog(error, BaseActivity.DialogAction.DoNothing);
                } else {
                    ErrorState.showError$default(failedTask, null, () -> {
                        // The retry resends the same request body and callback.
                        updateProfile(updateProfile, onSuccess);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
