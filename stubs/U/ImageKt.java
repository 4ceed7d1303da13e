// Renamed name of androidx.compose.foundation.ImageKt (Compose foundation) that the Java files call.
package U;

public final class ImageKt extends androidx.compose.foundation.ImageKt {}
