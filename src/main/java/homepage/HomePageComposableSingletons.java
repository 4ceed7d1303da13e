/*
 * Holds one composable lambda, created together with the singleton, for the home list to use as
 * its last item instead of building a new lambda at each composition. getTrailingItem returns that
 * same instance every time, and TrailingItem is its body.
 */
package homepage;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The home list's shared items: the trailing space below the last section. */
public final class HomePageComposableSingletons {
    public static final HomePageComposableSingletons INSTANCE = new HomePageComposableSingletons();

    /**
     * composableLambdaInstance wraps TrailingItem under a fixed key, so Compose recognises the
     * same lambda on each recomposition.
     */
    private final Function3 trailingItem = ComposableLambdaKt.composableLambdaInstance(-1530261467, false, new TrailingItem());

    private HomePageComposableSingletons() {
    }

    public final Function3 getTrailingItem() {
        return this.trailingItem;
    }

    static final class TrailingItem extends Lambda implements Function3 {
        TrailingItem() {
            // Arity 3: the lazy item scope, the composer and the changed flags.
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // When the changed flags allow it and the composer is skipping, the group is skipped
            // and the spacer from the last composition stays.
            if ((((Number) changed).intValue() & 81) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.p(32)), c, 6);
            }
            return Unit.INSTANCE;
        }
    }
}
