/*
 * Holds an OwnerScope and returns OwnerScope.ownerPackageOf for it each time it is invoked,
 * deferring the lookup.
 */
package scope.lazy;

import kotlin.jvm.functions.Function0;

class OwnerPackageGetter implements Function0 {
    private final OwnerScope owner;

    public OwnerPackageGetter(final OwnerScope owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return OwnerScope.ownerPackageOf(this.owner);
    }
}
