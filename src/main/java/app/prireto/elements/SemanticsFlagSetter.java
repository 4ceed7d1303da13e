/*
 * Singleton semantics block that, for a non-null receiver, calls SemanticsPropertiesKt.l0 with
 * true. Detail puts it in the semantics modifier of the column holding a row's title and value.
 */
package app.prireto.elements;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SemanticsFlagSetter extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Holds no state, so one shared object serves every row.
     */
    public static final SemanticsFlagSetter INSTANCE = new SemanticsFlagSetter();

    SemanticsFlagSetter() {
        super(1);
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.l0(semantics, true);
        return Unit.INSTANCE;
    }
}
