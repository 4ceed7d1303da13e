package rensalia.states;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.PaddingKt;

import no.brarafen.sporing.controller.R;
import texts.GLBodyTextKt;

/** The distribution dates widget while the dates load: a padded loading text. */
public abstract class GLRensaLiaIsLoadingKt {
    public static final void GLRensaLiaIsLoading(float padding, Composer composer, int changed) {
        composer.startReplaceableGroup(1390548236);
        String text = composer.consume(CompositionLocalsKt.getLocalContext()).getString(R.string.distribution_dates_loading);
        GLBodyTextKt.GLBodyBlackText(text, PaddingKt.b(GlanceModifier.Companion, padding), 0, composer, 0, 4);
        composer.endReplaceableGroup();
    }
}
