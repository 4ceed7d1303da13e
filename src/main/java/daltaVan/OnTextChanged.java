/*
 * Text-change callback for the input field. It writes each new string into the shared
 * MutableState, so the page body that reads that state recomposes and the field shows the new
 * text.
 */
package daltaVan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

final class OnTextChanged extends Lambda implements Function1 {
    final MutableState textState;

    OnTextChanged(MutableState textState) {
        super(1);
        this.textState = textState;
    }

    public final void onTextChanged(String it) {
        // A null value makes checkNotNullParameter throw before the state is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        textState.setValue(it);
    }

    @Override
    public Object invoke(Object o) {
        onTextChanged((String) o);
        return Unit.INSTANCE;
    }
}
