// Stand-in facade for Jetpack Compose runtime Updater (constructor-impl a, set-impl b) under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;

public final class v1_2 {
    private v1_2() {}
    public static Composer a(Composer composer) { return composer; }
    public static void b(Composer composer, Object value, Function2 block) { Updater.set(composer, value, block); }
}
