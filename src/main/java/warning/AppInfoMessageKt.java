/*
 * Composable that renders one animated info card per WarningType inside a column scope. It first
 * works out visibility for every entry from the current context, the notification groups and the
 * customs flag. Each entry then gets its own AnimatedVisibility, whose flag animates the card in
 * or out. A card's button runs a remembered AppInfoClickAction that hands the warning to
 * onTopWarningClicked. The restart scope can re-run the whole function with the same arguments.
 */
package warning;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import lorlevel.InfoMessageCardKt;
import lorlevel.MessageCardButton;

import elvitix.DrawableRequest;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

public abstract class AppInfoMessageKt {
    public static final void AppInfoMessage(final ColumnScope whiteCardScope, final List list, final boolean customsOpen, final Function1 onTopWarningClicked, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(whiteCardScope, "<this>");
        Intrinsics.checkNotNullParameter(onTopWarningClicked, "onTopWarningClicked");
        Composer startRestartGroup = composer.startRestartGroup(1829876485);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1829876485, i, -1, "no.brarafen.sporing.controller.ui.homePage.elements.infoWarningMessage.AppInfoMessage (AppInfoMessage.kt:18)");
        }
        // The context comes from the composition local because WarningType.isVisible needs it for
        // its online, notification and parcel-sync checks.
        final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Pairs each entry with its visibility in declaration order. For example, with list null,
        // customsOpen true and ContextUtils.isOnline true, only CUSTOMS_PAYMENT_OPEN is paired
        // with true, because both other checks require non-null groups.
        Iterable<WarningType> entries = WarningType.getEntries();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (WarningType warningType : entries) {
            arrayList.add(TuplesKt.to(warningType, Boolean.valueOf(warningType.isVisible(context, list, customsOpen))));
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            final Pair pair = (Pair) it.next();
            final WarningType warning = (WarningType) pair.getFirst();
            // Every entry is emitted whether it is visible or not, so a warning whose state flips
            // keeps its position in the column and animates in or out instead of being inserted or
            // removed.
            AnimatedVisibilityKt.AnimatedVisibility(whiteCardScope, ((Boolean) pair.getSecond()).booleanValue(), null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 508217188, true, new Function3() {
                public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer innerComposer, int i) {
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(508217188, i, -1, "no.brarafen.sporing.controller.ui.homePage.elements.infoWarningMessage.AppInfoMessage.<anonymous>.<anonymous> (AppInfoMessage.kt:25)");
                    }
                    // Title, description, icon and button label all come from resource ids stored
                    // on the enum constant; the description may take a format argument, as
                    // getDescription shows.
                    String stringResource = StringResources_androidKt.stringResource(warning.getTitleRes(), innerComposer, 0);
                    String description = warning.getDescription(innerComposer, 0);
                    DrawableRequest icon = DrawableRequest.Companion.icon(warning.getIcResId());
                    int btnRes = warning.getBtnRes();
                    innerComposer.startReplaceableGroup(878362205);
                    // The click action is cached in the composition and rebuilt only when the
                    // callback or the warning instance changes, so recompositions reuse the same
                    // lambda given to the button.
                    boolean changed = innerComposer.changed(onTopWarningClicked) | innerComposer.changedInstance(warning);
                    Function1 clickListener = onTopWarningClicked;
                    WarningType clickedWarning = warning;
                    Object rememberedValue = innerComposer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AppInfoClickAction(clickListener, clickedWarning);
                        innerComposer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    innerComposer.endReplaceableGroup();
                    // The button's click target is the cached action, so pressing it calls
                    // onTopWarningClicked with this card's warning.
                    InfoMessageCardKt.InfoMessageCardSimple(stringResource, description, icon, new MessageCardButton(btnRes, false, onClick, 2, null), null, null, innerComposer, 0, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }), startRestartGroup, (i & 14) | 1572864, 30);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a restart scope is returned, the registered lambda lets Compose re-invoke
        // AppInfoMessage by itself with the captured arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changed) {
                    AppInfoMessageKt.AppInfoMessage(whiteCardScope, list, customsOpen, onTopWarningClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
