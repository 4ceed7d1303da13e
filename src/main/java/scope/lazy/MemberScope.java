/*
 * Extends DescriptorScope with lookups of functions and variables by name and with the sets of
 * function, classifier and variable names. EmptyMemberScope is a singleton whose name getters
 * return empty sets and whose lookups, inherited from AbstractMemberScope, find nothing. Companion
 * holds the default accept-all name filter that DescriptorScope.DefaultArguments uses.
 */
package scope.lazy;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lookup.LookupLocation;
import names.Name;
import java.util.Collection;
import java.util.Set;

public interface MemberScope extends DescriptorScope {
    public static final Companion Companion = MemberScope.Companion.INSTANCE;

    Collection getContributedFunctions(Name name, LookupLocation location);

    Collection getContributedVariables(Name name, LookupLocation location);

    Set getFunctionNames();

    Set getClassifierNames();

    Set getVariableNames();

    final class EmptyMemberScope extends AbstractMemberScope {
        public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

        private EmptyMemberScope() {
        }

        @Override
        // scope.lazy.AbstractMemberScope, scope.lazy.MemberScope
        public Set getFunctionNames() {
            return SetsKt.emptySet();
        }

        @Override
        // scope.lazy.AbstractMemberScope, scope.lazy.MemberScope
        public Set getClassifierNames() {
            return SetsKt.emptySet();
        }

        @Override
        // scope.lazy.AbstractMemberScope, scope.lazy.MemberScope
        public Set getVariableNames() {
            // Overrides the inherited null, so unionOrNull over empty scopes yields an empty set
            // instead of null.
            return SetsKt.emptySet();
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        // Default name filter: accepts every name.
        private static final Function1 nameFilter = AcceptAllNames.INSTANCE;

        private Companion() {
        }

        /**
         * True for every name; only a null argument fails, at the parameter check.
         */
        static final boolean acceptName(final Name it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return true;
        }

        public final Function1 getNameFilter() {
            return nameFilter;
        }
    }
}
