/*
 * A one-argument callback, used through its single static instance, whose invoke only checks that
 * its SemanticsPropertyReceiver argument is not null. It then sets nothing and returns Unit.
 */
package selectioncontrols;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearSemanticsLambda extends Lambda implements Function1 {
    public static final ClearSemanticsLambda instance = new ClearSemanticsLambda();

    ClearSemanticsLambda() {
        super(1);
    }

    public final void invoke(SemanticsPropertyReceiver clearAndSetSemantics) {
        Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails if the argument is not a SemanticsPropertyReceiver.
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
