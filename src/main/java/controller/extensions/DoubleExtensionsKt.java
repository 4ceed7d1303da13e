package controller.extensions;

public abstract class DoubleExtensionsKt {

    public static final String formatWholeOrDecimal(double d) {
        // Whole values drop the fraction: 3.0 gives "3", while 2.5 stays "2.5".
        return d % 1.0d == 0.0d ? String.valueOf((int) d) : String.valueOf(d);
    }
}
