// Stand-in facade for Jetpack Compose ui.unit Dp under the renamed name that the project's Java files call (a Dp is its float).
package o1;

public final class h_2 {
    private h_2() {}
    public static final androidx.compose.ui.unit.Dp.Companion b = androidx.compose.ui.unit.Dp.Companion;
    public static float p(float value) { return value; }
}
