/*
 * DisposableEffectResult that OnLifecycleEvent returns from its effect. It keeps the lifecycle and
 * observer paired at registration, so cleanup always targets the lifecycle the observer was added
 * to, even after the owner has changed.
 */
package ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Removes the observer from the lifecycle when the effect is disposed.
 */
public final class ObserverDisposable implements DisposableEffectResult {
    /**
     * Both fields are set once in the constructor and read only by dispose.
     */
    final Lifecycle lifecycle;
    final LifecycleEventObserver observer;

    public ObserverDisposable(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        lifecycle.removeObserver(observer);
    }
}
