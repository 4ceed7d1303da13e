/*
 * A WildcardType with at most one upper and one lower bound, either of which may be null. A null
 * upper bound is reported as Object and a null lower bound as an empty array. Equality and hashing
 * work on those reported arrays, so an instance can equal any WildcardType with the same bounds.
 * The shared star instance, with both bounds null, is what TypeMapper uses for star projections.
 */
package typemap;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

final class WildcardTypeImpl implements WildcardType, Type {

    public static final Companion Companion = new Companion(null);

    private final Type upperBound;
    private final Type lowerBound;

    public WildcardTypeImpl(Type upperBound, Type lowerBound) {
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
    }

    public static final WildcardTypeImpl getStar() {
        return star;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WildcardTypeImpl getStarProjection() {
            return WildcardTypeImpl.getStar();
        }
    }

    /**
     * With both bounds null, the upper bounds are [Object], the lower bounds are empty and the
     * name is "?".
     */
    private static final WildcardTypeImpl star = new WildcardTypeImpl(null, null);

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType
               && Arrays.equals(this.getUpperBounds(), ((WildcardType) other).getUpperBounds())
               && Arrays.equals(this.getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public Type[] getLowerBounds() {
        Type bound = this.lowerBound;
        return bound == null ? new Type[0] : new Type[] {bound};
    }

    @Override
    public String getTypeName() {
        String s;
        // A lower bound takes precedence over the upper one, and an upper bound of null or Object
        // prints as plain "?". Example: an upper bound of String gives "? extends
        // java.lang.String".
        if (this.lowerBound != null) {
            s = "? super " + TypeMapper.toTypeName(this.lowerBound);
        } else {
            Type bound = this.upperBound;
            if (bound == null || Intrinsics.areEqual(bound, Object.class)) {
                s = "?";
            } else {
                s = "? extends " + TypeMapper.toTypeName(this.upperBound);
            }
        }
        return s;
    }

    @Override
    public Type[] getUpperBounds() {
        Type bound = this.upperBound;
        if (bound == null) {
            bound = Object.class;
        }
        return new Type[] {bound};
    }

    @Override
    public int hashCode() {
        // Built from the same arrays as equals, so a null upper bound and an explicit Object upper
        // bound are equal and hash alike.
        return Arrays.hashCode(this.getUpperBounds()) ^ Arrays.hashCode(this.getLowerBounds());
    }

    @Override
    public String toString() {
        return this.getTypeName();
    }
}
