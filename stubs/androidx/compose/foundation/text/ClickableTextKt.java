// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.text.ClickableTextKt):
// ClickableText under the short name the Java files call (a).
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class ClickableTextKt {
    public static void a(Object text, Modifier modifier, Object style, boolean softWrap, int overflow, int maxLines,
                         Function1 onTextLayout, Function1 onClick, Composer composer, int changed, int mask) {
        KeyboardOptionsKt.ClickableText((androidx.compose.ui.text.AnnotatedString) text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, mask);
    }
}
