/*
 * Name filter that accepts every non-null name by delegating to MemberScope.Companion.acceptName;
 * it is the Companion's default filter.
 */
package scope.lazy;

import kotlin.jvm.functions.Function1;
import names.Name;

class AcceptAllNames implements Function1 {
    public static final AcceptAllNames INSTANCE = new AcceptAllNames();

    public AcceptAllNames() {
    }

    @Override
    public Object invoke(Object p1) {
        return MemberScope.Companion.acceptName((Name) p1);
    }
}
