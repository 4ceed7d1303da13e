// Stand-in for Jetpack Compose foundation (androidx.compose.foundation.shape.RoundedCornerShapeKt)
// under the names the Java files call: a = RoundedCornerShape(percent), c = RoundedCornerShape(dp),
// f = CircleShape.
package androidx.compose.foundation.shape;

public class RoundedCornerShapeKt {
    public static RoundedCornerShape a(int percent) { return RoundedCornerShapes.a(percent); }
    public static RoundedCornerShape c(float size) { return RoundedCornerShapes.c(size); }
    public static RoundedCornerShape f() { return RoundedCornerShapes.f(); }
    public static RoundedCornerShape getCircleShape() { return RoundedCornerShapes.f(); }
}
