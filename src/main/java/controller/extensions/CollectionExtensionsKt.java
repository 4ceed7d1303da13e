/*
 * Standalone collection helpers that share no state: grouping by a computed key, building an SQL
 * OR condition from values, joining with a distinct final separator, and obtaining an ArrayList.
 */
package controller.extensions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CollectionExtensionsKt {
    /**
     * Keys keep their first-seen order because the map is a LinkedHashMap, and elements keep input
     * order within each group. Elements whose key is null are dropped; for example, ["a", "bb",
     * "c"] keyed by length gives {1=[a, c], 2=[bb]}.
     */
    public static final Map groupByNotNull(Iterable iterable, Function1 keySelector) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(keySelector, "keySelector");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : iterable) {
            Object objInvoke = keySelector.invoke(obj);
            if (objInvoke != null) {
                Object obj2 = linkedHashMap.get(objInvoke);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap.put(objInvoke, obj2);
                }
                ((List) obj2).add(obj);
            }
        }
        return linkedHashMap;
    }

    public static final String toSqlOrClause(Iterable iterable, String fieldName) {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        // A null iterable yields null instead of a clause. For field id and values [x, o'k] the
        // result is (id='x' OR id='o''k'); an empty iterable still yields prefix plus postfix,
        // (id='').
        if (iterable != null) {
            // Single quotes inside values are doubled so they stay inside the SQL string literal
            return CollectionsKt.joinToString(iterable, "' OR " + fieldName + "='", "(" + fieldName + "='", "')", -1, "...",
                    (Function1) value -> String.valueOf(value).replace("'", "''"));
        }
        return null;
    }

    /**
     * Uses transform on every element. The first element goes in with no separator, detected by
     * the builder still being empty; the final element gets lastSeparator, and the others get
     * separator. For example, [a, b, c] with ", " and " and " gives "a, b and c", two elements
     * give "a and b", and one gives "a".
     */
    public static final String joinToStringWithLast(Iterable iterable, CharSequence separator, CharSequence lastSeparator, Function1 transform) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(lastSeparator, "lastSeparator");
        Intrinsics.checkNotNullParameter(transform, "transform");
        StringBuilder sb = new StringBuilder();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            if (sb.length() == 0) {
                sb.append((CharSequence) transform.invoke(obj));
            } else if (!it.hasNext()) {
                sb.append(lastSeparator).append(transform.invoke(obj));
            } else {
                sb.append(separator).append(transform.invoke(obj));
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static final ArrayList toArrayList(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An ArrayList input is returned as the same instance, so changing the result changes the
        // input; any other list is copied.
        return list instanceof ArrayList ? (ArrayList) list : new ArrayList((Collection) list);
    }
}
