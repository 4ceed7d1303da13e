/*
 * Supplies a new MutableState holding null each time it is invoked; the screen uses the shared
 * INSTANCE to create its error state, so no message is set at first.
 */
package cyderex;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

final class NullStateFactory extends Lambda implements Function0 {
    public static final NullStateFactory INSTANCE = new NullStateFactory();

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    }

    NullStateFactory() {
        super(0);
    }
}
