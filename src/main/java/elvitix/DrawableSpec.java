/*
 * Holds fully resolved drawing instructions for draw: type, resource id, an optional content
 * description, a packed DpSize, a composable tint function and an optional circle with its own
 * color function and Dp padding. Outside callers build it through the constructor taking a
 * DefaultConstructorMarker, as toDrawableSpec does. The private constructor rejects an icon on a
 * circle whose smaller side is below half the padding. Equality and hashing include the function
 * objects, so specs match only when their tint and circle color functions are equal.
 */
package elvitix;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;

import controller.extensions.DpExtensionsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableSpec {
    private final BackgroundCircle backgroundCircle;
    private final String contentDescription;
    /**
     * Invoked by draw during composition with flags 0. Its boxed Color result is unwrapped before
     * use.
     */
    private final Function2 iconTint;
    private final int resId;
    /**
     * Packed DpSize. draw throws when it equals DpSize.b.a().
     */
    private final long size;
    private final DrawableRequest.Type type;

    /**
     * Forwards to the private constructor and ignores the marker argument.
     */
    public DrawableSpec(DrawableRequest.Type type, int resId, String contentDescription, long size, Function2 iconTint, BackgroundCircle backgroundCircle, DefaultConstructorMarker marker) {
        this(type, resId, contentDescription, size, iconTint, backgroundCircle);
    }

    private DrawableSpec(DrawableRequest.Type type, int resId2, String contentDescription2, long size2, Function2 iconTint2, BackgroundCircle backgroundCircle2) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(iconTint2, "iconTint");
        this.type = type;
        this.resId = resId2;
        this.contentDescription = contentDescription2;
        this.size = size2;
        this.iconTint = iconTint2;
        this.backgroundCircle = backgroundCircle2;
        // Only ICON specs with a circle are checked, and construction fails if
        // minDimensionOf(size) is below padding / 2. For example, 24 dp padding needs at least 12
        // dp, so a 10 dp icon throws IllegalStateException. ILLUSTRATION specs are never checked.
        if (this.type == DrawableRequest.Type.ICON && backgroundCircle2 != null && Dp.o(DpExtensionsKt.minDimensionOf(size2), Dp.p(backgroundCircle2.getPadding() / 2)) < 0) {
            throw new IllegalStateException("Cannot draw icon smaller than padding on background circle");
        }
    }

    public final DrawableRequest.Type getType() {
        return this.type;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final long getSize() {
        return this.size;
    }

    public final Function2 getIconTint() {
        return this.iconTint;
    }

    public final BackgroundCircle getBackgroundCircle() {
        return this.backgroundCircle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawableSpec)) {
            return false;
        }
        DrawableSpec other2 = (DrawableSpec) other;
        if (this.type != other2.type) {
            return false;
        }
        if (this.resId != other2.resId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDescription, other2.contentDescription)) {
            return false;
        }
        if (!DpSize.f(this.size, other2.size)) {
            return false;
        }
        // Functions are compared through areEqual, which relies on their own equals. Separately
        // created tint lambdas may therefore differ even when they produce the same color.
        if (!Intrinsics.areEqual(this.iconTint, other2.iconTint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundCircle, other2.backgroundCircle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with the 31 multiplier. A null content
        // description or circle contributes 0.
        int result = ((this.type.hashCode() * 31) + Integer.hashCode(this.resId)) * 31;
        String str = this.contentDescription;
        BackgroundCircle circle = this.backgroundCircle;
        return ((((((result + (str == null ? 0 : str.hashCode())) * 31) + DpSize.i(this.size)) * 31) + this.iconTint.hashCode()) * 31) + (circle != null ? circle.hashCode() : 0);
    }

    @Override
    public String toString() {
        DrawableRequest.Type type = this.type;
        int resId = this.resId;
        String str = this.contentDescription;
        String sizeText = DpSize.j(this.size);
        return "DrawableSpec(type=" + type + ", res=" + resId + ", contentDescription=" + str + ", size=" + sizeText + ", iconTint=" + this.iconTint + ", backgroundCircle=" + this.backgroundCircle + ")";
    }

    /**
     * The spec-side circle pairs a composable color function, invoked by draw, with a Dp padding
     * that is passed to the holder.
     */
    public static final class BackgroundCircle {
        private final Function2 color;
        private final float padding;

        public BackgroundCircle(Function2 color, float padding, DefaultConstructorMarker marker) {
            this(color, padding);
        }

        private BackgroundCircle(Function2 color, float padding2) {
            Intrinsics.checkNotNullParameter(color, "color");
            this.color = color;
            this.padding = padding2;
        }

        public final Function2 getColor() {
            return this.color;
        }

        public final float getPadding() {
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
            BackgroundCircle other2 = (BackgroundCircle) other;
            if (!Intrinsics.areEqual(this.color, other2.color)) {
                return false;
            }
            if (!Dp.r(this.padding, other2.padding)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.color.hashCode() * 31) + Dp.s(this.padding);
        }

        @Override
        public String toString() {
            Function2 function2 = this.color;
            String str = Dp.t(this.padding);
            return "BackgroundCircle(color=" + function2 + ", padding=" + str + ")";
        }
    }
}
