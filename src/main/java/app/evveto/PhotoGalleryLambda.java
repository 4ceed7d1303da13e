/*
 * Emits one icon from a painter resource, a string resource and a theme colour, taking nothing but
 * the composer and mask. Its trace key -1249178368 matches the key PhotoGallerySingletons wraps it
 * under.
 */
package app.evveto;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.theme.AppThemeColor;

/**
 * A composable body with no captured state, so one INSTANCE is shared through
 * PhotoGallerySingletons. It passes a painter resource, a string resource and AppThemeColor's
 * error colour to IconKt.a.
 */
final class PhotoGalleryLambda extends Lambda implements Function2 {
    public static final PhotoGalleryLambda INSTANCE = new PhotoGalleryLambda();

    PhotoGalleryLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 11) == 2 holds when bit 0 is clear and the single slot in i is marked unchanged.
        // With nothing captured, the icon drawn last time can then be kept as is.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1249178368, i, -1, "no.brarafen.sporing.controller.ui.evveTo.ComposableSingletons$PickUpPointPhotoGalleryKt.lambda-1.<anonymous> (PickUpPointPhotoGallery.kt:81)");
        }
        // The colour is read from AppThemeColor.Instance on every run rather than cached, and the
        // third icon argument is left null.
        IconKt.a(PainterResources_androidKt.painterResource(2131165406, composer, 6), StringResources_androidKt.stringResource(2131820877, composer, 6), null, AppThemeColor.Instance.getErrorColor(), composer, 8, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
