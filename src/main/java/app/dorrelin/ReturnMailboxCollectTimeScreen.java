/*
 * Renders a pickup-time chooser inside ThemedPageScaffold: one radio button per ZonedDateTime in
 * returnPickupDetails.getRensaLia(), an info card showing the chosen time, and a primary button
 * that passes the chosen time to onContinueClicked. A single MutableState, selectedTime, ties
 * these together. SetCollectTimeAction instances write it, while the selected flags, the info card
 * text and ContinueAction read it. The radio list and the card sit in a column nested inside an
 * outer column that also holds the button. After composing, the method registers ScreenUpdater so
 * the same call can run again with its original arguments.
 */
package app.dorrelin;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import selectioncontrols.TextRadioButtonKt;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;

import controller.extensions.CapitalizeKt;
import controller.extensions.DateTimeExtensionsKt;
import controller.extensions.ScrollbarModifierExtensionsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.time.ZonedDateTime;

import no.brarafen.sporing.controller.model.dorreLin.ReturnPickupDetails;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import theme.Dimens;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import buttons.PrimaryButtonsKt;
import lorlevel.InfoMessageCardKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: ReturnMailboxCollectTime.kt */
public abstract class ReturnMailboxCollectTimeScreen {
    /**
     * All three parameters must be non-null or checkNotNullParameter throws, and the second is
     * reported under the name pickupDetails. getRensaLia() must also hold at least one entry,
     * because the initial selection takes its first element.
     */
    public static final void showReturnMailboxCollectTime(final Function0<Unit> onBackPressed, final ReturnPickupDetails returnPickupDetails, final Function1<? super ZonedDateTime, Unit> onContinueClicked, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(returnPickupDetails, "pickupDetails");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        Composer restartedComposer = composer.r(-1496123433);
        if (ComposerKt.I()) {
            ComposerKt.U(-1496123433, changed, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxCollectTime.ReturnMailboxCollectTime (ReturnMailboxCollectTime.kt:46)");
        }
        // The top bar takes its title from a string resource, is handed onBackPressed, and uses
        // the DYNAMIC collapsing mode.
        CollapsingOrnament ornament = new CollapsingOrnament(StringResources_androidKt.b(2131821894, restartedComposer, 6), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null);
        // Body of the scaffold. As a local class it reads returnPickupDetails and
        // onContinueClicked directly from the enclosing call's final parameters, and each call of
        // the outer method creates a fresh instance over that call's arguments.
        final class CollectTimeContent extends Lambda implements Function2 {
            CollectTimeContent() {
                super(2);
            }

            /**
             * Casts the state's value, so it throws ClassCastException if anything other than a
             * ZonedDateTime was stored.
             */
            private static final ZonedDateTime readTime(MutableState selectedTime) {
                return (ZonedDateTime) selectedTime.getValue();
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                // Generic Function2 entry: p1 must be a Composer and p2 a Number, or the casts
                // throw. The typed overload does the work and Unit is returned.
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int changedFlags) {
                // Skip when nothing changed and the composer allows skipping.
                if ((changedFlags & 11) == 2 && contentComposer.u()) {
                    contentComposer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(916152418, changedFlags, -1, "no.brarafen.sporing.controller.ui.dorreLin.mailbox.returnMailboxCollectTime.ReturnMailboxCollectTime.<anonymous> (ReturnMailboxCollectTime.kt:53)");
                    }
                    // The Android Context is fetched here because formatRelativeDateFull is passed
                    // it to build each radio label.
                    Context context = contentComposer.o(AndroidCompositionLocals_androidKt.g());
                    contentComposer.e(-737464966);
                    Object it = contentComposer.g();
                    // selectedTime is made only when the value read back equals Composer.a.a().
                    // Any other value is cast and reused as the state, so the seed is taken once
                    // rather than on every run. first throws NoSuchElementException when
                    // getRensaLia() is empty.
                    if (it == Composer.a.a()) {
                        // The first distribution date is selected initially.
                        it = SnapshotStateKt.h(CollectionsKt.first(returnPickupDetails.getRensaLia()), null, 2, null);
                        contentComposer.I(it);
                    }
                    // Shared by the radio buttons, the info card text and ContinueAction, so all
                    // of them see the same state object.
                    final MutableState selectedTime = (MutableState) it;
                    contentComposer.N();
                    // The outer column gets a vertical scrollbar with default color arguments and
                    // the content padding from Dimens.
                    Modifier columnModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(Modifier.a_5, 0.0f, 1, null), 0L, 1, null), Dimens.INSTANCE.getContentPadding());
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.HorizontalOrVertical verticalArrangement = arrangement.d();
                    contentComposer.e(-483455358);
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), contentComposer, 6);
                    contentComposer.e(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.F();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
                    Function0 createNode = nodeCompanion.a();
                    Function3 materializer = LayoutKt.b(columnModifier);
                    if (!(contentComposer.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    if (contentComposer.n()) {
                        contentComposer.B(createNode);
                    } else {
                        contentComposer.H();
                    }
                    Composer updater = Updater.a(contentComposer);
                    Updater.b(updater, measurePolicy, nodeCompanion.c());
                    Updater.b(updater, localMap, nodeCompanion.e());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.I(Integer.valueOf(compositeKeyHash));
                        updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    contentComposer.e(-483455358);
                    MeasurePolicy innerMeasurePolicy = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    int innerCompositeKeyHash = ComposablesKt.a(contentComposer, 0);
                    CompositionLocalMap innerLocalMap = contentComposer.F();
                    Function0 createInnerNode = nodeCompanion.a();
                    Function3 innerMaterializer = LayoutKt.b(Modifier.a_5);
                    if (!(contentComposer.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    if (contentComposer.n()) {
                        contentComposer.B(createInnerNode);
                    } else {
                        contentComposer.H();
                    }
                    Composer innerUpdater = Updater.a(contentComposer);
                    Updater.b(innerUpdater, innerMeasurePolicy, nodeCompanion.c());
                    Updater.b(innerUpdater, innerLocalMap, nodeCompanion.e());
                    Function2 setInnerCompositeKeyHash = nodeCompanion.b();
                    if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), Integer.valueOf(innerCompositeKeyHash))) {
                        innerUpdater.I(Integer.valueOf(innerCompositeKeyHash));
                        innerUpdater.z(Integer.valueOf(innerCompositeKeyHash), setInnerCompositeKeyHash);
                    }
                    innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    contentComposer.e(1282295741);
                    // One radio button is made per entry, in the order getRensaLia() yields them.
                    // The nested column built just above holds these buttons and the info card
                    // that follows.
                    for (ZonedDateTime time : returnPickupDetails.getRensaLia()) {
                        // An entry counts as selected when ZonedDateTime.equals matches the state.
                        // That compares local date-time, offset and zone, so the same instant in
                        // another zone is not selected, and duplicate entries are selected
                        // together. The label is the entry's formatRelativeDateFull text,
                        // capitalized, and each button is given a SetCollectTimeAction bound to
                        // its own entry.
                        TextRadioButtonKt.TextRadioButton(Intrinsics.areEqual(time, readTime(selectedTime)),
                                CapitalizeKt.capitalize(DateTimeExtensionsKt.formatRelativeDateFull(time, context, false, true, false, true)), null, null,
                                new SetCollectTimeAction(time, selectedTime), contentComposer, 0, 12);
                    }
                    // The info card's resource string takes one format argument: the selected time
                    // passed through formatTime. It is read from selectedTime on each run, so the
                    // card text follows the selection.
                    Object[] formatArgs = new Object[1];
                    contentComposer.N();
                    formatArgs[0] = DateTimeExtensionsKt.formatTime(readTime(selectedTime));
                    InfoMessageCardKt.InfoMessageCardSimple(null, StringResources_androidKt.c(2131821893, formatArgs, contentComposer, 70), null, null,
                            PaddingKt.c(0.0f, Dp.p(16), 1, null), null, contentComposer, 24576, 45);
                    contentComposer.N();
                    contentComposer.O();
                    contentComposer.N();
                    contentComposer.N();
                    String continueText = StringResources_androidKt.b(2131820880, contentComposer, 6);
                    contentComposer.e(-1861250381);
                    // ContinueAction is rebuilt only when callbackChanged is true or the value
                    // read back equals Composer.a.a(); otherwise the earlier instance is reused.
                    // Reuse stays correct after a new pick because ContinueAction holds the same
                    // state object and reads it only when invoked.
                    boolean callbackChanged = contentComposer.l(onContinueClicked);
                    Object it2 = contentComposer.g();
                    if (callbackChanged || it2 == Composer.a.a()) {
                        it2 = new ContinueAction(onContinueClicked, selectedTime);
                        contentComposer.I(it2);
                    }
                    Function0 onContinue = (Function0) it2;
                    contentComposer.N();
                    // The button is handed onContinue, so the selected ZonedDateTime reaches
                    // onContinueClicked through ContinueAction.
                    PrimaryButtonsKt.PrimaryButton(continueText, false, null, null, onContinue, contentComposer, 0, 14);
                    contentComposer.N();
                    contentComposer.O();
                    contentComposer.N();
                    contentComposer.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        // Wraps the body as a composable lambda under the key 916152418, the same key its trace
        // call uses.
        ComposableLambda content = ComposableLambdaKt.b(restartedComposer, 916152418, true, new CollectTimeContent());
        // The scaffold gets the ornament and the body; every argument between them is left as null
        // or false.
        ThemedPageScaffoldKt.ThemedPageScaffold(ornament, null, false, false, null, false, null, null, content, restartedComposer, 100663296, 254);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope endRestartGroup = restartedComposer.x();
        // When there is no scope to update, no restart lambda is registered and the method simply
        // returns.
        if (endRestartGroup == null) {
            return;
        }
        // Reruns showReturnMailboxCollectTime with the captured arguments, so a restart shows the
        // same details and callbacks.
        final class ScreenUpdater extends Lambda implements Function2 {
            ScreenUpdater() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer updateComposer, int changedFlags) {
                // changed | 1 sets the lowest bit before the value goes through
                // RecomposeScopeImplKt.a; for changed 0 that gives 1.
                ReturnMailboxCollectTimeScreen.showReturnMailboxCollectTime(onBackPressed, returnPickupDetails, onContinueClicked, updateComposer, RecomposeScopeImplKt.a(changed | 1));
            }
        }
        endRestartGroup.a(new ScreenUpdater());
    }
}
