/*
 * Provides a shared Function0 that does nothing and returns Unit; OffersCard uses it when the
 * caller omits onCardClick.
 */
package homepage.discountcodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OffersNoOpAction extends Lambda implements Function0 {
    public static final OffersNoOpAction INSTANCE = new OffersNoOpAction();

    OffersNoOpAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
