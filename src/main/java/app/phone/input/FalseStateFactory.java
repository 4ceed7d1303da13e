/*
 * Shared factory behind InputFieldBody's focus flag: each invocation returns a new MutableState
 * built by SnapshotStateKt.h from Boolean.FALSE, so every field starts out unfocused.
 */
package app.phone.input;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

final class FalseStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final FalseStateFactory INSTANCE = new FalseStateFactory();

    FalseStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }
}
