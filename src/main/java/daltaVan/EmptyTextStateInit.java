/*
 * Supplies the starting value for the page's text state: each call to invoke returns a new
 * MutableState holding the empty string, and the single INSTANCE is shared.
 */
package daltaVan;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

final class EmptyTextStateInit extends Lambda implements Function0 {
    public static final EmptyTextStateInit INSTANCE = new EmptyTextStateInit();

    EmptyTextStateInit() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.mutableStateOf$default("", null, 2, null);
    }
}
