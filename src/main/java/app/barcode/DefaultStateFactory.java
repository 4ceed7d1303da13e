/*
 * Creates a new snapshot state holding false each time it is invoked. Its single shared instance
 * is the initial-value factory for the scanner's saved flash flag.
 */
package app.barcode;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultStateFactory extends Lambda implements Function0 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    DefaultStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
    }
}
