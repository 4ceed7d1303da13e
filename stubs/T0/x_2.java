// Stand-in facade for Jetpack Compose ui layout LayoutKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package T0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class x_2 {
    private x_2() {}
    public static Function3 b(Modifier modifier) { return androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier); }
}
