package palette;

/** Builds palettes from their pairs in role order. */
public final class ColorPalettes {
    private ColorPalettes() {
    }

    public static ColorPalette create(ColorPairs... pairs) {
        return new ColorPalette(pairs);
    }
}
