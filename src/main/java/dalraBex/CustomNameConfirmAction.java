/*
 * Confirm handler for the custom-name dialog. When invoked, it reads the current text from the
 * shared name state and passes it to the save callback, or calls the remove callback when the text
 * is empty.
 */
package dalraBex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class CustomNameConfirmAction extends Lambda implements Function0 {
    final Function1 $setName;
    final Function0 $removeName;
    final MutableState $userChosenName$delegate;

    CustomNameConfirmAction(Function1 setName, Function0 removeNAme, MutableState mutableState) {
        super(0);
        this.$setName = setName;
        this.$removeName = removeNAme;
        this.$userChosenName$delegate = mutableState;
    }

    // Saves a non-empty name, otherwise removes the stored one
    public final void onConfirm() {
        // Whitespace-only text has a length above zero, so it is saved rather than removed.
        if (UserChosenNameDialogKt.readUserChosenName($userChosenName$delegate).length() > 0) {
            this.$setName.invoke(UserChosenNameDialogKt.readUserChosenName($userChosenName$delegate));
        } else {
            this.$removeName.invoke();
        }
    }

    @Override
    public Object invoke() {
        onConfirm();
        return Unit.INSTANCE;
    }
}
