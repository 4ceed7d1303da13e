/*
 * Adapts a five-argument composable call into one call to ShowRensaLiaKt.showDistributionRow for a
 * single date row; ShowRensaLiaSingletons wraps its single instance as lambda1.
 */
package delivery.dates.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

import androidx.compose.runtime.Composer;
import o0.o_2;

final class ShowRensaLiaContent extends Lambda implements Function5 {
    public static final ShowRensaLiaContent INSTANCE = new ShowRensaLiaContent();

    ShowRensaLiaContent() {
        super(5);
    }

    public final void showRensaLia(ZonedDateTime currentDate, boolean isOddRow, boolean isSelected, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        if (o_2.I()) {
            o_2.U(-1041468011, i, -1, "no.parcelhub.tracking.controller.ui.homePage.elements.homePageRensaLia.elements.ComposableSingletons$ShowRensaLiaKt.lambda-1.<anonymous> (ShowRensaLia.kt:65)");
        }
        // The mask keeps bits 4–9 of i and puts a fixed 8 in place of bits 1–3. For example, i =
        // 144 gives 128 | 16 | 8 = 152.
        ShowRensaLiaKt.showDistributionRow(currentDate, isOddRow, isSelected, composer, i & 896 | (i & 112 | 8));
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        // Unboxing the two Boolean arguments throws NullPointerException if either one is null.
        showRensaLia((ZonedDateTime) o, (Boolean) o1, (Boolean) o2, (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
