/*
 * Text-change handler for the name input field. Each edit is written straight into the shared name
 * state, which the dialog reads back to show in the field and which the confirm action reads on
 * save.
 */
package dalraBex;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class NameFieldChangeListener extends Lambda implements Function1 {
    final MutableState $userChosenName$delegate;

    NameFieldChangeListener(MutableState mutableState) {
        super(1);
        this.$userChosenName$delegate = mutableState;
    }

    public final void onTextChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        UserChosenNameDialogKt.writeUserChosenName($userChosenName$delegate, text);
    }

    @Override
    public Object invoke(Object o) {
        onTextChanged((String) o);
        return Unit.INSTANCE;
    }
}
