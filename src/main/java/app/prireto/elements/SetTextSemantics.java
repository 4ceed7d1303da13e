/*
 * Semantics block that passes its stored text to SemanticsPropertiesKt.P on a non-null receiver.
 * Detail remembers one per description string and attaches it to the value text's modifier.
 */
package app.prireto.elements;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetTextSemantics extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    final String text;

    SetTextSemantics(String str) {
        super(1);
        // Fixed at construction, so a changed description needs a new instance.
        this.text = str;
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.P(semantics, this.text);
        return Unit.INSTANCE;
    }
}
