/*
 * Supplies the starting value for the header's menu-open flag: invoke takes no arguments and
 * returns the MutableState that SnapshotStateKt.h builds from Boolean.FALSE, shared through the
 * single INSTANCE.
 */
package app.ui.prireto;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

final class PrireToActionsStateFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final PrireToActionsStateFactory INSTANCE = new PrireToActionsStateFactory();

    PrireToActionsStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }
}
