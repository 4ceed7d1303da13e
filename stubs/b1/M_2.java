// Stand-in for the renamed TextRange class of Compose (androidx.compose.ui.text.TextRange): g = equals of two packed ranges.
package b1;

public final class M_2 {
    public static boolean g(long a, long b) { return a == b; }
}
