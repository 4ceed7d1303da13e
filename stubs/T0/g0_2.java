// Stand-in for the renamed facade of Compose's SubcomposeLayoutKt (androidx.compose.ui.layout): a = SubcomposeLayout.
package T0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlin.jvm.functions.Function2;

public final class g0_2 {
    public static void a(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout((defaults & 1) != 0 ? Modifier.Companion : modifier, measurePolicy, composer, changed & ~14, 0);
    }
}
