package controller.extensions;

public abstract class DoubleExtensionsKt {

    public static final String formatWholeOrDecimal(double d) {
        // Whole values drop the fraction: 3.0 gives "3", while 2.5 stays "2.5".
        return d % 1.0d == 0.0d ? String.valueOf((int) d) : String.valueOf(d);
    }

    /** The text read as a number; text that is not a number counts as 0. */
    public static final double get_double(String str) {
        Double value = kotlin.text.StringsKt.toDoubleOrNull(str);
        return value != null ? value : 0.0d;
    }
}
