package app.ui.parcel;

import Z.z_2;

import o0.H_2;
import o0.l0_2;

public final class SavePositionOnDispose implements H_2 {
    final z_2 listState;
    final l0_2 savedPosition;

    public SavePositionOnDispose(z_2 listState, l0_2 savedPosition) {
        this.listState = listState;
        this.savedPosition = savedPosition;
    }

    /**
     * Copies the list's current index and offset into savedPosition, so a later restore starts
     * there.
     */
    @Override
    public void g() {
        int index = listState.p();
        int offset = listState.q();
        LazyColumnStateKt.access$writeState(savedPosition, new ScrollState(index, offset));
    }
}
