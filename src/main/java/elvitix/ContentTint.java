package elvitix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

/**
 * Default background-circle color: a color read from the MaterialTheme local (property B). It is a
 * singleton so that default circles compare equal across specs.
 */
final class ContentTint extends Lambda implements Function2 {
    public static final ContentTint INSTANCE = new ContentTint();

    ContentTint() {
        super(2);
    }

    public final long getColor(Composer $composer, int $changed) {
        long color;
        $composer.e(1902594807);
        if (ComposerKt.I()) {
            ComposerKt.U(1902594807, $changed, -1, "com.example.tracker.controller.ui.shared.elviTix.DrawableRequest.getElviTix.<anonymous> (DrawableRequest.kt:55)");
        }
        color = MaterialTheme.a.a($composer, MaterialTheme.b).B();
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
