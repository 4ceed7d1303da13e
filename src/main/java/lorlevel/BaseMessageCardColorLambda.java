/*
 * Supplies a composable color for the message card's drawable. The singleton is passed to
 * DrawableRequest.toDrawableSpec$default in BaseMessageCard, and each call reads a long from
 * MaterialTheme inside its own replaceable group.
 */
package lorlevel;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BaseMessageCardColorLambda extends Lambda implements Function2 {
    public static final BaseMessageCardColorLambda INSTANCE = new BaseMessageCardColorLambda();

    BaseMessageCardColorLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The generic Function2 entry unwraps the composer and the flags, then passes the long
        // through Color.g so that it can be returned as an Object.
        return Color.g(invoke((Composer) obj, ((Number) obj2).intValue()));
    }

    public final long invoke(Composer composer, int changed) {
        // The start and end calls must pair with the same key, and the trace calls only run while
        // a trace is active.
        composer.startReplaceableGroup(-2054585353);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2054585353, changed, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.BaseMessageCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseMessageCard.kt:75)");
        }
        long color = MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).s();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }
}
