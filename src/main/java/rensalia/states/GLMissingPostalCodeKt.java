package rensalia.states;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function0;

import no.brarafen.sporing.controller.R;
import texts.GLBodyTextKt;

/** The distribution dates widget without a postal code: a clickable text asking for one, padded. */
public abstract class GLMissingPostalCodeKt {
    public static final void GLMissingPostalCode(float padding, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceableGroup(-1021839655);
        String text = ((android.content.Context) composer.consume(V1.l_2.b())).getString(R.string.error_missing_postal_code);
        GLBodyTextKt.GLBodyBlackText(text, f2.n_2.b(W1.b_2.b(GlanceModifier.a_5, onClick, composer, 0), padding), 0, composer, 0, 4);
        composer.endReplaceableGroup();
    }
}
