// Stand-in facade for Jetpack Compose runtime internal ComposableLambdaKt under the renamed name that the project's Java files call; hands on to the stand-in's real class.
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class c_2 {
    private c_2() {}
    public static ComposableLambda b(Composer composer, int key, boolean tracked, Object block) { return ComposableLambdaKt.composableLambda(composer, key, tracked, block); }
    public static ComposableLambda c(int key, boolean tracked, Object block) { return ComposableLambdaKt.composableLambdaInstance(key, tracked, block); }
}
