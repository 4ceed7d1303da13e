package homepage2;

import Z0.v_2;
import Z0.x_2;

import S7.A_2;

import e8.l_2;

import f8.p_2;
import f8.r;

/**
 * Holds no state, so the single INSTANCE is shared by every section header title.
 */
final class HeadingSemantics extends r implements l_2 {
    public static final HeadingSemantics INSTANCE = new HeadingSemantics();

    HeadingSemantics() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((x_2) obj);
        return A_2.a;
    }

    public final void invoke(x_2 semantics) {
        p_2.f(semantics, "$this$semantics");
        v_2.r(semantics);
    }
}
