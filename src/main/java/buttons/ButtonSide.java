/*
 * Two button sides, LEFT and RIGHT, with getEntries returning one shared entries list.
 */
package buttons;

public enum ButtonSide {
    LEFT,
    RIGHT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
