// Renamed name of androidx.compose.foundation.gestures.DraggableKt (Compose foundation) that the Java
// files call: e = draggable$default. No pointer input reaches the stand-in, so it returns its input.
package V;

import androidx.compose.ui.Modifier;

public final class e_2 {
    public static Modifier e(Modifier modifier, Object... rest) { return modifier; }
}
