// Stand-in for the renamed Compose unit name b_2 (androidx.compose.ui.unit.Constraints: m = maxHeight, n = maxWidth, e = copy$default).
package o1;

public final class b_2 {
    public static int m(long c) { return androidx.compose.ui.unit.Constraints.m(c); }
    public static int n(long c) { return androidx.compose.ui.unit.Constraints.n(c); }
    public static long e(long c, int minW, int maxW, int minH, int maxH, int mask, Object marker) { return androidx.compose.ui.unit.Constraints.e(c, minW, maxW, minH, maxH, mask, marker); }
}
