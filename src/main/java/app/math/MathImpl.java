/*
 * Static math helpers for sign, base-2 logarithm and rounding that reject NaN instead of letting
 * it turn into 0.
 */
package app.math;

class MathImpl extends MathBase {
    public MathImpl() {
    }

    public static int getSign(int i) {
        return Integer.signum(i);
    }

    public static int getSign(long j) {
        return Long.signum(j);
    }

    public static float log2(float f) {
        // Converts by dividing natural logs, e.g. log2(8f) = ln 8 / ln 2 = 3; zero gives negative
        // infinity and negative input gives NaN.
        return (float) (Math.log(f) / MathConstants.lnTwo);
    }

    public static int roundToInt(double d) {
        // Values out of int range saturate, e.g. 3e9 gives Integer.MAX_VALUE. Halves round up, so
        // -2.5 gives -2.
        if (Double.isNaN(d))
            throw new IllegalArgumentException("Cannot round NaN value.");
        else if (d > 2147483647.0d)
            return Integer.MAX_VALUE;
        else
            return d < -2147483648.0d ? Integer.MIN_VALUE : (int) Math.round(d);
    }

    public static int roundToInt(float f) {
        if (Float.isNaN(f))
            throw new IllegalArgumentException("Cannot round NaN value.");
        // No range check is needed here, because Math.round(float) already returns an int and
        // saturates at the int bounds.
        return Math.round(f);
    }

    public static final long roundToLong(double d) {
        if (Double.isNaN(d))
            throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(d);
    }

    public static long roundToLong(float f) {
        return roundToLong((double) f);
    }

}
