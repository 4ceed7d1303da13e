// Stand-in facade for Jetpack Compose runtime PrimitiveSnapshotStateKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.MutableFloatState;

public final class w0_2 {
    private w0_2() {}
    public static MutableFloatState a(float value) { return androidx.compose.runtime.SnapshotStateKt.mutableFloatStateOf(value); }
}
