// Stand-in for the renamed ImeAction class of Compose (androidx.compose.ui.text.input.ImeAction): b = Companion.
package h1;

import androidx.compose.ui.text.input.ImeAction;

public final class y_2 {
    public static final ImeAction.Companion b = ImeAction.Companion;
}
