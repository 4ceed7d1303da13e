// Stand-in facade for Jetpack Compose ui.platform AndroidCompositionLocals_androidKt under the renamed name that the project's Java files call.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c0_2 {
    private c0_2() {}
    public static ProvidableCompositionLocal f() { return AndroidCompositionLocals_androidKt.f(); }
    public static ProvidableCompositionLocal g() { return AndroidCompositionLocals_androidKt.g(); }
    public static ProvidableCompositionLocal i() { return AndroidCompositionLocals_androidKt.i(); }
}
