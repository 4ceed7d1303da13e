// Stand-in for the renamed Compose geometry name g_2 (androidx.compose.ui.geometry.OffsetKt: a = Offset(x, y)).
package F0;

public final class g_2 {
    public static long a(float x, float y) { return Pack.of(x, y); }
}
