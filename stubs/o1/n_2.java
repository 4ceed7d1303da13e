// Stand-in for the renamed Compose unit name n_2 (androidx.compose.ui.unit.IntOffset: b = box).
package o1;

public final class n_2 {
    public static androidx.compose.ui.unit.IntOffset b(long offset) { return androidx.compose.ui.unit.IntOffset.b(offset); }
}
