// Renamed name of androidx.compose.foundation.pager.PagerKt (Compose foundation) that the Java files call.
package b0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class PagerKt {
    public static void a(PagerState state, Modifier modifier, PaddingValues contentPadding, Object pageSize, int beyondBoundsPageCount,
                         float pageSpacing, Alignment.Vertical verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
                         boolean reverseLayout, Function1 key, Object pageNestedScrollConnection, Function4 pageContent,
                         Composer composer, int changed, int changed1, int mask) {
        androidx.compose.foundation.pager.PagerKt.a(state, modifier, contentPadding, pageSize, beyondBoundsPageCount, pageSpacing,
                verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, pageContent,
                composer, changed, changed1, mask);
    }
}
