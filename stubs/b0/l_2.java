// Renamed name of androidx.compose.foundation.pager.PagerKt (Compose foundation) that the Java files call.
package b0;

public final class l_2 extends PagerKt {}
