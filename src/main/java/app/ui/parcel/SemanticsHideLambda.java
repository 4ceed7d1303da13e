package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

/**
 * One shared instance is passed to the title's applyPropertiesInspectable. It calls SemanticsPropertiesKt.r on
 * the receiver and holds no state.
 */
final class SemanticsHideLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SemanticsHideLambda INSTANCE = new SemanticsHideLambda();

    SemanticsHideLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver $this$semantics) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.r($this$semantics);
    }
}
