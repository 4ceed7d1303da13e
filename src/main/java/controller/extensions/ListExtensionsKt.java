/*
 * Builds a new list with every element equal to obj replaced by obj2, leaving the input untouched.
 */
package controller.extensions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public abstract class ListExtensionsKt {
    public static final List replaceElement(Iterable iterable, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Presized to the collection's size, or to 10 when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj3 : iterable) {
            // Equality goes through Intrinsics.areEqual, so null matches null; [1, 2, 1] with 1
            // replaced by 9 gives [9, 2, 9].
            if (Intrinsics.areEqual(obj3, obj)) {
                obj3 = obj2;
            }
            arrayList.add(obj3);
        }
        return arrayList;
    }
}
