// Stand-in for the renamed Compose unit name v_2 (androidx.compose.ui.unit.TextUnit: b = Companion / box).
package o1;

public final class v_2 {
    public static final androidx.compose.ui.unit.TextUnit.Companion b = androidx.compose.ui.unit.TextUnit.Companion;
    public static androidx.compose.ui.unit.TextUnit b(long packed) { return androidx.compose.ui.unit.TextUnit.b(packed); }
}
