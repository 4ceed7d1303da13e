/*
 * Stateless singleton content lambda. Each run renders a single headline text whose string comes
 * from a resource, unless the skip branch applies.
 */
package app.logout;

import app.ui.texts.HeadlineSmallTextsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: Logout.kt */
final class LogoutContent extends Lambda implements Function2 {
    public static final LogoutContent instance = new LogoutContent();

    LogoutContent() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 11) == 2 && $composer.u()) {
            $composer.A();
        } else {
            if (ComposerKt.I()) {
                // The trace key -1566191052 is the same key LogoutComposables uses when wrapping
                // this lambda.
                ComposerKt.U(-1566191052, $changed, -1, "no.brarafen.sporing.controller.ui.logout.ComposableSingletons$LogoutKt.lambda-1.<anonymous> (Logout.kt:41)");
            }
            HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.b(2131820749, $composer, 6), null, null, $composer, 0, 6);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }
}
