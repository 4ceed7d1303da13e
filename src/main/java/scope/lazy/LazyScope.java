/*
 * Wraps a scope supplier so that the scope comes from a lazy value created by a LockFactory. When
 * no factory is given, LockFactoryDefaults.DEFAULT is used. The supplier is wrapped in
 * LazyScopeComputation before it is handed to the factory.
 */
package scope.lazy;

import app.sync.LockFactory;
import app.sync.LockFactoryDefaults;
import app.sync.TryLockAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LazyScope extends AbstractLazyScope {
    private final TryLockAction lazyScope;

    // Resolves the scope and unwraps it when it is itself a lazy scope.
    static final MemberScope unwrapScope(final Function0 getScope) {
        MemberScope scope = (MemberScope) getScope.invoke();
        return scope instanceof AbstractLazyScope ? ((AbstractLazyScope) scope).unwrap() : scope;
    }

    public LazyScope(final Function0 getScope) {
        this(LockFactoryDefaults.DEFAULT, getScope);
    }

    @Override // scope.lazy.AbstractLazyScope
    protected MemberScope computeScope() {
        // Returns whatever the action built in the constructor yields; how often getScope itself
        // runs depends on that action.
        return (MemberScope) this.lazyScope.invoke();
    }

    // Bit 1 of mask selects the default storage manager.
    public LazyScope(final LockFactory storageManager, final Function0 getScope, final int mask, final DefaultConstructorMarker marker) {
        // With mask 1 the given storageManager is discarded, so a null may be passed in that case.
        this((mask & 1) != 0 ? LockFactoryDefaults.DEFAULT : storageManager, getScope);
    }

    public LazyScope(final LockFactory storageManager, final Function0 getScope) {
        super();
        this.lazyScope = storageManager.createLazyValue(new LazyScopeComputation(getScope));
    }
}
