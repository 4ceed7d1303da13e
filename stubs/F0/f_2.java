// Stand-in for the renamed Compose geometry name f_2 (androidx.compose.ui.geometry.Offset: o = x, p = y, b = Companion); hands on to the stand-in's Offset.
package F0;

public final class f_2 {
    public static final androidx.compose.ui.geometry.Offset.Companion b = androidx.compose.ui.geometry.Offset.Companion;
    public static float o(long offset) { return androidx.compose.ui.geometry.Offset.o(offset); }
    public static float p(long offset) { return androidx.compose.ui.geometry.Offset.p(offset); }
}
