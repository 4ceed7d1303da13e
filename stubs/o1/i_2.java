// Stand-in facade for Jetpack Compose ui.unit DpKt (DpSize(width, height) packed as two floats) under the renamed name.
package o1;

public final class i_2 {
    private i_2() {}
    public static long b(float width, float height) { return androidx.compose.ui.unit.DpKt.b(width, height); }
}
