// Stand-in for the renamed FontWeight class of Compose (androidx.compose.ui.text.font.FontWeight): b = Companion.
package g1;

import androidx.compose.ui.text.font.FontWeight;

public final class C_2 {
    public static final FontWeight.Companion b = FontWeight.Companion;
}
