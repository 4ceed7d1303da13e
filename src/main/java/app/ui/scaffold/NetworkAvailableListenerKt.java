/*
 * Composable that runs a callback whenever the system reports an available network, for as long as
 * it stays in composition. On entering composition, a DisposableEffect builds a
 * NetworkAvailableCallback around onNetworkAvailable, requests a network with it from
 * ConnectivityManager and returns a NetworkCallbackDisposable. That disposable unregisters the
 * same callback when the effect leaves composition. The function skips when its only argument is
 * unchanged and registers itself as a restart scope.
 */
package app.ui.scaffold;

import kotlin.Unit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class NetworkAvailableListenerKt {

    public static final void NetworkAvailableListener(final Function0<Unit> onNetworkAvailable, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onNetworkAvailable, "onNetworkAvailable");

        Composer composerStartRestartGroup = composer.startRestartGroup(155454307);
        int dirty;
        // When the caller gave no stability bits for onNetworkAvailable, the composer is asked
        // directly: 4 marks the argument changed and 2 marks it unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerStartRestartGroup.changed(onNetworkAvailable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the argument is reported unchanged and the composer allows skipping;
        // otherwise the effect call is made again.
        if ((dirty & 11) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(155454307, dirty, -1, "com.example.parcels.controller.ui.shared.scaffold.OnNetworkAvailableListener (OnNetworkAvailableListener.kt:14)");
            }
            final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Registers a network request while in composition and unregisters it on dispose
            final class RegisterNetworkCallback extends Lambda implements Function1 {
                RegisterNetworkCallback() {
                    super(1);
                }

                public final DisposableEffectResult create(DisposableEffectScope disposableEffectScope) {
                    Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                    NetworkAvailableCallback networkAvailableCallback = new NetworkAvailableCallback(onNetworkAvailable);
                    // The request needs one capability, passed as an integer constant. Each call
                    // builds a fresh callback, so the disposable below must hold this exact
                    // instance to unregister it.
                    NetworkRequest networkRequestBuild = new NetworkRequest.Builder().addCapability(12).build();
                    // The manager comes from the composition's Context.
                    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                    connectivityManager.requestNetwork(networkRequestBuild, networkAvailableCallback);
                    return new NetworkCallbackDisposable(connectivityManager, networkAvailableCallback);
                }

                @Override
                public Object invoke(Object o) {
                    return create((DisposableEffectScope) o);
                }
            }
            // A constant null key means the effect is created once when it enters composition and
            // disposed once when it leaves; recompositions do not rerun it.
            EffectsKt.DisposableEffect((Object) null, new RegisterNetworkCallback(), composerStartRestartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A null scope means no restart is needed, so none is registered.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final class RestartListener extends Lambda implements Function2 {
            RestartListener() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int changed2) {
                // Calls the listener again with the same callback and with the force bit set in
                // the changed flags.
                NetworkAvailableListenerKt.NetworkAvailableListener(onNetworkAvailable, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new RestartListener());
    }
}
