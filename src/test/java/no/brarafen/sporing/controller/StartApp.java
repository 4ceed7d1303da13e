/*
 * Starts the app the way a phone launch would and prints what each screen shows, with no
 * assertions. start points NetworkClients at the local Server, starts the manifest providers, and
 * builds SplashActivity. waitForNextScreen then runs the main looper until the splash starts
 * another activity or finishes, and that next screen is built from its intent and printed too.
 * show prints from the content view down, and print walks the view tree, adding a dump of each
 * ComposeView's compose tree.
 */
package no.brarafen.sporing.controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import no.brarafen.sporing.controller.activity.SplashActivity;
import no.brarafen.sporing.controller.network.NetworkClients;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Server;
import testing.ProvidersKt;

/**
 * Starts the app as a phone would: App and the providers its manifest declares, then
 * SplashActivity, against the stand-in server. The
 * splash is let run until it opens the next screen, and each screen's views are printed.
 * Run with: mvn -q -B -pl app test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Set before any app code runs, so the app's requests go to the local Server.
        NetworkClients.setBaseUrl(Server.start());
        // The providers are started before the first activity, in the order a launch would use.
        ProvidersKt.startManifestProviders(RuntimeEnvironment.getApplication());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // This is null when the splash finishes without opening a screen or when the 30 s run out.
        Intent next = waitForNextScreen(splash);
        // A toast appears in no activity view tree, so any toast shown meanwhile is printed
        // separately.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (next != null) {
            // The intent names the screen only by class name, so the class is loaded by reflection
            // and must be an Activity subclass.
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            show(Robolectric.buildActivity(screen, next).setup().get());
        }
        Server.stop();
    }

    /** Lets the main looper and the clock run until the activity opens another screen or ends. */
    static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // A 30 s wall-clock cap on the wait.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // Advances the looper clock 100 ms on each pass, so delayed messages such as timers
            // fire inside the loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the intent in place for any later read.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // A finishing activity that started nothing also ends the wait, returning null.
            if (next != null || activity.isFinishing()) {
                return next;
            }
            // A short real sleep lets background threads post their results before the next pass.
            Thread.sleep(20);
        }
        return null;
    }

    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        // android.R.id.content holds only the activity's own views, leaving out the window decor.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Text is added in quotes only when it is non-empty.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        System.out.println(line);
        if (view instanceof androidx.compose.ui.platform.ComposeView) {
            // ComposeView content has no child views, so its compose dump is printed instead, with
            // the (?m)^ regex indenting every line under the view.
            System.out.print(androidx.compose.ui.test.ComposeTree.dump(androidx.compose.ui.test.ComposeTree.of(view)).replaceAll("(?m)^", indent + "  "));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are printed depth-first, two more spaces per level.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
