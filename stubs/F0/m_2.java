// Stand-in for the renamed Compose geometry name m_2 (androidx.compose.ui.geometry.SizeKt: a = Size(width, height)).
package F0;

public final class m_2 {
    public static long a(float width, float height) { return Pack.of(width, height); }
}
