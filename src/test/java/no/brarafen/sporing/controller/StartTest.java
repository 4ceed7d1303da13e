/*
 * Checks that the application starts under Robolectric as App with encryption available, then
 * builds the splash screen through its full lifecycle and finds its splash view. Without @Config,
 * Robolectric takes the application class from the manifest.
 */
package no.brarafen.sporing.controller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import no.brarafen.sporing.controller.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsAndShowsTheSplashScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(App.Companion.isEncryptionAvailable());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertNotNull(splash.findViewById(R.id.splash_view));
    }
}
