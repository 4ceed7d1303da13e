/*
 * Gives an activity controller Parcelable values that survive recreation. Each value is resolved
 * lazily: first from the saved instance state, then from the intent extras, then from an optional
 * init function. The result is wrapped in a state object and registered under its key. saveState
 * writes every registered state's current value back under the same key, so the next create finds
 * it first. create has to run before a remembered Lazy is first read; otherwise savedInstanceState
 * is still null and saved values are skipped.
 */
package app.entry;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.os.Parcelable;

import app.controller.ActivityController;

import kotlin.jvm.functions.Function0;

import controller.extensions.BundleExtensionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.Logger;

import no.brarafen.sporing.controller.activity.BaseActivity;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public class SavedStateArgsHolder extends ActivityController {
    /**
     * Null until create runs, and also null on a fresh start with nothing saved.
     */
    private Bundle savedInstanceState;
    /**
     * Only keys whose Lazy has been read appear here. Registering a key again replaces the earlier
     * state.
     */
    private final Map<String, State> states = new LinkedHashMap<>();

    public SavedStateArgsHolder(BaseActivity activity) {
        super(activity);
    }

    // Looks the key up in the saved state, then in the intent extras, then falls back to init
    private Parcelable fetch(String key, Function0 init) {
        Bundle saved = this.savedInstanceState;
        Parcelable fromSavedState;
        if (saved != null) {
            fromSavedState = BundleExtensionsKt.getParcelableValue(saved, key);
        } else {
            fromSavedState = null;
        }
        Logger.Companion.debug("'" + key + "' fetched from saved instance state");
        if (fromSavedState != null) {
            return fromSavedState;
        }
        // getExtras can return null when the intent carries no extras; that case falls through to
        // init.
        Bundle extras = getActivity().getIntent().getExtras();
        Parcelable fromIntent;
        if (extras != null) {
            fromIntent = BundleExtensionsKt.getParcelableValue(extras, key);
        } else {
            fromIntent = null;
        }
        if (fromIntent != null) {
            return fromIntent;
        }
        // Without init, a key found in neither bundle yields null; remember then throws and
        // rememberNullable stores null.
        if (init != null) {
            return (Parcelable) init.invoke();
        }
        return null;
    }

    public static Lazy remember$default(SavedStateArgsHolder helper, String key, Function0 init, int mask, Object marker) {
        if (marker != null) {
            // A non-null marker signals a super call, which this default-argument bridge refuses.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: remember");
        }
        // Bit 2 of the mask drops init. For example, mask 2 calls remember(key, null) whatever
        // init was passed.
        return helper.remember(key, (mask & 2) != 0 ? null : init);
    }

    public static Lazy rememberNullable$default(SavedStateArgsHolder helper, String key, Function0 init, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rememberNullable");
        }
        return helper.rememberNullable(key, (mask & 2) != 0 ? null : init);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        // Kept so that later fetch calls can read it.
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void saveState(Bundle outState) {
        for (Map.Entry<String, State> entry : states.entrySet()) {
            // A null value from rememberNullable is written as null under its key.
            outState.putParcelable(entry.getKey(), (Parcelable) entry.getValue().getValue());
        }
        super.saveState(outState);
    }

    // Kotlin callers leaving out init: the key must then be in saved state or extras
    public final <T extends Parcelable> Lazy<MutableState<T>> remember(String key) {
        return remember(key, null);
    }

    public final <T extends Parcelable> Lazy<MutableState<T>> remember(String key, Function0<? extends T> init) {
        // The lookup and registration happen only when the Lazy's value is first read, so a value
        // that is never read is never saved.
        return LazyKt.lazy(() -> {
            Parcelable value = fetch(key, init);
            if (value == null) {
                throw new IllegalStateException(key + " is needed on intent when no init is provided.");
            }
            MutableState<T> state = SnapshotStateKt.h((T) value, null, 2, null);
            // Registration here is what makes saveState persist this value.
            states.put(key, state);
            return state;
        });
    }

    public final <T extends Parcelable> Lazy<MutableState<T>> rememberNullable(String key, Function0<? extends T> init) {
        return LazyKt.lazy(() -> {
            // Unlike remember, a missing value is accepted and held as null.
            MutableState<T> state = SnapshotStateKt.h((T) fetch(key, init), null, 2, null);
            states.put(key, state);
            return state;
        });
    }
}
