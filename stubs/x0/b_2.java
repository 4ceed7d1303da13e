// Stand-in facade for Jetpack Compose runtime saveable RememberSaveableKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    private b_2() {}
    public static Object c(Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed, int mask) { return RememberSaveableKt.c(inputs, saver, key, init, composer, changed, mask); }
    public static MutableState d(Object[] inputs, Saver stateSaver, String key, Function0 init, Composer composer, int changed, int mask) { return (MutableState) RememberSaveableKt.c(inputs, stateSaver, key, init, composer, changed, mask); }
}
