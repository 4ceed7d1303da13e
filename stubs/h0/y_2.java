// Renamed name of androidx.compose.foundation.text.selection.SelectionContainerKt (Compose foundation)
// that the Java files call.
package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    public static void a(Modifier modifier, Function2 content, Composer composer, int changed, int mask) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.a(modifier, content, composer, changed, mask);
    }
}
