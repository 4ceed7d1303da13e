package buttons;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public abstract class SpinnerContentKt {
    /**
     * A button label that gives way to the style's loading indicator while showSpinner is true;
     * the label keeps its size either way. changed: 14 for text, 896 for showSpinner.
     */
    public static final void SpinnerContent(Function2 text, SpinnerStyle style, boolean showSpinner, Composer composer, int changed) {
        LoadingTextLayoutKt.loadingTextLayout(text, style.getIndicator(), showSpinner, composer, (changed & 14) | 48 | (changed & 896));
    }
}
