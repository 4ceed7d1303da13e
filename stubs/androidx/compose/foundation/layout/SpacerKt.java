// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.layout.SpacerKt): Spacer under its real and short names.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class SpacerKt {
    public static void Spacer(Modifier modifier, Composer composer, int changed) { LayoutsKt.Spacer(modifier, composer, changed); }
    public static void a(Modifier modifier, Composer composer, int changed) { LayoutsKt.Spacer(modifier, composer, changed); }
}
