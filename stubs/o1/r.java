// Stand-in for the renamed Compose unit name r (androidx.compose.ui.unit.IntSize: b = Companion / box, e = equals, f = height, g = width).
package o1;

public final class r {
    public static final androidx.compose.ui.unit.IntSize.Companion b = androidx.compose.ui.unit.IntSize.Companion;
    public static androidx.compose.ui.unit.IntSize b(long size) { return androidx.compose.ui.unit.IntSize.b(size); }
    public static boolean e(long a, long b) { return a == b; }
    public static int f(long size) { return (int) size; }
    public static int g(long size) { return (int) (size >> 32); }
}
