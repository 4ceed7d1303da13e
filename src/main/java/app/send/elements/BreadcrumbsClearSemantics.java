/*
 * Stateless singleton semantics block that Breadcrumbs passes to clearAndSetSemantics on its
 * weighted row of step bars. Because that call replaces the subtree's semantics, the bars expose
 * nothing of their own.
 */
package app.send.elements;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BreadcrumbsClearSemantics extends Lambda implements Function1 {
    public static final BreadcrumbsClearSemantics INSTANCE = new BreadcrumbsClearSemantics();

    BreadcrumbsClearSemantics() {
        super(1);
    }

    /**
     * Generic Function1 entry point that casts the argument, runs the typed invoke and returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object receiver) {
        invoke((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver receiver) {
        // Sets nothing, so the cleared node carries no semantics.
    }
}
