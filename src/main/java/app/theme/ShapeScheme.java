package app.theme;

/**
 * The six palette colours that AppThemeColor hands out for the app's shapes, in the order given.
 */
public final class ShapeScheme {
    private final long[] colors;

    public ShapeScheme(long color1, long color2, long color3, long color4, long color5, long color6) {
        this.colors = new long[]{color1, color2, color3, color4, color5, color6};
    }

    public final long[] getColors() {
        return colors.clone();
    }
}
