/*
 * Describes a drawable by type, resource id and an optional background circle flag, and converts
 * that description into a DrawableSpec for drawing. Requests come from the Companion factories or
 * the constructors and can be adjusted with withBackgroundCircle and copy. toDrawableSpec finishes
 * them, and its $default variant derives content description, size, tint and circle from the
 * request. Instances are immutable values whose equals, hashCode and toString cover type, resId
 * and backgroundCircle.
 */
package elvitix;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Null means no circle. When present, it carries only a padding flag, which becomes a Dp
     * amount when a spec is built.
     */
    private final BackgroundCircle backgroundCircle;
    private final int resId;
    private final Type type;

    /**
     * Chooses the drawing path in draw: ICON is drawn tinted through IconKt, ILLUSTRATION as an
     * untinted image.
     */
    public enum Type {
        ICON,
        ILLUSTRATION;

        /**
         * Built once from values() and returned by every getEntries call.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    /**
     * The request-side circle holds only whether padding is wanted. Its color and padding size are
     * chosen in toDrawableSpec$default.
     */
    public static final class BackgroundCircle {
        private final boolean padding;

        public BackgroundCircle(boolean padding) {
            this.padding = padding;
        }

        public final boolean getPadding() {
            return this.padding;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackgroundCircle)) {
                return false;
            }
            if (this.padding != ((BackgroundCircle) other).padding) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.padding);
        }

        @Override
        public String toString() {
            return "BackgroundCircle(padding=" + this.padding + ")";
        }
    }

    /**
     * type must be non-null. resId is stored unchecked, and backgroundCircle may be null.
     */
    public DrawableRequest(Type type, int resId, BackgroundCircle backgroundCircle) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.resId = resId;
        this.backgroundCircle = backgroundCircle;
    }

    public final Type getType() {
        return this.type;
    }

    public final DrawableRequest copy(Type type, int resId, BackgroundCircle backgroundCircle) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new DrawableRequest(type, resId, backgroundCircle);
    }

    /**
     * Bit 1 of mask marks padding as omitted, in which case it defaults to true.
     */
    public static DrawableRequest withBackgroundCircle$default(DrawableRequest drawableRequest, boolean padding, int mask, Object unused) {
        if ((mask & 1) != 0) {
            padding = true;
        }
        return drawableRequest.withBackgroundCircle(padding);
    }

    /**
     * An existing circle is kept and padding is ignored. Otherwise a circle is added only for
     * ICON, so an ILLUSTRATION request without one comes back without one. Mask 3 keeps type and
     * resId from this request.
     */
    public final DrawableRequest withBackgroundCircle(boolean padding) {
        BackgroundCircle backgroundCircle = this.backgroundCircle;
        if (backgroundCircle == null) {
            backgroundCircle = this.type == Type.ICON ? new BackgroundCircle(padding) : null;
        }
        return copy$default(this, null, 0, backgroundCircle, 3, null);
    }

    /**
     * Copies type and resId and takes the other values as given. The DrawableSpec constructor then
     * checks the icon size against the circle padding.
     */
    public final DrawableSpec toDrawableSpec(String contentDescription, long size, Function2 iconTint, DrawableSpec.BackgroundCircle backgroundCircle) {
        Intrinsics.checkNotNullParameter(iconTint, "iconTint");
        return new DrawableSpec(this.type, this.resId, contentDescription, size, iconTint, backgroundCircle, null);
    }

    public static DrawableSpec toDrawableSpec$default(DrawableRequest drawableRequest, String contentDescription, long size, Function2 iconTint, DrawableSpec.BackgroundCircle backgroundCircle, int mask, Object unused) {
        if ((mask & 1) != 0) {
            contentDescription = null;
        }
        if ((mask & 2) != 0) {
            // Default size depends on the type and on whether a background circle is drawn
            switch (drawableRequest.type) {
                case ICON:
                    // For example, an ICON request with no circle defaults to 24 by 24 dp.
                    size = drawableRequest.backgroundCircle != null ? DpKt.b(Dp.b.b(), Dp.p(128)) : DpKt.b(Dp.p(24), Dp.p(24));
                    break;
                case ILLUSTRATION:
                    size = DpKt.b(Dp.b.b(), Dp.p(128));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if ((mask & 4) != 0) {
            // The default tint is the shared IconTint instance, which reads the theme only when
            // draw invokes it.
            iconTint = IconTint.INSTANCE;
        }
        Function2 iconTint2 = iconTint;
        if ((mask & 8) != 0) {
            // A request circle becomes a spec circle colored by ContentTint, with 24 dp padding
            // when its flag is true and 0 dp when false. No request circle gives no spec circle.
            // For ICON, the spec constructor then needs the smaller side to be at least half that
            // padding.
            backgroundCircle = drawableRequest.backgroundCircle != null ? new DrawableSpec.BackgroundCircle(ContentTint.INSTANCE, Dp.p(drawableRequest.backgroundCircle.getPadding() ? 24 : 0), null) : null;
        }
        return drawableRequest.toDrawableSpec(contentDescription, size, iconTint2, backgroundCircle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableRequest)) {
            return false;
        }
        DrawableRequest other2 = (DrawableRequest) other;
        if (this.type != other2.type) {
            return false;
        }
        if (this.resId != other2.resId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundCircle, other2.backgroundCircle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int circleHash;
        // Combined with the 31 multiplier, a null circle adds 0. The result is then (typeHash * 31
        // + resIdHash) * 31, matching equals, which treats two null circles as equal.
        int i = ((this.type.hashCode() * 31) + Integer.hashCode(this.resId)) * 31;
        BackgroundCircle backgroundCircle = this.backgroundCircle;
        if (backgroundCircle == null) {
            circleHash = 0;
        } else {
            circleHash = backgroundCircle.hashCode();
        }
        return i + circleHash;
    }

    @Override
    public String toString() {
        Type type = this.type;
        int resId = this.resId;
        BackgroundCircle backgroundCircle = this.backgroundCircle;
        return "DrawableRequest(type=" + type + ", res=" + resId + ", backgroundCircle=" + backgroundCircle + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Mask 4 makes the five-argument constructor pass null as the circle.
         */
        public final DrawableRequest icon(int res) {
            return new DrawableRequest(Type.ICON, res, null, 4, null);
        }

        public static DrawableRequest iconWithBackgroundCircle$default(Companion companion, int res, boolean padding, int mask, Object unused) {
            // Bit 2 of mask stands for the padding argument, which defaults to true.
            if ((mask & 2) != 0) {
                padding = true;
            }
            return companion.iconWithBackgroundCircle(res, padding);
        }

        public final DrawableRequest iconWithBackgroundCircle(int res, boolean padding) {
            return new DrawableRequest(Type.ICON, res, new BackgroundCircle(padding));
        }

        public final DrawableRequest illustration(int res) {
            return new DrawableRequest(Type.ILLUSTRATION, res, null, 4, null);
        }

        public static DrawableRequest illustrationWithBackgroundCircle$default(Companion companion, int res, boolean padding, int mask, Object unused) {
            if ((mask & 2) != 0) {
                padding = true;
            }
            return companion.illustrationWithBackgroundCircle(res, padding);
        }

        public final DrawableRequest illustrationWithBackgroundCircle(int res, boolean padding) {
            return new DrawableRequest(Type.ILLUSTRATION, res, new BackgroundCircle(padding));
        }
    }

    /**
     * Each set mask bit keeps one field from drawableRequest: bit 1 keeps type, bit 2 keeps resId
     * and bit 4 keeps backgroundCircle.
     */
    public static DrawableRequest copy$default(DrawableRequest drawableRequest, Type type, int resId, BackgroundCircle backgroundCircle, int mask, Object unused) {
        if ((mask & 1) != 0) {
            type = drawableRequest.type;
        }
        if ((mask & 2) != 0) {
            resId = drawableRequest.resId;
        }
        if ((mask & 4) != 0) {
            backgroundCircle = drawableRequest.backgroundCircle;
        }
        return drawableRequest.copy(type, resId, backgroundCircle);
    }

    /**
     * Only bit 4 of mask is checked. When it is set, the circle is forced to null regardless of
     * the value passed.
     */
    public DrawableRequest(Type type, int resId, BackgroundCircle backgroundCircle, int mask, DefaultConstructorMarker marker) {
        this(type, resId, (mask & 4) != 0 ? null : backgroundCircle);
    }
}
