// Stand-in for the renamed Compose geometry name k_2 (androidx.compose.ui.geometry.RoundRectKt: e = RoundRect(rect, cornerRadius)).
package F0;

public final class k_2 {
    public static androidx.compose.ui.geometry.RoundRect e(androidx.compose.ui.geometry.Rect rect, long cornerRadius) { return new androidx.compose.ui.geometry.RoundRect(rect, cornerRadius); }
}
