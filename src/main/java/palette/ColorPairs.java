package palette;

/** Two ARGB colors that go together: the first for the on/checked state, the second for off. */
public final class ColorPairs {
    private final long first;
    private final long second;

    private ColorPairs(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public static ColorPairs of(long first, long second) {
        return new ColorPairs(first, second);
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }
}
