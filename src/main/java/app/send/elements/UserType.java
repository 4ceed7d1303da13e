/*
 * Lists the three party roles a user-address form can be built for. Each carries the string
 * resource id used as the name field's label. getEntries returns EnumEntries built once from
 * values().
 */
package app.send.elements;

import kotlin.enums.EnumEntries;
import no.brarafen.sporing.controller.R;
import kotlin.enums.EnumEntriesKt;

public enum UserType {
    SENDER(R.string.receiver_your_name),
    RECEIVER(R.string.label_receivers_name),
    RETURNER(R.string.label_receivers_name_return_receiver_name);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleNameRes;

    UserType(int i) {
        this.titleNameRes = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getTitleNameRes() {
        return this.titleNameRes;
    }
}
