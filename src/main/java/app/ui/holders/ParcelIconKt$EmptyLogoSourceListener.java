/*
 * A do-nothing listener that parcelIcon installs when bit 16 of its defaults mask leaves
 * onSourceSelected unset; one shared instance serves every such call.
 */
package app.ui.holders;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ParcelIconKt$EmptyLogoSourceListener extends Lambda implements Function1 {
    public static final ParcelIconKt$EmptyLogoSourceListener instance = new ParcelIconKt$EmptyLogoSourceListener();

    ParcelIconKt$EmptyLogoSourceListener() {
        super(1);
    }

    public final void drawContent(LogoSource logoSource) {
        // Only rejects a null LogoSource; the value is otherwise discarded.
        Intrinsics.checkNotNullParameter(logoSource, "it");
    }

    @Override
    public Object invoke(Object obj) {
        drawContent((LogoSource) obj);
        return Unit.INSTANCE;
    }
}
