/*
 * Shared one-argument lambda that takes a SemanticsPropertyReceiver, throws if it is null, and
 * passes it to SemanticsPropertiesKt.r; the generic invoke returns Unit.
 */
package homepage2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HeadingSemantics extends Lambda implements Function1 {
    public static final HeadingSemantics INSTANCE = new HeadingSemantics();

    HeadingSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type; SectionHeader hands this
        // lambda to applyPropertiesInspectable.
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.r(semantics);
    }
}
