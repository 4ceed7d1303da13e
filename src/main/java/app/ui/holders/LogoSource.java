/*
 * Names where a tapped parcel icon's image came from: the sender's logo fetched from its URL, or
 * the fallback drawable.
 */
package app.ui.holders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogoSource {
    CUSTOM_FROM_URL,
    FALLBACK;

    private static final EnumEntries<LogoSource> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogoSource> getEntries() {
        return $ENTRIES;
    }
}
