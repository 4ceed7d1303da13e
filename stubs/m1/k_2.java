// Stand-in for the renamed TextDecoration class of Compose (androidx.compose.ui.text.style.TextDecoration): b = Companion.
package m1;

import androidx.compose.ui.text.style.TextDecoration;

public final class k_2 {
    public static final TextDecoration.Companion b = TextDecoration.Companion;
}
