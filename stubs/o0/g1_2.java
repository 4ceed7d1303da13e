// Stand-in facade for Jetpack Compose runtime SnapshotStateKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class g1_2 {
    private g1_2() {}
    public static MutableState h(Object value, SnapshotMutationPolicy policy, int mask, Object marker) { return SnapshotStateKt.h(value, policy, mask, marker); }
    public static State c(Function0 calculation) { return SnapshotStateKt.derivedStateOf(calculation); }
}
