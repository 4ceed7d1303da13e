/*
 * Public static facade that forwards to the package-private MathImpl helpers, so callers outside
 * app.math get the same results and the same NaN exceptions.
 */
package app.math;

public abstract class MathKt extends MathImpl {
    public static int getSign(int i) {
        return MathImpl.getSign(i);
    }

    public static int getSign(long j) {
        return MathImpl.getSign(j);
    }

    public static float log2(float f) {
        return MathImpl.log2(f);
    }

    public static int roundToInt(double d) {
        return MathImpl.roundToInt(d);
    }

    public static int roundToInt(float f) {
        return MathImpl.roundToInt(f);
    }

    public static long roundToLong(float f) {
        return MathImpl.roundToLong(f);
    }
}
