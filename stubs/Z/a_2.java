// Renamed name of androidx.compose.foundation.lazy.LazyDslKt (Compose foundation) that the Java files call.
package Z;

public final class a_2 extends LazyDslKt {}
