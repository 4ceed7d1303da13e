/*
 * Composable that shows server-provided info messages inside a column scope. It remembers a
 * mutable set of dismissed message ids, seeded from AppConfigStore, and keeps only messages that
 * are currently within their time frame. For each message it emits two AnimatedVisibility blocks:
 * a plain card for the IMPORTANT level and a dismissible card for the NORMAL level. Either card is
 * hidden once the message's id is dismissed. DismissServerInfoAction writes new ids through
 * updateDismissedIds, and because the set is read during composition, that write recomposes this
 * function and animates the card out.
 */
package warning;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.prefs.AppConfigStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import no.brarafen.sporing.controller.model.configuration.InfoMessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import lorlevel.InfoMessageCardKt;
import lorlevel.ServerMessageCardKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

public abstract class ServerInfoMessageKt {
    public static final void ServerInfoMessage(final ColumnScope whiteCardScope, final List list, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(whiteCardScope, "<this>");
        Composer startRestartGroup = composer.startRestartGroup(629239440);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(629239440, i, -1, "no.brarafen.sporing.controller.ui.homePage.elements.infoWarningMessage.ServerInfoMessage (ServerInfoMessage.kt:16)");
        }
        // Captured by each dismiss action so that it can write to AppConfigStore.
        final Context context = startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        startRestartGroup.startReplaceableGroup(1448955797);
        Object rememberedValue = startRestartGroup.rememberedValue();
        // The store is read only when this slot is first created; after that the set changes only
        // through updateDismissedIds.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(AppConfigStore.INSTANCE.getClosedMessageIds(context), null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        final MutableState mutableState = (MutableState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // A null list emits no cards at all, and an empty list likewise produces nothing after
        // filtering.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            final ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Messages outside their time frame are dropped before composition, so they get no
                // AnimatedVisibility slot and no exit animation.
                if (((InfoMessage) obj).isNowWithinTimeFrame()) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                final InfoMessage infoMessage = (InfoMessage) it.next();
                // Shows the non-dismissible card only when the level is IMPORTANT and the id has
                // not been dismissed; calling dismissedIds here subscribes this scope to the
                // state.
                AnimatedVisibilityKt.AnimatedVisibility(whiteCardScope, infoMessage.getLevel() == InfoMessage.InfoMessageLevel.IMPORTANT && ! dismissedIds(mutableState).contains(infoMessage.getId()), null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, 186821877, true, new Function3() {
                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer innerComposer, int changed) {
                        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(186821877, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.infoWarningMessage.ServerInfoMessage.<anonymous>.<anonymous> (ServerInfoMessage.kt:23)");
                        }
                        InfoMessageCardKt.InfoMessageCardSimple(infoMessage.getTitle(), infoMessage.getMessage(), null, null, null, null, innerComposer, 0, 60);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), startRestartGroup, (i & 14) | 1572864, 30);
                // This NORMAL block mirrors the IMPORTANT one, so at most one of the two is
                // visible for a message. A NORMAL message whose id is in the dismissed set gets
                // false in both, and a message of any other level shows in neither.
                AnimatedVisibilityKt.AnimatedVisibility(whiteCardScope, infoMessage.getLevel() == InfoMessage.InfoMessageLevel.NORMAL && ! dismissedIds(mutableState).contains(infoMessage.getId()), null, null, null, null, ComposableLambdaKt.composableLambda(startRestartGroup, -38910754, true, new Function3() {
                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        invoke((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer innerComposer, int changed) {
                        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-38910754, changed, -1, "no.brarafen.sporing.controller.ui.homePage.elements.infoWarningMessage.ServerInfoMessage.<anonymous>.<anonymous> (ServerInfoMessage.kt:29)");
                        }
                        // A fresh DismissServerInfoAction is built on each recomposition of this
                        // block. It carries the context, the message and the shared dismissed-ids
                        // state that it will overwrite.
                        ServerMessageCardKt.ServerMessageCard(infoMessage.getTitle(), infoMessage.getMessage(), null, null, new DismissServerInfoAction(context, infoMessage, mutableState), innerComposer, 0, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), startRestartGroup, (i & 14) | 1572864, 30);
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When a restart scope is returned, the lambda lets Compose re-run ServerInfoMessage by
        // itself with the same scope and list.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int changed) {
                    ServerInfoMessageKt.ServerInfoMessage(whiteCardScope, list, innerComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Reads the current set from the state; because it is called during composition, the read is
     * tracked for recomposition.
     */
    private static final Set dismissedIds(MutableState mutableState) {
        return (Set) mutableState.getValue();
    }

    private static final void setDismissedIds(MutableState mutableState, Set set) {
        mutableState.setValue(set);
    }

    /**
     * Public entry used by DismissServerInfoAction. It replaces the whole set rather than merging
     * into it, so callers must pass the complete set of dismissed ids.
     */
    public static final void updateDismissedIds(MutableState mutableState, Set set) {
        setDismissedIds(mutableState, set);
    }
}
