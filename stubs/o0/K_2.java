// Stand-in facade for Jetpack Compose runtime EffectsKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class K_2 {
    private K_2() {}
    public static CoroutineScope j(CoroutineContext context, Composer composer) { return EffectsKt.j(context, composer); }
    public static void h(Function0 effect, Composer composer, int changed) { EffectsKt.h(effect, composer, changed); }
    public static void a(Object key, Function1 effect, Composer composer, int changed) { EffectsKt.a(key, effect, composer, changed); }
}
