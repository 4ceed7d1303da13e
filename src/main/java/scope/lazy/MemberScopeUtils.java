/*
 * Merges the variable names of several member scopes into one set.
 */
package scope.lazy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.Set;

public abstract class MemberScopeUtils {
    // Returns null as soon as one scope cannot list its names.
    public static final Set unionOrNull(final Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        HashSet result = new HashSet<>();
        // For example, scopes with {a, b} and {b, c} give {a, b, c}, and an empty iterable gives
        // an empty set. Every element must be a MemberScope.
        for (Object element : iterable) {
            Iterable names = ((MemberScope) element).getVariableNames();
            if (names == null) {
                return null;
            }
            CollectionsKt.addAll(result, names);
        }
        return result;
    }
}
