// Stand-in facade for Jetpack Compose ui.platform CompositionLocalsKt under the renamed name that the project's Java files call.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class v0_2 {
    private v0_2() {}
    public static ProvidableCompositionLocal g() { return CompositionLocalsKt.g(); }
    public static ProvidableCompositionLocal h() { return CompositionLocalsKt.h(); }
}
