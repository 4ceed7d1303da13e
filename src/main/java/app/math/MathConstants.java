/*
 * Computes double-precision constants once, when the class loads: ln 2, machine epsilon (the ulp
 * of 1.0, which is 2^-52), its square root (2^-26) and fourth root (2^-13), and the reciprocals of
 * both roots.
 */
package app.math;

final class MathConstants {
    public static final MathConstants instance = new MathConstants();

    public static final double lnTwo;
    public static final double epsilon;
    public static final double sqrtEpsilon;
    public static final double sqrtSqrtEpsilon;
    public static final double inverseSqrtEpsilon;
    public static final double inverseSqrtSqrtEpsilon;
    private MathConstants() {
    }

    static {
        lnTwo = Math.log(2.0);

        epsilon = Math.ulp(1.0);
        sqrtEpsilon = Math.sqrt(epsilon);
        sqrtSqrtEpsilon = Math.sqrt(sqrtEpsilon);
        inverseSqrtEpsilon = 1.0d / sqrtEpsilon;
        inverseSqrtSqrtEpsilon = 1.0d / sqrtSqrtEpsilon;
    }
}
