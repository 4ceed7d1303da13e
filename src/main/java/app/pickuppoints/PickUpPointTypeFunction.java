package app.pickuppoints;

import e8.l_2;

import f8.r;

import java.util.List;

/**
 * Maps a list index to typeMapper's result for the item at that index. Paired with
 * EmptyPickUpPointFunction, every index yields null.
 */
public final class PickUpPointTypeFunction extends r implements l_2 {
    final l_2 typeMapper;
    final List items;

    public PickUpPointTypeFunction(l_2 typeMapper, List list) {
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
