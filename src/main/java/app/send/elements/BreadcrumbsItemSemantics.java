/*
 * Stateless singleton semantics block that Breadcrumbs passes to TextModifier.applyProperties for
 * the step text that sits beside the bars.
 */
package app.send.elements;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BreadcrumbsItemSemantics extends Lambda implements Function1 {
    public static final BreadcrumbsItemSemantics INSTANCE = new BreadcrumbsItemSemantics();

    BreadcrumbsItemSemantics() {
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
