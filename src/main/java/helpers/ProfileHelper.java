package helpers;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.Result;
import S7.q_2;

import androidx.lifecycle.ViewModelLazy;

import base.ActivityHelper;

import dialog.ErrorDialog;

import kotlin.jvm.functions.Function1;

import extensions.NetworkExtensionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import no.brarafen.sporing.controller.activity.BaseActivity;
import no.brarafen.sporing.controller.model.cache.CacheMode;
import no.brarafen.sporing.controller.model.profile.Profile;
import no.brarafen.sporing.controller.model.profile.UpdateProfileRequestBody;

import androidx.compose.runtime.MutableState;

import retry.FailedTask;

import viewmodel.ProfileViewModel;

/**
 * Wraps each ProfileViewModel call the same way: progress is set, then cleared in the callback. On
 * failure an error dialog is shown when online. When offline, the same call is stored on
 * failedTask so it can run again.
 */
public final class ProfileHelper extends ActivityHelper {
    private final MutableState inProgressState;
    private final FailedTask failedTask;
    private final CacheMode refreshProfileOnResumeCacheMode;
    private final Lazy viewModel;

    public ProfileHelper(BaseActivity activity, MutableState inProgressState, FailedTask failedTask, CacheMode refreshProfileOnResumeCacheMode) {
        super(activity);
        this.inProgressState = inProgressState;
        this.failedTask = failedTask;
        this.refreshProfileOnResumeCacheMode = refreshProfileOnResumeCacheMode;
        // The view model is reached only through getViewModel. It is obtained via the activity, so
        // the helper does not own its lifetime.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), activity::n, activity::h, activity::i);
    }

    // Kotlin default-argument constructor: bit 8 of the mask selects the default cache mode
    public ProfileHelper(BaseActivity activity, MutableState inProgressState, FailedTask failedTask, CacheMode refreshProfileOnResumeCacheMode, int mask, DefaultConstructorMarker marker) {
        // The passed mode is used only when the mask value 8 is clear. For example, a mask of 8
        // gives NORMAL_UPDATED whatever was passed. The marker is never read.
        this(activity, inProgressState, failedTask, (mask & 8) != 0 ? CacheMode.NORMAL_UPDATED : refreshProfileOnResumeCacheMode);
    }

    private void refreshProfile(CacheMode mode) {
        inProgressState.setValue(Boolean.TRUE);
        getViewModel().refreshProfile(mode, result -> {
            // Progress is cleared before the result is inspected, so it resets on success and
            // failure alike, including when a retry is only queued.
            inProgressState.setValue(Boolean.FALSE);
            Throwable error = q_2.d(q_2.i(result));
            if (error != null) {
                if (NetworkExtensionsKt.isOnline(getActivity())) {
                    // A failed refresh, unlike the other calls, passes ErrorAction.Finish to the
                    // dialog.
                    ErrorDialog.Companion.newInstance$default(ErrorDialog.Companion, getActivity(), error, 0, 0, BaseActivity.ErrorAction.Finish, null, null, 108, null).show(getActivity());
                } else {
                    // The stored task repeats the refresh with the same mode. A second failure
                    // takes this same path again.
                    FailedTask.set$default(failedTask, null, () -> {
                        refreshProfile(mode);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    private ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume with the mode fixed at construction, so the profile is requested
        // each time the activity returns to the foreground.
        refreshProfile(refreshProfileOnResumeCacheMode);
    }

    public final void addEmail(String emailAddress, Function1 onSuccess) {
        inProgressState.setValue(Boolean.TRUE);
        getViewModel().addEmail(emailAddress, result -> {
            inProgressState.setValue(Boolean.FALSE);
            Object value = q_2.i(result);
            // onSuccess gets the returned Profile only on success. The error branch below runs
            // only when there is no success value.
            if (q_2.g(value)) {
                onSuccess.invoke((Profile) value);
            }
            Throwable error = q_2.d(value);
            if (error != null) {
                if (NetworkExtensionsKt.isOnline(getActivity())) {
                    ErrorDialog.Companion.newInstance$default(ErrorDialog.Companion, getActivity(), error, 0, 0, null, null, null, 124, null).show(getActivity());
                } else {
                    // The retry captures the same address and callback, so a later successful
                    // retry still reaches onSuccess.
                    FailedTask.set$default(failedTask, null, () -> {
                        addEmail(emailAddress, onSuccess);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final Profile getProfile() {
        return getViewModel().getProfile();
    }

    public final void deleteEmail(Profile.Email email) {
        inProgressState.setValue(Boolean.TRUE);
        getViewModel().deleteEmail(email, result -> {
            inProgressState.setValue(Boolean.FALSE);
            Throwable error = q_2.d(q_2.i(result));
            if (error != null) {
                if (NetworkExtensionsKt.isOnline(getActivity())) {
                    ErrorDialog.Companion.newInstance$default(ErrorDialog.Companion, getActivity(), error, 0, 0, null, null, null, 124, null).show(getActivity());
                } else {
                    FailedTask.set$default(failedTask, null, () -> {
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
        getViewModel().resendVerification(emailAddress, result -> {
            inProgressState.setValue(Boolean.FALSE);
            Throwable error = q_2.d(q_2.i(result));
            if (error != null) {
                if (NetworkExtensionsKt.isOnline(getActivity())) {
                    ErrorDialog.Companion.newInstance$default(ErrorDialog.Companion, getActivity(), error, 0, 0, null, null, null, 124, null).show(getActivity());
                } else {
                    FailedTask.set$default(failedTask, null, () -> {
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
                if (NetworkExtensionsKt.isOnline(getActivity())) {
                    ErrorDialog.Companion.newInstance$default(ErrorDialog.Companion, getActivity(), error, 0, 0, null, null, null, 124, null).show(getActivity());
                } else {
                    FailedTask.set$default(failedTask, null, () -> {
                        updateProfile(updateProfile, onSuccess);
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
            return Unit.INSTANCE;
        });
    }
}
