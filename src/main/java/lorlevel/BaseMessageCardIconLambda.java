/*
 * Draws the trailing icon of the message card, tinted with the color captured at construction.
 * BaseMessageCard wraps a new instance in composableLambda under key 1679599984 and hands it to
 * IconButton, which calls it with a composer and change flags.
 */
package lorlevel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: BaseMessageCard.kt */
final class BaseMessageCardIconLambda extends Lambda implements Function2 {
    /**
     * A packed color long, taken from BaseMessageCard's iconTint argument.
     */
    final long iconTint;

    BaseMessageCardIconLambda(long iconTint) {
        super(2);
        this.iconTint = iconTint;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Mask 11 covers bits 0, 1 and 3. When only bit 1 of these is set and the composer allows
        // skipping, the earlier output is kept and nothing is drawn again.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1679599984, changed, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.BaseMessageCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseMessageCard.kt:101)");
        }
        // Both resource lookups take 6 as their flags. The trailing 4 leaves the third argument,
        // the null modifier, at its default.
        IconKt.a(PainterResources_androidKt.painterResource(2131165422, composer, 6), StringResources_androidKt.stringResource(2131820872, composer, 6), (Modifier) null, iconTint, composer, 8, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
