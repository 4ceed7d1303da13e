package app.ui.parcellocker;

/**
 * OPEN_PARCEL_BOX_FLOW is the default initial screen; null means the sheet closed.
 */
public enum ParcelLockerFlow {
    OPEN_PARCEL_BOX_FLOW,
    HELP;

    private static final Y7.a_2 $ENTRIES = Y7.b_2.a(values());

    public static Y7.a_2 getEntries() {
        return $ENTRIES;
    }
}
