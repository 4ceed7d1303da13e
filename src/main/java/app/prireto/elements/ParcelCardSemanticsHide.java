package app.prireto.elements;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/**
 * Shared semantics lambda for the dimensions column. It sets the flag handled by SemanticsPropertiesKt.l0 to true on
 * the receiver and holds no state.
 */
final class ParcelCardSemanticsHide extends Lambda implements Function1 {

    public static final ParcelCardSemanticsHide INSTANCE = new ParcelCardSemanticsHide();

    ParcelCardSemanticsHide() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
        SemanticsPropertiesKt.l0(semanticsPropertyReceiver, true);
    }
}
