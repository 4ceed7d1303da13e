package rensalia.states;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.PaddingKt;

import kotlin.jvm.functions.Function0;

import texts.GLBodyTextKt;

/** The distribution dates widget's error: the message as a clickable text, padded. */
public abstract class GLRensaLiaErrorKt {
    public static final void GLRensaLiaError(Context context, float padding, String message, Function0 onClick, Composer composer, int changed) {
        composer.startReplaceableGroup(-1843360431);
        GLBodyTextKt.GLBodyBlackText(message, PaddingKt.b(ActionKt.clickable(GlanceModifier.Companion, onClick, composer, 0), padding), 0, composer, 0, 4);
        composer.endReplaceableGroup();
    }
}
