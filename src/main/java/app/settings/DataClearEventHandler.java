/*
 * Bundles three no-argument callbacks for clearing stored data. All three are supplied at
 * construction and returned unchanged by the getters. Nothing here invokes them, so a caller reads
 * a callback and runs it itself. Neither equals nor hashCode is overridden, so instances compare
 * by identity.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DataClearEventHandler {
    private final Function0 onDeleteBankIdInQA;
    private final Function0 onInvalidateParcelsCacheInQA;
    private final Function0 onDeleteTokensInQA;

    public DataClearEventHandler(Function0 onDeleteBankIdInQA, Function0 onInvalidateParcelsCacheInQA,
            Function0 onDeleteTokensInQA) {
        // Each check throws before any field is assigned, so a constructed instance never holds a
        // null callback.
        Intrinsics.checkNotNullParameter(onDeleteBankIdInQA, "onDeleteBankIdInQA");
        Intrinsics.checkNotNullParameter(onInvalidateParcelsCacheInQA, "onInvalidateParcelsCacheInQA");
        Intrinsics.checkNotNullParameter(onDeleteTokensInQA, "onDeleteTokensInQA");
        this.onDeleteBankIdInQA = onDeleteBankIdInQA;
        this.onInvalidateParcelsCacheInQA = onInvalidateParcelsCacheInQA;
        this.onDeleteTokensInQA = onDeleteTokensInQA;
    }

    public final Function0 getOnDeleteBankIdInQA() {
        return onDeleteBankIdInQA;
    }

    public final Function0 getOnInvalidateParcelsCacheInQA() {
        return onInvalidateParcelsCacheInQA;
    }

    public final Function0 getOnDeleteTokensInQA() {
        return onDeleteTokensInQA;
    }
}
