package app.controller;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.activity.BaseActivity;

/**
 * Controllers control functionality of an Activity. To be able to run a controller you have to
 * first add it to the Activity. Check out {@link ControllerActivity} for more info.
 *
 * There are a few lifecycle methods you might have to override to set up everything when your
 * Activity is created/resumed/destroyed, etc.
 */
public abstract class ActivityController {

    private final BaseActivity activity;

    /**
     * A controller is bound to this one Activity for its whole life and cannot be moved to
     * another.
     */
    public ActivityController(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final BaseActivity getActivity() {
        return activity;
    }

    /**
     * Equivalent to {@code Activity.onCreate}.
     */
    public void create(Bundle savedInstanceState) {}

    /**
     * Equivalent to {@code Activity.onDestroy}.
     */
    public void destroy() {}

    /**
     * Equivalent to {@code Activity.onPause}.
     */
    public void pause() {}

    /**
     * Equivalent to {@code Activity.onRequestPermissionsResult}.
     */
    public void permissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Apart from these calls on the arguments, the default does nothing, so overrides need not
        // call super.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    /**
     * Equivalent {@code Activity.onResume}.
     */
    public void resume() {}

    /**
     * Equivalent {@code Activity.onSaveInstanceState}.
     */
    public void saveState(Bundle instanceState) {
        // The name given here is "outState", not this parameter's own name.
        Intrinsics.checkNotNullParameter(instanceState, "outState");
    }

    /**
     * Equivalent {@code Activity.onStart}.
     */
    public void start() {}

}
