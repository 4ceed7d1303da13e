package app.pickuppoints;

import e8.l_2;

import f8.r;

import java.util.List;

/**
 * Maps a list index to idMapper's result for the item at that index. The items are read when it is
 * called, so the index must be below the current size.
 */
public final class PickUpPointKeyFunction extends r implements l_2 {
    final l_2 idMapper;
    final List items;

    public PickUpPointKeyFunction(l_2 idMapper, List list) {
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
