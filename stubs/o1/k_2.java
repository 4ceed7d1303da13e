// Stand-in for the renamed Compose unit name k_2 (androidx.compose.ui.unit.DpSize: f = equals).
package o1;

public final class k_2 {
    public static boolean f(long a, long b) { return a == b; }
}
