// Stand-in for the renamed KeyboardType class of Compose (androidx.compose.ui.text.input.KeyboardType): a = Companion.
package h1;

import androidx.compose.ui.text.input.KeyboardType;

public final class F_2 {
    public static final KeyboardType.Companion a = KeyboardType.Companion;
}
