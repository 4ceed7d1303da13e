/*
 * Reduces a string to its digits, in their original order; AskPostalCode hands this filter to its
 * postal-code field.
 */
package delivery.dates.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Keeps only the digits of the typed postal code
final class PostalCodeDigitFilter extends Lambda implements Function1 {
    public static final PostalCodeDigitFilter INSTANCE = new PostalCodeDigitFilter();

    PostalCodeDigitFilter() {
        super(1);
    }

    public final String invoke(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char charAt = input.charAt(i);
            // Character.isDigit also accepts non-ASCII Unicode digits. For example, "12 34-a"
            // gives "1234", and an empty input gives an empty string.
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
