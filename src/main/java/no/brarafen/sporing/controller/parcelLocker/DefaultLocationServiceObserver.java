/*
 * Reports whether the device's location service is on, and keeps reporting later changes. start()
 * first calls one of the two callbacks from ContextUtils.isLocationEnabled, then registers a
 * ProvidersChangedReceiver for LocationManager.PROVIDERS_CHANGED_ACTION that calls them on each
 * later broadcast. stop() unregisters that receiver. The receiver field is the only state that
 * start() and stop() share.
 */
package no.brarafen.sporing.controller.parcelLocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;

import controller.extensions.ContextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLocationServiceObserver implements LocationServiceObserver {

    private final Context context;

    private BroadcastReceiver receiver;

    public DefaultLocationServiceObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    // region Interface implementation

    @Override
    public void start(Function0 onLocationServiceEnabled, Function0 onLocationServiceDisabled) {
        Intrinsics.checkNotNullParameter(onLocationServiceEnabled, "onLocationServiceEnabled");
        Intrinsics.checkNotNullParameter(onLocationServiceDisabled, "onLocationServiceDisabled");

        // The first callback fires synchronously, before registration, so the caller learns the
        // current state even if no provider change ever arrives.
        if (ContextUtils.isLocationEnabled(context)) {
            onLocationServiceEnabled.invoke();
        } else {
            onLocationServiceDisabled.invoke();
        }

        ProvidersChangedReceiver providersChangedReceiver = new ProvidersChangedReceiver(onLocationServiceEnabled, onLocationServiceDisabled);
        // Stored so stop() can unregister this same instance. If stop() runs before start(), it
        // finds null and does nothing.
        receiver = providersChangedReceiver;
        context.registerReceiver(
            providersChangedReceiver,
            new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        );
    }

    @Override
    public void stop() {
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (IllegalArgumentException e) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered with it. The exception is logged and not rethrown, and because the
            // throw skips the null assignment, receiver keeps its value.
            app.format.AppLogger.logException("LocationServiceObserver broadcastReceiver already unregistered.", e);
        }
    }
    // endregion

}
