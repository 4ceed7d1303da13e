package app.prefs;

public enum Country {
    NORWAY("nbid"),
    SWEDEN("sbid");

    private static final Y7.a_2 $ENTRIES = Y7.b_2.a(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The class's simple name doubles as the preferences key for the selected country.
     */
    private static final String TAG;

    static {
        TAG = Country.class.getSimpleName();
    }

    public static Y7.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * The code argument is not stored, so only the constant's name is available to callers.
     */
    Country(String code) {
    }

    public static final class Companion {
        public Companion(f8.h_2 marker) {
            this();
        }

        public final String getTag() {
            return Country.TAG;
        }

        private Companion() {
        }
    }
}
