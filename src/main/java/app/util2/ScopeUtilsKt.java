/*
 * Collection helpers: union merges two collections in insertion order and may modify or return one
 * of its inputs, and filterNonEmptyScopes copies an iterable of scopes, dropping nulls and one
 * shared scope instance.
 */
package app.util2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import q9.k_2;

public abstract class ScopeUtilsKt {
    // Adds the second collection to the first one, reusing the first when it already is a LinkedHashSet.
    public static final Collection union(Collection firstSet, Collection secondSet) {
        Intrinsics.checkNotNullParameter(secondSet, "collection");
        // An empty secondSet returns firstSet even when firstSet is null. A null firstSet returns
        // secondSet itself.
        if (secondSet.isEmpty()) {
            return firstSet;
        }
        if (firstSet == null) {
            return secondSet;
        }
        // A LinkedHashSet firstSet is changed in place, so callers holding it see the added
        // elements.
        if (firstSet instanceof LinkedHashSet) {
            ((LinkedHashSet) firstSet).addAll(secondSet);
            return firstSet;
        }
        // Worked example: list [a, b, a] with [b, c] gives set {a, b, c}; duplicates from either
        // input drop out.
        AbstractCollection mergedSet = new LinkedHashSet(firstSet);
        mergedSet.addAll(secondSet);
        return mergedSet;
    }

    public static final k_2 filterNonEmptyScopes(Iterable scopes) {
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        k_2 nonEmptyScopes = new k_2();
        for (Object scope : scopes) {
            // Each element is cast to b9.k_2, so an element of any other type throws
            // ClassCastException.
            b9.k_2 memberScope = (b9.k_2) scope;
            // The comparison is by identity against the shared b9.k_2.b_2.b instance, so only that
            // exact object is dropped, not equal copies.
            if (memberScope != null && memberScope != b9.k_2.b_2.b) {
                nonEmptyScopes.add(scope);
            }
        }
        return nonEmptyScopes;
    }
}
