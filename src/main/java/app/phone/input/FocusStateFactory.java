/*
 * Shared initializer lambda that InputSingleDigitField hands to RememberSaveableKt for its focus
 * flag. invoke returns a MutableState<Boolean> built from Boolean.FALSE, so the flag starts false.
 */
package app.phone.input;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

final class FocusStateFactory extends Lambda implements Function0 {
    public static final FocusStateFactory INSTANCE = new FocusStateFactory();

    FocusStateFactory() {
        super(0);
    }

    @Override
    public final MutableState<Boolean> invoke() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }
}
