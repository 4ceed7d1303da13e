/*
 * Chooses which widget view to draw from the inputs GLRensaLiaViewKt computed: the postal-code
 * prompt flag, the postal code and the list of dates. Branches are tested in order, so the flag
 * wins over loading, and each branch sits in its own replaceable group with a distinct key so
 * Compose can swap views when the chosen branch changes.
 */
package no.brarafen.sporing.controller.ui.widget.widgetRensaLia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.text.StringsKt;

import rensalia.states.RensaLiaKt;
import rensalia.states.GLRensaLiaErrorKt;
import rensalia.states.GLRensaLiaIsLoadingKt;
import rensalia.states.GLMissingPostalCodeKt;

final class RensaLiaBody extends Lambda implements Function2 {
    /**
     * All fields are captured once, when DistributionDateView's Content builds this lambda, and
     * stay fixed for its lifetime.
     */
    private final boolean showAskPostalCode;
    private final Context context;
    private final List rensaLia;
    private final Function0 onClick;
    private final String postalCode;
    private final float padding;


    RensaLiaBody(boolean showAskPostalCode, Context context, float padding, Function0 onClick, String postalCode, List rensaLia) {
        super(2);
        this.showAskPostalCode = showAskPostalCode;
        this.context = context;
        this.padding = padding;
        this.onClick = onClick;
        this.postalCode = postalCode;
        this.rensaLia = rensaLia;
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(420051311, i, -1, "no.brarafen.sporing.controller.ui.widget.widgetRensaLia.GLDistributionDateView.<anonymous>.<anonymous> (GLRensaLiaView.kt:29)");
            }
            // Traces: postal code "0150", location ready, no dates gives this error view with one
            // string resource; the same code with location not ready gives the loading view;
            // "0150" with an empty list gives the error view with a second string resource; a
            // non-empty list gives showRensaLia; a blank postal code gives GLMissingPostalCode in
            // every case.
            if (this.showAskPostalCode) {
                composer.startReplaceableGroup(-492855726);
                GLRensaLiaErrorKt.GLRensaLiaError(context, padding, context.getString(2131820933), onClick, composer, 8);
                composer.endReplaceableGroup();
            } else if (!StringsKt.isBlank(postalCode) && rensaLia == null) {
                composer.startReplaceableGroup(-492855391);
                GLRensaLiaIsLoadingKt.GLRensaLiaIsLoading(padding, composer, 0);
                composer.endReplaceableGroup();
            } else if (rensaLia != null && !StringsKt.isBlank(postalCode)) {
                if (rensaLia.isEmpty()) {
                    composer.startReplaceableGroup(-492855205);
                    GLRensaLiaErrorKt.GLRensaLiaError(context, padding, context.getString(2131820999), onClick, composer, 8);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-492855051);
                    RensaLiaKt.showRensaLia(onClick, postalCode, padding, rensaLia, composer, 4096);
                    composer.endReplaceableGroup();
                }
            } else {
                composer.startReplaceableGroup(-492855287);
                GLMissingPostalCodeKt.GLMissingPostalCode(padding, onClick, composer, 0);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
