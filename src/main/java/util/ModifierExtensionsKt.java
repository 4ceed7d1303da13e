package util;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

/**
 * Modifiers for whole screens.
 */
public final class ModifierExtensionsKt {

    /**
     * Fills the screen with the given colour; when the caller leaves it out (bit 1 of defaults),
     * with white.
     */
    public static final Modifier screenBackground(Modifier modifier, long color, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            color = Color.Companion.f();
        }
        return BackgroundKt.background(modifier, color);
    }
}
