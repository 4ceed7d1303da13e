/*
 * Keeps a list of q_2 values built from a t_2 once, at construction, and hands them out by
 * position. When B() is false, the list returned by A() is used directly. When B() is true, a new
 * list is built in which each element at index x() or later is replaced by the result of calling
 * j().R(true).e() on it.
 */
package app.metadata;

import N8.q_2;
import N8.t_2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TypeTableList {

    private final List types;

    public TypeTableList(t_2 typeTable)
    {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");

        List list = typeTable.A();

        // Types from index firstNullable on are rebuilt as nullable
        if (typeTable.B())
        {
            int firstNullable = typeTable.x();
            List types = typeTable.A();

            Intrinsics.checkNotNullExpressionValue(types, "getTypeList(...)");

            Iterable iterable = (Iterable)types;

            list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            int i = 0;
            for (Object o : iterable)
            {
                int counter = i + 1;

                if (i < 0)
                {
                    CollectionsKt.throwIndexOverflow();
                }

                q_2 type = (q_2)o;

                // With x() of 2 and four elements, indices 0 and 1 are copied unchanged and
                // indices 2 and 3 are replaced; an x() of 0 or below replaces every element.
                if (i >= firstNullable)
                {
                    type = type.j()
                            .R(true)
                            .e();
                }

                list.add(type);

                i = counter;
            }
        }

        Intrinsics.checkNotNullExpressionValue(list, "run(...)");

        types = list;
    }


    public final q_2 getType(int i)
    {
        return (q_2)types.get(i);
    }
}
