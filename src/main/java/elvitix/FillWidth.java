/*
 * Modifier transform that draw hands to conditional together with the size-bounding lambda. Which
 * one applies depends on whether the spec has a background circle. INSTANCE is a single shared
 * object, and its body only appends SizeKt.f to the receiver modifier.
 */
package elvitix;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FillWidth extends Lambda implements Function3 {
    public static final FillWidth INSTANCE = new FillWidth();

    FillWidth() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return invoke((Modifier) p1, (Composer) p2, ((Number) p3).intValue());
    }

    public final Modifier invoke(Modifier conditional, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(conditional, "$this$conditional");
        $composer.e(-814602503);
        if (ComposerKt.I()) {
            ComposerKt.U(-814602503, $changed, -1, "com.example.tracker.controller.ui.shared.elviTix.Draw.<anonymous> (Draw.kt:122)");
        }
        // Mask 1 marks the 0.0f argument as omitted, so the callee substitutes its own default
        // value.
        conditional = SizeKt.f(conditional, 0.0f, 1, null);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.N();
        return conditional;
    }
}
