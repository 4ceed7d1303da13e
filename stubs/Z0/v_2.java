// Stand-in for the renamed facade of Compose's SemanticsPropertiesKt (androidx.compose.ui.semantics): l0 = selected, n = error, r = heading.
package Z0;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class v_2 {
    public static void l0(SemanticsPropertyReceiver r, boolean value) { SemanticsPropertiesKt.l0(r, value); }
    public static void n(SemanticsPropertyReceiver r, String description) { SemanticsPropertiesKt.n(r, description); }
    public static void r(SemanticsPropertyReceiver r) { SemanticsPropertiesKt.r(r); }
}
