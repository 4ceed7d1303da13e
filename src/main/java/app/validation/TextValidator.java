package app.validation;

import kotlin.jvm.internal.Intrinsics;
import no.brarafen.sporing.controller.R;

/** Checks a typed form text; answers the string id of the error message, or null when the text passes. */
public final class TextValidator {
    public static final TextValidator INSTANCE = new TextValidator();

    private TextValidator() {
    }

    public final Integer validate(String text, int maxLength, int minLength) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.isBlank() || text.trim().length() < minLength) {
            return R.string.error_missing_mandatory_field;
        }
        if (text.length() > maxLength) {
            return R.string.input_too_long;
        }
        return null;
    }

    /** minLength is 1 unless bit 4 of mask is clear. */
    public static Integer validate$default(TextValidator validator, String text, int maxLength, int minLength, int mask, Object marker) {
        return validator.validate(text, maxLength, (mask & 4) != 0 ? 1 : minLength);
    }
}
