package buttons;

import kotlin.jvm.functions.Function2;

/**
 * Which loading indicator a spinner button shows in place of its label: the default one of the
 * full-width buttons, or the one sized for the small buttons.
 */
public final class SpinnerStyle {
    public static final Companion Companion = new Companion();
    private static final SpinnerStyle DEFAULT = new SpinnerStyle(PrimaryButtonLambdas.loadingIndicatorLambda);
    private static final SpinnerStyle SIZE = new SpinnerStyle(PrimaryButtonLambdas.loadingIndicatorLambda2);

    private final Function2 indicator;

    private SpinnerStyle(Function2 indicator) {
        this.indicator = indicator;
    }

    public final Function2 getIndicator() {
        return indicator;
    }

    public static final class Companion {
        public final SpinnerStyle getDefault() {
            return DEFAULT;
        }

        public final SpinnerStyle getSize() {
            return SIZE;
        }
    }
}
