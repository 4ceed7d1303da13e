// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.BorderStrokeKt).
package androidx.compose.foundation;


public class BorderStrokeKt {
    public static BorderStroke a(float width, long color) { return new BorderStroke(width, (Object) color); }
}
