/*
 * Supplies the body of a top-bar button, for a RowScope receiver. It calls IconKt.a with a painter
 * and a string from resources, a size modifier, and a color from MaterialTheme.
 * HomePageTopBarSingletons exposes the shared INSTANCE, wrapped under key 1097463610.
 */
package homepage2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HomePageTopBarLambda1 extends Lambda implements Function3 {
    public static final HomePageTopBarLambda1 INSTANCE = new HomePageTopBarLambda1();

    HomePageTopBarLambda1() {
        super(3);
    }

    public final void Content(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when ($changed & 81) is 16 and the composer is skipping; any
        // other value emits the call.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1097463610, $changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.ComposableSingletons$HomePageTopBarKt.lambda-1.<anonymous> (HomePageTopBar.kt:50)");
            }
            Modifier tint = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            // The value named tint is the size modifier, not a color. The color argument is the
            // value from MaterialTheme.a(...).v().
            IconKt.a(PainterResources_androidKt.painterResource(2131165405, $composer, 6), StringResources_androidKt.stringResource(2131820962, $composer, 6), tint, MaterialTheme.a.a($composer, MaterialTheme.b).v(), $composer, 392, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
