// Stand-in for the renamed Compose unit name w_2 (androidx.compose.ui.unit.TextUnitKt: f = Int.sp, e = Float.sp, a = Double.sp).
package o1;

public final class w_2 {
    public static long e(float value) { return Float.floatToIntBits(value) & 0xffffffffL; }
    public static long f(int value) { return e((float) value); }
    public static long a(double value) { return e((float) value); }
}
