// Renamed name of androidx.compose.foundation.pager.PagerStateKt (Compose foundation) that the Java files call.
package b0;

public final class D_2 extends PagerStateKt {}
