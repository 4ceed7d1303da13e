/*
 * Semantics block attached to the parcel-number text in GrayPreamble through
 * TextModifier.applyProperties. It captures the Context and Parcel. When invoked on a
 * SemanticsPropertyReceiver, it builds a string and hands it to SemanticsPropertiesKt.P.
 */
package app.beldatix.ui;

import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.Parcel;

import controller.extensions.CapitalizeKt;

final class ParcelNumberSemantics extends Lambda implements Function1 {
    final Context context;
    final Parcel parcel;

    ParcelNumberSemantics(Context context, Parcel parcel) {
        super(1);
        this.context = context;
        this.parcel = parcel;
    }

    @Override
    public Object invoke(Object o) {
        invoke((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");
        // The label is the same resource GrayPreamble shows before the colon, followed by a space
        // and the number passed through CapitalizeKt.forScreenReader instead of the raw value.
        SemanticsPropertiesKt.P(semantics,
                context.getString(2131820886) + " " + CapitalizeKt.forScreenReader(parcel.getParcelNumber()));
    }
}
