/*
 * Supplies problemState's starting value for the help screen: a new MutableState holding null,
 * meaning no locker problem is selected. INSTANCE is the shared factory object.
 */
package app.parcel.ui3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

final class StateFactory extends Lambda implements Function0 {
    public static final StateFactory INSTANCE = new StateFactory();

    StateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }
}
