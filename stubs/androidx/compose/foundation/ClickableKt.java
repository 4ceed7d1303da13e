// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.ClickableKt): clickable
// records its action on the node (see FoundationKt.clickable), under the short names the Java
// files call: e = clickable$default, h = combinedClickable$default.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ClickableKt {
    /** clickable(enabled, onClickLabel, role, onClick) with the defaults the mask names. */
    public static Modifier e(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<Unit> onClick, int mask, Object marker) {
        return FoundationKt.clickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, role, onClick);
    }
    public static Modifier clickable$default(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<Unit> onClick, int mask, Object marker) {
        return e(modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<Unit> onClick) {
        return FoundationKt.clickable(modifier, enabled, onClickLabel, role, onClick);
    }
    /** combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick): the click and the long click are kept. */
    public static Modifier h(Modifier modifier, boolean enabled, String onClickLabel, Object role, String onLongClickLabel,
                             Function0<Unit> onLongClick, Function0<Unit> onDoubleClick, Function0<Unit> onClick, int mask, Object marker) {
        return FoundationKt.combinedClickable(modifier, (mask & 1) != 0 || enabled, onClickLabel, role, onLongClickLabel,
                (mask & 16) != 0 ? null : onLongClick, (mask & 32) != 0 ? null : onDoubleClick, onClick);
    }
}
