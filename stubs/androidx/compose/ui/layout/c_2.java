// Stand-in for the renamed facade of Compose's OnGloballyPositionedModifierKt (androidx.compose.ui.layout): a = onGloballyPositioned.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    @SuppressWarnings("unchecked")
    public static Modifier a(Modifier modifier, Function1<? super LayoutCoordinates, kotlin.Unit> onPositioned) {
        return LayoutKt.onGloballyPositioned(modifier, (Function1<LayoutCoordinates, kotlin.Unit>) onPositioned);
    }
}
