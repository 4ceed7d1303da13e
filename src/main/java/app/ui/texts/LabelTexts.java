package app.ui.texts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;

/** Small label over a value, from a string resource; drawn as small body text. */
public final class LabelTexts {
    private LabelTexts() {
    }

    public static final void label(int resId, TextModifier modifier, TextAlign textAlign, Composer composer, int changed, int defaults) {
        BodySmallTexts.BodySmallBlackTextRes(resId, modifier, textAlign, composer, changed, defaults);
    }
}
