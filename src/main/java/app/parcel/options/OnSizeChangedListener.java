/*
 * Adapts a size callback into a layout-coordinates listener: each call null-checks the
 * LayoutCoordinates, passes IntSize.b of their size to the wrapped callback, and returns Unit so
 * it can serve as a Function1.
 */
package app.parcel.options;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.IntSize;

final class OnSizeChangedListener extends Lambda implements Function1 {
    final Function1 callback;

    OnSizeChangedListener(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    public final void onSizeChanged(LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "it");
        this.callback.invoke(IntSize.b(coordinates.getSize()));
    }

    @Override
    public Object invoke(Object obj) {
        onSizeChanged((LayoutCoordinates) obj);
        return Unit.INSTANCE;
    }
}
