/*
 * A boolean callback that ignores its value. ApartmentInstructionsContent passes its INSTANCE to
 * ProvideApartmentInstructions.
 */
package app.instructions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckedChangeHandler extends Lambda implements Function1 {
    public static final CheckedChangeHandler INSTANCE = new CheckedChangeHandler();

    CheckedChangeHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null fails when unboxed, and a non-Boolean fails the cast.
        onToggle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean checked) {
    }
}
