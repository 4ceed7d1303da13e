package app.ui.scaffold;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

/**
 * Supplies the solid ornament color on the failed page by reading a color from MaterialTheme inside a
 * replaceable group.
 */
final class LoadingFailedContentColor extends Lambda implements Function2 {
    public static final LoadingFailedContentColor INSTANCE = new LoadingFailedContentColor();

    LoadingFailedContentColor() {
        super(2);
    }

    public final long resolveColor(Composer composer, int changed) {
        composer.startReplaceableGroup(697036268);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(697036268, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.LoadingFailedPage.<anonymous> (LoadingFailedPage.kt:52)");
        }
        long background = MaterialTheme.a.a(composer, MaterialTheme.b).a();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return background;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Function2 must return an Object, so the long is passed through Color.g. resolveColor
        // gives the raw value.
        return Color.g(resolveColor((Composer) o, ((Number) o1).intValue()));
    }
}
