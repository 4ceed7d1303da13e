// Stand-in for the renamed facade of Compose's SemanticsModifierKt (androidx.compose.ui.semantics): a = clearAndSetSemantics, d = semantics$default.
package Z0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    public static Modifier a(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> properties) { return SemanticsModifierKt.a(modifier, properties); }
    public static Modifier d(Modifier modifier, boolean merge, Function1<? super SemanticsPropertyReceiver, Unit> properties, int mask, Object marker) { return SemanticsModifierKt.c(modifier, merge, properties); }
}
