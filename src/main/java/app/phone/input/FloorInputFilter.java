/*
 * Keeps only the characters for which Character.isDigit is true, plus '-' and '.', in their
 * original order; e.g. "1a-2.b" becomes "1-2." and empty input gives an empty String.
 */
package app.phone.input;

final class FloorInputFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FloorInputFilter instance = new FloorInputFilter();

    FloorInputFilter() {
        super(1);
    }

    public final String filterDigitsAndSeparators(String updatedText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedText, "updatedText");
        StringBuilder result = new StringBuilder();
        int i = 0;
        int length = updatedText.length();
        while (i < length) {
            char c = updatedText.charAt(i);
            // Character.isDigit also accepts non-ASCII decimal digits, so those pass through as
            // well.
            if (Character.isDigit(c) || c == '-' || c == '.') {
                result.append(c);
            }
            i++;
        }
        String sb = result.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        return sb;
    }

    @Override
    public Object invoke(Object value) {
        return filterDigitsAndSeparators((String) value);
    }
}
