/*
 * An immutable bundle of fourteen color values, each set once by the constructor and never changed
 * afterwards. Every accessor just returns one stored field. Several fields can be read under two
 * or three accessor names, so callers using different names see the same value.
 */
package app.theme;

/**
 * The colors an illustration is painted with, as ARGB color values. Each illustration reads the
 * entries it paints; some read one entry under more than one name (base is also primary, accent
 * also accentColor).
 */
public final class IconColors {
    /**
     * Stored exactly as passed: nothing checks or normalizes the range of any value.
     */
    private final long base;
    private final long accent;
    private final long secondary;
    private final long tertiary;
    private final long shade;
    private final long dark;
    private final long body;
    private final long skin;
    private final long highlight;
    private final long outline;
    private final long shadow;
    private final long label;
    private final long labelEdge;
    private final long stripe;

    /**
     * All fourteen parameters are long and positional, so two swapped arguments still compile;
     * callers must keep this exact order.
     */
    public IconColors(long base, long accent, long secondary, long tertiary, long shade, long dark, long body, long skin,
                      long highlight, long outline, long shadow, long label, long labelEdge, long stripe) {
        this.base = base;
        this.accent = accent;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.shade = shade;
        this.dark = dark;
        this.body = body;
        this.skin = skin;
        this.highlight = highlight;
        this.outline = outline;
        this.shadow = shadow;
        this.label = label;
        this.labelEdge = labelEdge;
        this.stripe = stripe;
    }

    /**
     * getBase, baseColor and primary all read base, so they can never disagree.
     */
    public final long getBase() { return base; }
    public final long baseColor() { return base; }
    public final long primary() { return base; }
    /**
     * accent, accentColor and getAccentColor share one field.
     */
    public final long accent() { return accent; }
    public final long accentColor() { return accent; }
    public final long getAccentColor() { return accent; }
    /**
     * Two names for secondary, both returning the same field.
     */
    public final long getSecondary() { return secondary; }
    public final long secondary() { return secondary; }
    public final long tertiary() { return tertiary; }
    /**
     * Three names for shade, all reading the one field.
     */
    public final long getShade() { return shade; }
    public final long getShadeColor() { return shade; }
    public final long shadeColor() { return shade; }
    public final long getDark() { return dark; }
    public final long getBodyColor() { return body; }
    public final long getSkinColor() { return skin; }
    public final long getHighlightColor() { return highlight; }
    public final long getOutlineColor() { return outline; }
    public final long getShadowColor() { return shadow; }
    /**
     * getLabelColor and labelColor both return label; labelEdge is a separate value.
     */
    public final long getLabelColor() { return label; }
    public final long labelColor() { return label; }
    public final long labelEdgeColor() { return labelEdge; }
    public final long stripeColor() { return stripe; }
}
