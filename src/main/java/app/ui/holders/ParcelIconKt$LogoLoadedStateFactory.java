/*
 * Creates the starting value of parcelIcon's logo-loaded flag, a MutableState made from
 * Boolean.FALSE, so each new icon first shows its fallback; the single shared instance holds no
 * state of its own.
 */
package app.ui.holders;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

final class ParcelIconKt$LogoLoadedStateFactory extends Lambda implements Function0 {
    public static final ParcelIconKt$LogoLoadedStateFactory instance = new ParcelIconKt$LogoLoadedStateFactory();

    ParcelIconKt$LogoLoadedStateFactory() {
        super(0);
    }

    @Override
    public final MutableState invoke() {
        return SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
    }
}
