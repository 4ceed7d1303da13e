// Stand-in for the renamed Compose unit name o_2 (androidx.compose.ui.unit.IntOffsetKt: a = IntOffset(x, y)).
package o1;

public final class o_2 {
    public static long a(int x, int y) { return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y); }
}
