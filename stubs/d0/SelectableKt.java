// Renamed name of androidx.compose.foundation.selection.SelectableKt (Compose foundation) that the Java files call.
package d0;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectableKt {
    public static Modifier c(Modifier modifier, boolean selected, boolean enabled, Object role, Function0<Unit> onClick, int mask, Object marker) {
        return androidx.compose.foundation.selection.SelectableKt.c(modifier, selected, enabled, role, onClick, mask, marker);
    }
}
