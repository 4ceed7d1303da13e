/*
 * Shows a phone number with its digits grouped. a() reduces the text to its digits, inserts a
 * space after the fourth and sixth digit, and pairs the result with a PhoneOffsetMapping so cursor
 * positions step over the added spaces. The static formatter does the grouping and also accepts a
 * plain String through formatPhoneNumberText. The output is built from the formatted String alone,
 * so spans of the incoming AnnotatedString are not carried over.
 */
package app.phone.input;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class PhoneNumberVisualTransformation implements VisualTransformation {
    public static final PhoneNumberFormatter formatter = new PhoneNumberFormatter(null);

    @Override
    public TransformedText a(androidx.compose.ui.text.AnnotatedString text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        String formatted = formatter.formatDigits(text);
        return new TransformedText(new androidx.compose.ui.text.AnnotatedString(formatted, null, null, 6, null), new PhoneOffsetMapping());
    }

    public static final class PhoneNumberFormatter {
        private PhoneNumberFormatter() {
        }

        public PhoneNumberFormatter(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String formatPhoneNumberText(String text) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            return formatDigits(new androidx.compose.ui.text.AnnotatedString(text, null, null, 6, null));
        }

        public final String formatDigits(androidx.compose.ui.text.AnnotatedString text) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
            StringBuilder result = new StringBuilder();
            StringBuilder digits = new StringBuilder();
            // Spaces, '+', dashes and any other non-digits are dropped in this first pass.
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    digits.append(c);
                }
            }
            // Groups the digits as "xxxx xx xx..."
            int count = 0;
            for (int i2 = 0; i2 < digits.length(); i2++) {
                char digit = digits.charAt(i2);
                result.append(digit);
                // count equals the index of the digit just appended, so spaces follow indices 3
                // and 5 only: "12345678" gives "1234 56 78", and "1234567890" gives "1234 56 7890"
                // with no third space.
                if (count == 3 || count == 5) {
                    result.append(" ");
                }
                count++;
            }
            String sb = result.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
            return sb;
        }
    }
}
