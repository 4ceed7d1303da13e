// Stand-in for the renamed TextAlign class of Compose (androidx.compose.ui.text.style.TextAlign): b = Companion, h = box.
package m1;

import androidx.compose.ui.text.style.TextAlign;

public final class j_2 {
    public static final TextAlign.Companion b = TextAlign.Companion;
    public static TextAlign h(int value) { return TextAlign.h(value); }
}
