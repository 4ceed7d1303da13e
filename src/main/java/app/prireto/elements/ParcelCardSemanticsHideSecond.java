/*
 * Stateless semantics lambda applied to the weight column in ParcelDimensionsCard; its single
 * INSTANCE is reused on every composition. Each call null-checks the receiver and passes it with
 * true to SemanticsPropertiesKt.l0. The generic invoke casts its argument to
 * SemanticsPropertyReceiver and then returns Unit.
 */
package app.prireto.elements;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

final class ParcelCardSemanticsHideSecond extends Lambda implements Function1 {

    public static final ParcelCardSemanticsHideSecond INSTANCE = new ParcelCardSemanticsHideSecond();

    ParcelCardSemanticsHideSecond() {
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
