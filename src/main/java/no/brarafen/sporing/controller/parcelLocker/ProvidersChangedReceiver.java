/*
 * Turns each provider-change broadcast into a call to one of two stored callbacks. It picks the
 * callback by reading the location setting again from the context that delivered the broadcast.
 */
package no.brarafen.sporing.controller.parcelLocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import controller.extensions.ContextUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProvidersChangedReceiver extends BroadcastReceiver {

    final Function0 onLocationServiceEnabled;
    final Function0 onLocationServiceDisabled;

    ProvidersChangedReceiver(
        Function0 onLocationServiceEnabled,
        Function0 onLocationServiceDisabled
    ) {
        this.onLocationServiceEnabled = onLocationServiceEnabled;
        this.onLocationServiceDisabled = onLocationServiceDisabled;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or an intent with any other action, is ignored and neither callback runs.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, LocationManager.PROVIDERS_CHANGED_ACTION)) {
            // A null context counts as disabled, so onLocationServiceDisabled runs.
            Function0 notifier = context != null && ContextUtils.isLocationEnabled(context) ? onLocationServiceEnabled : onLocationServiceDisabled;
            notifier.invoke();
        }
    }
}
