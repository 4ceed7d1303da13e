/*
 * Holds an OwnerScope and returns OwnerScope.ownerScopeOf for it each time it is invoked,
 * deferring the lookup.
 */
package scope.lazy;

import kotlin.jvm.functions.Function0;

class OwnerScopeGetter implements Function0 {
    private final OwnerScope owner;

    public OwnerScopeGetter(final OwnerScope owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return OwnerScope.ownerScopeOf(this.owner);
    }
}
