package rensalia.states;

import androidx.compose.runtime.Composer;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.PaddingKt;

import kotlin.jvm.functions.Function0;

import no.brarafen.sporing.controller.R;
import texts.GLBodyTextKt;

/** The distribution dates widget without a postal code: a clickable text asking for one, padded. */
public abstract class GLMissingPostalCodeKt {
    public static final void GLMissingPostalCode(float padding, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceableGroup(-1021839655);
        String text = composer.consume(CompositionLocalsKt.getLocalContext()).getString(R.string.error_missing_postal_code);
        GLBodyTextKt.GLBodyBlackText(text, PaddingKt.b(ActionKt.clickable(GlanceModifier.Companion, onClick, composer, 0), padding), 0, composer, 0, 4);
        composer.endReplaceableGroup();
    }
}
