/*
 * Identity page-index mapping used when HorizontalPagerIndicator is called without one. The int
 * overload returns its argument boxed, and the Object overload unboxes any Number first.
 */
package app.evveto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HorizontalPagerIndicatorLambda extends Lambda implements Function1 {
    public static final HorizontalPagerIndicatorLambda INSTANCE = new HorizontalPagerIndicatorLambda();

    HorizontalPagerIndicatorLambda() {
        super(1);
    }

    public final Integer invoke(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
