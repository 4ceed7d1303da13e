/*
 * Turns each AutofillType into its enum constant name. trackAutofillClicked uses it as the
 * joinToString transform, so the event lists the types by name.
 */
package app.analytics;

import androidx.compose.ui.autofill.AutofillType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AutofillTypeName extends Lambda<CharSequence> implements Function1<AutofillType, CharSequence> {
    public static final AutofillTypeName INSTANCE = new AutofillTypeName();

    AutofillTypeName() {
        super(1);
    }

    public final CharSequence invoke(AutofillType it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name();
    }
}
