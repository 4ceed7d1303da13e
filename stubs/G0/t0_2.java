// Stand-in for the renamed ClipOp class of Compose (androidx.compose.ui.graphics.ClipOp) as the int Java callers
// pass: a = Companion, whose getters are a = Difference, b = Intersect.
package G0;

public final class t0_2 {
    public static final Companion a = new Companion();

    private t0_2() {}

    public static final class Companion {
        public int a() { return 0; }
        public int b() { return 1; }
    }
}
