package elvitix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

/**
 * Default icon tint: a color read from the MaterialTheme local (property I) in its own group. It is a
 * singleton so that specs built with the default tint compare equal.
 */
final class IconTint extends Lambda implements Function2 {
    public static final IconTint INSTANCE = new IconTint();

    IconTint() {
        super(2);
    }

    public final long getColor(Composer $composer, int $changed) {
        long color;
        $composer.e(-84274837);
        if (ComposerKt.I()) {
            ComposerKt.U(-84274837, $changed, -1, "com.example.tracker.controller.ui.shared.elviTix.DrawableRequest.getElviTix.<anonymous> (DrawableRequest.kt:52)");
        }
        color = MaterialTheme.a.a($composer, MaterialTheme.b).I();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        $composer.N();
        return color;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return Color.g(getColor((Composer) p1, ((Number) p2).intValue()));
    }
}
