/*
 * Wraps an option-click callback around one fixed option. Invoking it null-checks the argument,
 * then calls the callback with the option captured at construction rather than the argument, and
 * returns Unit. drawOptions builds one per primary option.
 */
package app.parcel.options;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;

final class OptionClickListener extends Lambda implements Function1 {
    final Function1 callback;
    final UserCustomizableParcelOption option;

    OptionClickListener(Function1 function1, UserCustomizableParcelOption userCustomizableParcelOption) {
        super(1);
        this.callback = function1;
        this.option = userCustomizableParcelOption;
    }

    public final void onOptionClicked(UserCustomizableParcelOption it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(this.option);
    }

    @Override
    public Object invoke(Object obj) {
        onOptionClicked((UserCustomizableParcelOption) obj);
        return Unit.INSTANCE;
    }
}
