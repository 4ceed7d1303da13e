/*
 * Renders the page shown when a task fails, choosing its wording, illustration and button from the
 * connection state read through the current Context. NetworkErrorType.fromContext picks
 * MISSING_INTERNET or ERROR_OCCURED. In the first case a NetworkAvailableListener reruns the
 * ErrorState task once a network appears and the button opens the system internet settings; in the
 * second case the button reruns the task. The given TopOrnament is adjusted first and then passed,
 * with the page body, to TopPageOrnamentScaffold. The function registers itself as a restart scope
 * so Compose can recompose it with the same arguments.
 */
package app.ui.scaffold;

import androidx.compose.ui.layout.LayoutKt;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.collapsing.CollapsingMode;
import app.ui.parcel.ErrorState;
import app.ui.parcel.TitleAndMessageViewKt;

import buttons.SecondaryButtons;

import controller.extensions.ContextUtils;
import controller.extensions.ScrollbarModifierExtensionsKt;

import elvitix.DrawableRequest;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.R0_2;
import o0.v1_2;

public abstract class LoadingFailedPageKt {

    /**
     * Both arguments must be non-null, and the message for a null errorState names it failedTask.
     * The changed mask is handed to the restart lambda so that a recomposition reuses the caller's
     * flags.
     */
    public static final void LoadingFailedPage(final ErrorState errorState, final TopOrnament topOrnament, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(errorState, "failedTask");
        Intrinsics.checkNotNullParameter(topOrnament, "topOrnament");
        // Every group opened here must be closed in matching order; the restart group is ended at
        // the bottom, after tracing stops.
        Composer composerStartRestartGroup = composer.startRestartGroup(827000884);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(827000884, changed, -1, "com.example.parcels.controller.ui.shared.scaffold.LoadingFailedPage (LoadingFailedPage.kt:41)");
        }
        // The Context feeds the error classification, the settings action and the task's error
        // message, so it is read once and captured by the lambdas below.
        final Context context = composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The classification runs on every composition, so a recomposition after the device comes
        // back online yields ERROR_OCCURED and switches the text, icon and button action.
        final NetworkErrorType fromContext = NetworkErrorType.Companion.fromContext(context);
        // The listener call exists in only one branch, so it sits in its own replaceable group;
        // this keeps the slot positions of later calls stable when the branch flips.
        composerStartRestartGroup.startReplaceableGroup(-1510255523);
        if (fromContext == NetworkErrorType.MISSING_INTERNET) {
            // Retries the failed task as soon as a network becomes available
            final class RetryOnNetworkAvailable extends Lambda implements Function0 {
                RetryOnNetworkAvailable() {
                    super(0);
                }

                public final void run() {
                    errorState.runTask();
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // While the page stays composed in this state, each network availability report runs
            // the failed task again. Leaving composition unregisters the request.
            NetworkAvailableListenerKt.NetworkAvailableListener(new RetryOnNetworkAvailable(), composerStartRestartGroup, 0);
        }
        composerStartRestartGroup.endReplaceableGroup();
        final TopOrnament ornament;
        // A solid ornament keeps its kind but always takes its color from
        // LoadingFailedContentColor, whatever color the caller supplied.
        if (topOrnament instanceof SolidColorOrnament) {
            ornament = new SolidColorOrnament(LoadingFailedContentColor.INSTANCE);
        } else if (topOrnament instanceof CollapsingOrnament) {
            CollapsingOrnament collapsingOrnament = (CollapsingOrnament) topOrnament;
            CollapsingMode mode = collapsingOrnament.getMode();
            CollapsingMode collapsingMode;
            // ALWAYS_COLLAPSED stays collapsed, while both ALWAYS_EXPANDED and DYNAMIC become
            // ALWAYS_EXPANDED; for example, a DYNAMIC header is shown fully expanded on this page.
            switch (mode) {
                case ALWAYS_COLLAPSED:
                    collapsingMode = CollapsingMode.ALWAYS_COLLAPSED;
                    break;
                case ALWAYS_EXPANDED:
                    collapsingMode = CollapsingMode.ALWAYS_EXPANDED;
                    break;
                case DYNAMIC:
                    collapsingMode = CollapsingMode.ALWAYS_EXPANDED;
                    break;
                default:
                    // This branch is reached only by a CollapsingMode constant other than the
                    // three listed, and it throws during composition.
                    throw new NoWhenBranchMatchedException();
            }
            // The title, back handler and content are copied unchanged; only the mode is replaced.
            ornament = collapsingOrnament.copy(collapsingOrnament.getTitle(), collapsingOrnament.getOnBackPressed(), collapsingMode, collapsingOrnament.getContent());
        } else {
            // Any other ornament type is passed through as given.
            ornament = topOrnament;
        }
        final Function0 onButtonClick;
        // Both enum constants have a case; the default branch throws only for a constant with no
        // case here.
        switch (fromContext) {
            case MISSING_INTERNET:
                final class OpenInternetSettings extends Lambda implements Function0 {
                    OpenInternetSettings() {
                        super(0);
                    }

                    public final void run() {
                        ContextUtils.openInternetSettings(context);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                onButtonClick = new OpenInternetSettings();
                break;
            case ERROR_OCCURED:
                final class RetryFailedTask extends Lambda implements Function0 {
                    RetryFailedTask() {
                        super(0);
                    }

                    public final void run() {
                        errorState.runTask();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                onButtonClick = new RetryFailedTask();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Page body handed to the scaffold as a composable lambda; it reads fromContext,
        // errorState, context and onButtonClick as captured from this composition.
        final class PageContent extends Lambda implements Function2 {
            PageContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                // Under mask 11, a value of 2 means the inputs are reported unchanged, so when the
                // composer allows skipping, the previous output is kept.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(406827926, contentChanged, -1, "com.example.parcels.controller.ui.shared.scaffold.LoadingFailedPage.<anonymous> (LoadingFailedPage.kt:75)");
                    }
                    // The column fills the available size through SizeKt.f with its default
                    // fraction and carries a vertical scrollbar in the default color.
                    Modifier modifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(Modifier.Companion, 0.0F, 1, null), 0L, 1, null);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.b();
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.a.g();
                    NetworkErrorType errorType = fromContext;
                    ErrorState failedTask = errorState;
                    Context pageContext = context;
                    Function0 buttonAction = onButtonClick;
                    // The groups opened from here (two replaceable groups, a reusable node and an
                    // inner group) are closed in reverse order after the button, so any new child
                    // must go between them.
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, contentComposer, 54);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.b(modifier);
                    // The node can only be emitted into an Applier; otherwise invalidApplier
                    // reports the error.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    // On first composition the layout node is created from the constructor; on
                    // recomposition the existing node is reused.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updater = v1_2.a(contentComposer);
                    v1_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    v1_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written only when the node is new or the stored
                    // hash differs, which avoids redundant updates on recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // Applies the modifier chain to the node before the children are emitted.
                    materializer.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    String title = StringResources_androidKt.stringResource(errorType.getTitle(), contentComposer, 0);
                    // A task-specific message takes priority. Only when getErrorMessage returns
                    // null does the description resource of the error type fill in; for example,
                    // an offline failure with no message of its own shows the MISSING_INTERNET
                    // description.
                    String errorMessage = failedTask.getErrorMessage(pageContext);
                    // The fallback stringResource call is conditional, so it gets its own
                    // replaceable group.
                    contentComposer.startReplaceableGroup(1508428563);
                    String description = errorMessage == null ? StringResources_androidKt.stringResource(errorType.getDesc(), contentComposer, 0) : errorMessage;
                    contentComposer.endReplaceableGroup();
                    // The illustration comes from the error type's icon, and the fourth padding
                    // value is 16 dp, which separates the text view from the button below.
                    TitleAndMessageViewKt.TitleAndTextView(title, description, DrawableRequest.Companion.illustration(errorType.getIconRes()),
                            PaddingKt.e(0.0F, 0.0F, 0.0F, Dp.p(16), 7, null), contentComposer,
                            3072, 0);
                    // The button label comes from the error type, and a click runs the action
                    // chosen above.
                    SecondaryButtons.secondarySmallButton(StringResources_androidKt.stringResource(errorType.getButtonText(), contentComposer, 0), null, null, null, buttonAction, contentComposer, 0, 14);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The page body is wrapped as a tracked composable lambda under the same key as its trace
        // event, so the scaffold can recompose it on its own.
        ThemedPageScaffoldKt.TopPageOrnamentScaffold(ornament, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 406827926, true, new PageContent()), composerStartRestartGroup, 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // A null scope means nothing here needs a restart, so no restart lambda is registered.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        final class RestartPage extends Lambda implements Function2 {
            RestartPage() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
                // Sets the lowest changed bit, which Compose uses to force the restarted call to
                // run instead of skipping.
                LoadingFailedPageKt.LoadingFailedPage(errorState, topOrnament, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new RestartPage());
    }
}
