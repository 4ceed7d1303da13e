/*
 * Turns a list index into a value by looking up that element and passing it to idMapper. For
 * example, index 2 gives idMapper applied to items.get(2), and an index out of range throws from
 * List.get.
 */
package app.pickuppoints;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PickUpPointKeyFunction extends Lambda implements Function1 {
    final Function1 idMapper;
    final List items;

    public PickUpPointKeyFunction(Function1 idMapper, List list) {
        super(1);
        this.idMapper = idMapper;
        this.items = list;
    }

    public final Object keyAt(int index) {
        return this.idMapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
