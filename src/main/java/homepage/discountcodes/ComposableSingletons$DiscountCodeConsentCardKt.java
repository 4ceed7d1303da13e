/*
 * Holds the consent card's dismiss icon as one static composable lambda, so every composition of
 * the card gets the same instance. dismissIcon() returns it. The lambda takes the composer and the
 * changed flags; it either skips or passes the icon_close painter and the close string to
 * IconKt.a.
 */
package homepage.discountcodes;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The consent card's shared composable lambdas, created once when the class loads.
 */
public final class ComposableSingletons$DiscountCodeConsentCardKt {
    /**
     * The static field and INSTANCE coexist; dismissIcon() reads the static field, so either path
     * gives the same lambda.
     */
    public static final ComposableSingletons$DiscountCodeConsentCardKt INSTANCE = new ComposableSingletons$DiscountCodeConsentCardKt();
    /** The close icon of the card's dismiss button. */
    private static final Function2 dismissIcon = ComposableLambdaKt.composableLambdaInstance(-1407566114, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer $composer = (Composer) composer;
            // With unchanged flags and a skipping composer, the earlier icon is kept without
            // rebuilding it.
            if ((((Number) changed).intValue() & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // The painter and the description are resolved from resources on each run that is
                // not skipped.
                IconKt.a(PainterResources_androidKt.painterResource(no.brarafen.sporing.R.drawable.icon_close, $composer, 0),
                        StringResources_androidKt.stringResource(no.brarafen.sporing.R.string.close, $composer, 0), null,
                        MaterialTheme.INSTANCE.a($composer, MaterialTheme.$stable).I(), $composer, 8, 4);
            }
            return Unit.INSTANCE;
        }
    });

    public final Function2 dismissIcon() {
        return dismissIcon;
    }
}
