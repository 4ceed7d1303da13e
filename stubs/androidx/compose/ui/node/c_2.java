// Stand-in facade for Jetpack Compose ui.node ComposeUiNode (its Companion) under the renamed name that the project's Java files call.
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    private c_2() {}
    public static final a_2 a0 = new a_2();

    public static final class a_2 {
        public Function0 a() { return ComposeUiNode.Companion.getConstructor(); }
        public Function2 b() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }
        public Function2 c() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
        public Function2 d() { return ComposeUiNode.Companion.getSetModifier(); }
        public Function2 e() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
    }
}
