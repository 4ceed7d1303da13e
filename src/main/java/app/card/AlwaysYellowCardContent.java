/*
 * Adapts a caller's ColumnScope content for use as a Card body. It keeps the content Function3
 * given at construction and forwards the card's column receiver to it, skipping when nothing
 * changed.
 */
package app.card;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class AlwaysYellowCardContent extends Lambda implements Function3 {
    final Function3 content;

    AlwaysYellowCardContent(Function3 content) {
        super(3);
        this.content = content;
    }

    public final void renderContent(ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // When the receiver's slot (mask 14) is uncertain, the composer compares the scope itself
        // and records 4 if it differs or 2 if it is the same.
        if ((changed & 14) == 0) {
            changed |= composer.changed($this$Card) ? 4 : 2;
        }
        // A masked value of 18 means the receiver is unchanged and no run is forced, so a skipping
        // composer keeps the earlier output.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1439444586, changed, -1, "no.brarafen.sporing.controller.ui.shared.card.AlwaysYellowCard.<anonymous>.<anonymous> (Cards.kt:63)");
        }
        // Only the receiver's slot bits are passed on, because the scope is also the first
        // argument in the content's own flag layout.
        this.content.invoke($this$Card, composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderContent((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
