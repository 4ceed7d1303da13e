/*
 * Activity base that forwards its lifecycle callbacks to a list of ActivityController objects, in
 * the order they were added. Setup callbacks (create, start, resume, permission results) run after
 * the superclass method. Teardown callbacks (pause, save state, destroy) run before it, so
 * controllers act while the activity is still fully set up.
 */
package app.controller;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import no.brarafen.sporing.controller.activity.BaseActivity;

public abstract class ControllerActivity extends BaseActivity {

    /**
     * Kept in insertion order; adding the same controller twice makes it receive every callback
     * twice.
     */
    private final List<ActivityController> controllers = new ArrayList<>();

    /**
     * Add controller for Activity.
     *
     * A controller can receive various calls from its Activity. Check out
     * {@link ActivityController}. Remember to call controller's {@code start()},
     * if you use this function after Activity has started.
     */
    public final <T extends ActivityController> T addController(T controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        // A new controller only receives callbacks that come after it is added. Adding one from
        // inside a controller callback changes the list during iteration and throws
        // ConcurrentModificationException.
        controllers.add(controller);
        return controller;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (ActivityController controller : controllers) {
            controller.create(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        for (ActivityController controller : controllers) {
            controller.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        for (ActivityController controller : controllers) {
            controller.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // Controllers see permission results only after the superclass has handled them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ActivityController controller : controllers) {
            controller.permissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityController controller : controllers) {
            controller.resume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Controllers write their state before the superclass saves its own, all into the same
        // bundle.
        Intrinsics.checkNotNullParameter(outState, "outState");
        for (ActivityController controller : controllers) {
            controller.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        for (ActivityController controller : controllers) {
            controller.start();
        }
    }

}
