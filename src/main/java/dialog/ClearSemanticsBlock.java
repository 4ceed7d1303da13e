/*
 * A stateless one-argument function, kept as the single INSTANCE. The generic invoke casts its
 * argument to SemanticsPropertyReceiver, calls SemanticsPropertiesKt.r on it and returns Unit.
 * RadioGroupItemsContent passes it to applyPropertiesInspectable for the dialog title.
 */
package dialog;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearSemanticsBlock extends Lambda implements Function1 {
    public static final ClearSemanticsBlock INSTANCE = new ClearSemanticsBlock();

    ClearSemanticsBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.r(semanticsPropertyReceiver);
    }
}
