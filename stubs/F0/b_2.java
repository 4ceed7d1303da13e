// Stand-in for the renamed Compose geometry name b_2 (androidx.compose.ui.geometry.CornerRadiusKt: b = CornerRadius$default(x, y)).
package F0;

public final class b_2 {
    public static long b(float x, float y, int mask, Object marker) { return Pack.of(x, (mask & 2) != 0 ? x : y); }
}
