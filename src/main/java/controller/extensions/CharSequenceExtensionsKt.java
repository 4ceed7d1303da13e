/*
 * True only for text that is non-null and holds a non-whitespace character.
 */
package controller.extensions;

import kotlin.text.StringsKt;

public abstract class CharSequenceExtensionsKt {
    public static final boolean isNotNullOrBlank(CharSequence charSequence) {
        return !(charSequence == null || StringsKt.isBlank(charSequence));
    }
}
