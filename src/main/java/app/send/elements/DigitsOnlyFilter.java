/*
 * Removes every non-digit character from a string. It is handed to the postal code field as a
 * filter function. filterDigits walks the input once and appends each char that Character.isDigit
 * accepts. invoke casts its argument to String and delegates to filterDigits, and callers share
 * the single INSTANCE.
 */
package app.send.elements;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Input filter that keeps only the digit characters of the typed text
final class DigitsOnlyFilter extends Lambda implements Function1 {
    public static final DigitsOnlyFilter INSTANCE = new DigitsOnlyFilter();

    DigitsOnlyFilter() {
        super(1);
    }

    public final String filterDigits(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        StringBuilder digitsBuilder = new StringBuilder();
        int length = input.length();
        for (int i = 0; i < length; i++) {
            char charAt = input.charAt(i);
            // Character.isDigit also accepts non-ASCII decimal digits such as Arabic-Indic ones.
            // Example: "12a 3" gives "123", and an empty input gives "".
            if (Character.isDigit(charAt)) {
                digitsBuilder.append(charAt);
            }
        }
        String string = digitsBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @Override
    public Object invoke(Object p1) {
        return filterDigits((String) p1);
    }
}
