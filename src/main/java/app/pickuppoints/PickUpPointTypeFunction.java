/*
 * Turns a list index into typeMapper's result for that element; for example, index 0 gives
 * typeMapper(items.get(0)). With EmptyPickUpPointFunction as typeMapper, every index maps to null.
 */
package app.pickuppoints;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PickUpPointTypeFunction extends Lambda implements Function1 {
    final Function1 typeMapper;
    final List items;

    public PickUpPointTypeFunction(Function1 typeMapper, List list) {
        super(1);
        this.typeMapper = typeMapper;
        this.items = list;
    }

    public final Object typeAt(int index) {
        return this.typeMapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return typeAt(((Number) obj).intValue());
    }
}
