/*
 * Watches the location service: start() takes two state callbacks, and stop() ends the watch.
 */
package no.brarafen.sporing.controller.parcelLocker;

import kotlin.jvm.functions.Function0;

public interface LocationServiceObserver {
    void start(Function0 onLocationServiceEnabled, Function0 onLocationServiceDisabled);
    void stop();
}
