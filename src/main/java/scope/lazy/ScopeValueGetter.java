/*
 * Holds a ScopeValueHolder and returns ScopeOwner.scopeFor for it on each invocation, so the scope
 * is looked up only when called.
 */
package scope.lazy;

import kotlin.jvm.functions.Function0;
import holders.ScopeValueHolder;

class ScopeValueGetter implements Function0 {
    private final ScopeValueHolder holder;

    public ScopeValueGetter(final ScopeValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ScopeOwner.scopeFor(this.holder);
    }
}
