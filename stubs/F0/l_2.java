// Stand-in for the renamed Compose geometry name l_2 (androidx.compose.ui.geometry.Size: i = width, g = height, c = box).
package F0;

public final class l_2 {
    public static float i(long size) { return Pack.first(size); }
    public static float g(long size) { return Pack.second(size); }
    public static androidx.compose.ui.geometry.Size c(long size) { return androidx.compose.ui.geometry.Size.c(size); }
}
