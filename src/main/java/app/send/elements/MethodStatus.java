/*
 * Two-state status, INFO or ERROR, that SendMethod keeps in remembered state to choose which card
 * it shows.
 */
package app.send.elements;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MethodStatus {
    INFO,
    ERROR;

    private static final EnumEntries<MethodStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MethodStatus> getEntries() {
        return entries;
    }
}
