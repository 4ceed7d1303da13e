/*
 * Declares three save states, INIT, SAVING and SAVED, with ENTRIES caching them once for
 * getEntries.
 */
package app.payment.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SaveStatus {
    INIT,
    SAVING,
    SAVED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
