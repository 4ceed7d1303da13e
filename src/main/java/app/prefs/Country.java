/*
 * Two country values, each given a short code string in its constructor. The companion exposes
 * TAG, the enum's simple class name, which SelectedCountryStore uses as its preferences key.
 */
package app.prefs;

public enum Country {
    NORWAY("nbid"),
    SWEDEN("sbid");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final String TAG;

    static {
        // Evaluates to "Country", so the stored key follows the class name; renaming the enum
        // changes the key.
        TAG = Country.class.getSimpleName();
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    Country(String code) {
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return Country.TAG;
        }

        private Companion() {
        }
    }
}
