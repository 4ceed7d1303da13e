package app.analytics;

import B0.B_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * joinToString transform for trackAutofillClicked. Each element is reported by its name().
 */
final class AutofillTypeName extends Lambda implements Function1<B_2, CharSequence> {
    public static final AutofillTypeName INSTANCE = new AutofillTypeName();

    AutofillTypeName() {
        super(1);
    }

    public final CharSequence invoke(B_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name();
    }
}
