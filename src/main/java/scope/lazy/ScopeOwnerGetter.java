/*
 * Holds a ScopeOwner and returns ScopeOwner.ownerOf for it on every invocation, deferring the
 * lookup until called.
 */
package scope.lazy;

import kotlin.jvm.functions.Function0;

class ScopeOwnerGetter implements Function0 {
    private final ScopeOwner owner;

    public ScopeOwnerGetter(final ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ScopeOwner.ownerOf(this.owner);
    }
}
