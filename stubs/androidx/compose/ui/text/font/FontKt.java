// Stand-in for Jetpack Compose UI's FontKt as the Java files call it: b is Font$default(resId, weight,
// style, loadingStrategy, mask, marker). FontStyle and FontLoadingStrategy are inline classes, so
// the real name is not a Java name.
package androidx.compose.ui.text.font;

public final class FontKt {
    private FontKt() {
    }

    public static Font b(int resId, FontWeight weight, int style, int loadingStrategy, int mask, Object marker) {
        return new Font(resId, (mask & 2) != 0 || weight == null ? FontWeight.Companion.getNormal() : weight);
    }
}
