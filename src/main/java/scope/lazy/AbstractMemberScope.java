/*
 * Provides a base MemberScope in which every lookup finds nothing. By-name lookups and
 * getContributedDescriptors return empty lists, and getContributedClassifier returns null. The
 * function and classifier name sets are derived by filtering getContributedDescriptors, so a
 * subclass that overrides only that method gets matching name sets. getVariableNames returns null
 * instead of a set, and MemberScopeUtils.unionOrNull treats that as names that cannot be listed.
 */
package scope.lazy;

import kotlin.collections.CollectionsKt;
import descriptors.ClassifierDescriptor;
import descriptors.FunctionDescriptor;
import filters.NameFilters;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lookup.LookupLocation;
import names.Name;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AbstractMemberScope implements MemberScope {
    @Override // scope.lazy.MemberScope
    public Set getFunctionNames() {
        // Asks for function descriptors with an accept-all name filter, then keeps only
        // FunctionDescriptor instances. The LinkedHashSet drops duplicate names and keeps
        // first-seen order. With the base getContributedDescriptors the result is an empty set.
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, NameFilters.alwaysTrue());
        LinkedHashSet names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof FunctionDescriptor) {
                Name name = ((FunctionDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                names.add(name);
            }
        }
        return names;
    }

    @Override // scope.lazy.MemberScope
    public Collection getContributedFunctions(final Name name, final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return (Collection) CollectionsKt.emptyList();
    }

    @Override // scope.lazy.MemberScope
    public Set getClassifierNames() {
        // Same scheme as getFunctionNames, but for ClassifierDescriptor entries.
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS, NameFilters.alwaysTrue());
        LinkedHashSet names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof ClassifierDescriptor) {
                Name name = ((ClassifierDescriptor) descriptor).getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                names.add(name);
            }
        }
        return names;
    }

    @Override // scope.lazy.MemberScope
    public Collection getContributedVariables(final Name name, final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return (Collection) CollectionsKt.emptyList();
    }

    @Override // scope.lazy.MemberScope
    public Set getVariableNames() {
        // Null, not an empty set, so callers must handle null. EmptyMemberScope overrides this to
        // return an empty set.
        return null;
    }

    @Override // scope.lazy.DescriptorScope
    public Collection getContributedDescriptors(final DescriptorKindFilter kindFilter, final Function1 nameFilter) {
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return (Collection) CollectionsKt.emptyList();
    }

    @Override // scope.lazy.DescriptorScope
    public ClassifierDescriptor getContributedClassifier(final Name name, final LookupLocation location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(location, "location");
        return null;
    }
}
