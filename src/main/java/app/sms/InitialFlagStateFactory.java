/*
 * Shared initializer for the submit flag. PhoneNumberFieldsContent passes INSTANCE to
 * RememberSaveableKt.c, and invoke returns the MutableState that SnapshotStateKt.h builds from
 * Boolean.FALSE, so the flag starts false.
 */
package app.sms;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

final class InitialFlagStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final InitialFlagStateFactory INSTANCE;

    static {
        INSTANCE = new InitialFlagStateFactory();
    }

    InitialFlagStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }
}
