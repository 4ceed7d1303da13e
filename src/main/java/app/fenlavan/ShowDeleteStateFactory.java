/*
 * Shared singleton, reached through INSTANCE, whose invoke returns the MutableState that
 * SnapshotStateKt.h gives for Boolean.FALSE. FenlaVan uses it to create showDeleteState.
 */
package app.fenlavan;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

final class ShowDeleteStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShowDeleteStateFactory INSTANCE = new ShowDeleteStateFactory();

    ShowDeleteStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }
}
