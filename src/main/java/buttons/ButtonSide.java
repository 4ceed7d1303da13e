package buttons;

public enum ButtonSide {
    LEFT,
    RIGHT;

    /**
     * Built once from values(), so it lists LEFT then RIGHT.
     */
    private static final Y7.a_2 $ENTRIES = Y7.b_2.a(values());

    public static Y7.a_2 getEntries() {
        return $ENTRIES;
    }
}
