/*
 * Gives a LazyListState whose scroll position is kept in a saved ScrollState. That ScrollState is
 * obtained through RememberSaveableKt.c, and the list state is built from its index and offset. A
 * SavePositionOnDispose writes the first visible index and offset back when the effect is
 * disposed. A second state starting at index 0 and offset 0 can replace the restored one at the
 * end.
 */
package app.ui.parcel;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class LazyColumnStateKt {

    /**
     * These bridges let the local lambdas and SavePositionOnDispose reach the private readState
     * and writeState.
     */
    public static final ScrollState access$readState(MutableState savedPosition) {
        return readState(savedPosition);
    }

    public static final void access$writeState(MutableState savedPosition, ScrollState scrollState) {
        writeState(savedPosition, scrollState);
    }

    public static final LazyListState rememberSaveableLazyListState(androidx.compose.runtime.Composer composer, int changed) {
        composer.e(1370230306);
        if (o0.o_2.I()) {
            o0.o_2.U(1370230306, changed, -1, "no.brarafen.sporing.controller.ui.shared.rememberSaveableLazyListState (LazyColumnState.kt:21)");
        }
        // The input array is empty, so no key resets the saved position; its first value comes
        // from InitialStateFactory.
        MutableState savedPosition = (MutableState) RememberSaveableKt.c(new Object[0], null, null, InitialStateFactory.INSTANCE, composer, 3080, 6);
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.Saver saver = LazyListState.B.a();
        composer.e(-826037010);
        // The restore lambda is rebuilt only when Q() reports that savedPosition changed or g()
        // returns the empty sentinel; otherwise the stored lambda is reused.
        boolean positionChanged = composer.Q(savedPosition);
        Object restoreFactory = composer.g();
        if (positionChanged || restoreFactory == androidx.compose.runtime.Composer.a.a()) {
            final class RestoreListState extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                RestoreListState() {
                    super(0);
                }

                @Override
                public final LazyListState invoke() {
                    // savedPosition is read twice, once for the index and once for the offset. For
                    // example, a saved ScrollState(12, 40) yields a list state at item 12 with
                    // offset 40.
                    return new LazyListState(access$readState(savedPosition).getIndex(), access$readState(savedPosition).getScrollOffset());
                }
            }
            restoreFactory = new RestoreListState();
            composer.I(restoreFactory);
        }
        kotlin.jvm.functions.Function0 listStateFactory = (kotlin.jvm.functions.Function0) restoreFactory;
        composer.N();
        // The LazyListState saver is passed here, so the list state has its own saved form, and
        // the restore lambda supplies only its first value.
        LazyListState listState = (LazyListState) RememberSaveableKt.c(inputs, saver, null, listStateFactory, composer, 72, 4);
        composer.e(-826036856);
        boolean effectChanged = composer.Q(listState) | composer.Q(savedPosition);
        Object disposeEffect = composer.g();
        if (effectChanged || disposeEffect == androidx.compose.runtime.Composer.a.a()) {
            LazyListState effectListState = listState;
            final class SaveOnDispose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                SaveOnDispose() {
                    super(1);
                }

                public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
                    // The returned object's dispose() is what records the position, using the same
                    // listState and savedPosition captured here.
                    return new SavePositionOnDispose(effectListState, savedPosition);
                }

                @Override
                public Object invoke(Object o) {
                    return invoke((DisposableEffectScope) o);
                }
            }
            disposeEffect = new SaveOnDispose();
            composer.I(disposeEffect);
        }
        kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) disposeEffect;
        composer.N();
        EffectsKt.a(listState, effect, composer, 0);
        // This list state starts at index 0 with offset 0 and does not depend on the saved
        // position.
        LazyListState freshState = LazyListStateKt.c(0, 0, composer, 0, 3);
        composer.e(-826036285);
        boolean listsChanged = composer.Q(freshState) | composer.Q(listState);
        Object emptyCheck = composer.g();
        if (listsChanged || emptyCheck == androidx.compose.runtime.Composer.a.a()) {
            LazyListState restoredState = listState;
            final class BothListsEmpty extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                BothListsEmpty() {
                    super(0);
                }

                @Override
                public final Boolean invoke() {
                    return freshState.u().b() == 0 && restoredState.u().b() == 0;
                }
            }
            emptyCheck = new BothListsEmpty();
            composer.I(emptyCheck);
        }
        kotlin.jvm.functions.Function0 emptyCheckFactory = (kotlin.jvm.functions.Function0) emptyCheck;
        composer.N();
        // While both lists have no items, the fresh state is used instead of the restored one
        if (readBoolean(SnapshotStateKt.derivedStateOf(emptyCheckFactory))) {
            listState = freshState;
        }
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        composer.N();
        return listState;
    }

    private static final ScrollState readState(MutableState savedPosition) {
        return (ScrollState) savedPosition.getValue();
    }

    private static final void writeState(MutableState savedPosition, ScrollState scrollState) {
        savedPosition.setValue(scrollState);
    }

    private static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }
}
