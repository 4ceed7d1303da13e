// Stand-in facade for Jetpack Compose runtime SnapshotIntStateKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.MutableIntState;

public final class X0_2 {
    private X0_2() {}
    public static MutableIntState a(int value) { return androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(value); }
}
