/*
 * Autofill callback built inside InputFieldBody's autofill modifier: it wraps the filled string in
 * a TextFieldValue and hands it to InputFieldKt.applyFilter with the filter, length limit, caller
 * text, callback and field state captured here. InputFieldBody remembers one until any of those
 * five inputs changes.
 */
package app.phone.input;

import kotlin.Unit;

import androidx.compose.ui.text.TextRangeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.MutableState;

final class ValueChangeHandler extends Lambda implements kotlin.jvm.functions.Function1 {

    final kotlin.jvm.functions.Function1 filter;

    final int maxLength;

    /**
     * The caller's text when this handler was made; applyFilter calls onValueChange only if the
     * filtered autofill value differs from it.
     */
    final String text;

    final kotlin.jvm.functions.Function1 onValueChange;

    final MutableState fieldValueState;

    ValueChangeHandler(kotlin.jvm.functions.Function1 filter, int maxLength, String text, kotlin.jvm.functions.Function1 onValueChange,
            MutableState fieldValueState) {
        super(1);
        this.filter = filter;
        this.maxLength = maxLength;
        this.text = text;
        this.onValueChange = onValueChange;
        this.fieldValueState = fieldValueState;
    }

    // Applies an autofilled value with the cursor placed after it.
    public final void onAutofilled(String value) {
        Intrinsics.checkNotNullParameter(value, "it");
        InputFieldKt.applyFilter(this.filter, this.maxLength, this.text, this.onValueChange, this.fieldValueState,
                TextFieldValue.d(new TextFieldValue(value, 0L, null, 6, null), null, TextRangeKt.TextRange(value.length(), value.length()), null, 5, null));
    }

    @Override
    public Object invoke(Object obj) {
        onAutofilled((String) obj);
        return Unit.INSTANCE;
    }
}
