/*
 * Screens of the locker bottom sheet: the opening flow, where a created screen holder starts, and
 * help.
 */
package app.ui.parcellocker;

public enum ParcelLockerFlow {
    OPEN_PARCEL_BOX_FLOW,
    HELP;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
