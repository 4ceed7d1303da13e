/*
 * Renders a menu of parcel options for the calling composition. PrireToDropDownMenu passes its
 * expanded flag, onDismiss and a content lambda to AndroidMenu_androidKt.a. That lambda draws one
 * PrireToDropDownMenuItem per top option, an AppDivider, then one item per bottom option. Each
 * item shows the option's title text and icon; a click first calls onDismiss and then
 * onParcelOptionClicked with the option and PARCEL_DETAILS. Both functions read Compose change
 * flags to skip work whose inputs did not change, and each registers a restart lambda that calls
 * it again with the same captured arguments.
 */
package app.ui.prireto;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.analytics.AnalyticsTracker;
import app.ui.texts.BodyTexts;

import app.ui.parcel.AppDividerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.AndroidMenu_androidKt;

import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;

/**
 * Abstract holder for the static composable functions below; no instance state is kept.
 */
public abstract class PrireToDropDownMenuKt {
    /**
     * All four object arguments are null-checked and throw if null. $changed packs three bits per
     * argument, with the slot for argument i starting at bit 3i+1, so expanded sits in 0x380 and
     * onDismiss in 0x1c00.
     */
    public static final void PrireToDropDownMenu(List topOptions, List bottomOptions, boolean expanded, Function0 onDismiss, Function2 onParcelOptionClicked, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(topOptions, "topOptions");
        Intrinsics.checkNotNullParameter(bottomOptions, "bottomOptions");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onParcelOptionClicked, "onParcelOptionClicked");
        // The group opened here must be closed by the endRestartGroup call below on every path, or
        // the composer's group structure breaks.
        Composer $composer = composer.startRestartGroup(688073019);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(688073019, $changed, -1,
                    "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToDropDownMenu (PrireToDropDownMenu.kt:25)");
        }
        // Built once per call and passed as the modifier argument of the menu call below.
        Modifier modifier = BackgroundKt.d(Modifier.Companion, MaterialTheme.a.a($composer, MaterialTheme.b).a(), null, 2, null);
        // Menu content: the top options, a divider, then the bottom options
        final class DropdownContent extends Lambda implements Function3 {
            DropdownContent() {
                super(3);
            }

            public final void invoke(ColumnScope $this$DropdownMenu, Composer contentComposer, int changed) {
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // 0x51 checks bits 0, 4 and 6: changed = 16 skips when the composer allows
                // skipping, while changed = 17 gives 17 and redraws the content.
                if ((changed & 0x51) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1962782872, changed, -1,
                                "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToDropDownMenu.<anonymous> (PrireToDropDownMenu.kt:31)");
                    }
                    // Only the top loop is wrapped in a replaceable group, matched by
                    // endReplaceableGroup after the loop.
                    contentComposer.startReplaceableGroup(-1731089937);
                    Iterable iterable = (Iterable) topOptions;
                    Function0 dismiss = onDismiss;
                    Function2 optionClicked = onParcelOptionClicked;
                    // An empty list emits no items here, but the divider below is still drawn, so
                    // two empty lists leave a menu holding only the divider.
                    for (UserCustomizableParcelOption option : (Iterable<UserCustomizableParcelOption>) iterable) {
                        // Passing 0 as $changed makes the item compute every change slot itself
                        // through composer.changed and changedInstance.
                        PrireToDropDownMenuKt.access$PrireToDropDownMenuItem(option, dismiss, optionClicked, contentComposer, 0);
                    }
                    contentComposer.endReplaceableGroup();
                    AppDividerKt.AppDivider(PaddingKt.c(0.0F, Dp.p(8), 1, null), 0L, contentComposer, 6, 2);
                    Iterable bottomIterable = (Iterable) bottomOptions;
                    Function0 bottomDismiss = onDismiss;
                    Function2 bottomOptionClicked = onParcelOptionClicked;
                    for (UserCustomizableParcelOption option : (Iterable<UserCustomizableParcelOption>) bottomIterable) {
                        PrireToDropDownMenuKt.access$PrireToDropDownMenuItem(option, bottomDismiss, bottomOptionClicked, contentComposer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                invoke((ColumnScope) o, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key -1962782872 is the same one the lambda uses for its trace event, and the lambda
        // is created with tracking enabled.
        ComposableLambda content = ComposableLambdaKt.composableLambda($composer, -1962782872, true, new DropdownContent());
        // Shifting right by six moves expanded's slot (0x380) into 0xe and onDismiss's slot
        // (0x1c00) into 0x70, the first two slots of the callee, whose first two arguments are
        // expanded and onDismiss.
        int shiftedChanged = $changed >> 6;
        AndroidMenu_androidKt.a(expanded, onDismiss, modifier, 0L, null, null, content, $composer, shiftedChanged & 0xe | 0x180000 | shiftedChanged & 0x70, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means no restart scope was produced, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class MenuRestart extends Lambda implements Function2 {
                MenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // The rerun reuses the captured lists, flag and callbacks; bit 0 is set in the
                    // flags passed on.
                    PrireToDropDownMenuKt.PrireToDropDownMenu(topOptions, bottomOptions, expanded, onDismiss, onParcelOptionClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new MenuRestart());
        }
    }

    /**
     * Draws one menu entry whose click handler is kept across recompositions until the option or a
     * callback changes.
     */
    private static final void PrireToDropDownMenuItem(UserCustomizableParcelOption option, Function0 onDismiss, Function2 onParcelOptionClicked, Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(796416983);
        // Slots the caller left at zero are filled here. For example, with $changed = 0 and an
        // unchanged option, the option slot gets 2, while a changed option gets 4.
        if (($changed & 0xe) == 0) {
            dirty = ($composer.changed(option) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= $composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= $composer.changedInstance(onParcelOptionClicked) ? 256 : 128;
        }
        // 0x2db keeps bits 0,1,3,4,6,7,9. All three inputs unchanged gives 2|16|128 = 146 and the
        // body is skipped. A changed option gives 4|16|128 = 148, which masks to 144, so the item
        // redraws.
        if ((dirty & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(796416983, dirty, -1,
                        "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToDropDownMenuItem (PrireToDropDownMenu.kt:48)");
            }
            final class ItemText extends Lambda implements Function2 {
                ItemText() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer textComposer, int changed) {
                    if ((changed & 0xb) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1663621209, changed, -1,
                                    "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToDropDownMenuItem.<anonymous> (PrireToDropDownMenu.kt:50)");
                        }
                        // The title comes from the option's string resource id.
                        BodyTexts.BodyText(option.getTitleRes(), null, null, textComposer, 0, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            ComposableLambda text = ComposableLambdaKt.composableLambda($composer, -1663621209, true, new ItemText());
            $composer.startReplaceableGroup(-371636991);
            // The click handler is remembered and only rebuilt when the option or a callback changes
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            // On first composition no value is stored yet and rememberedValue returns Empty, so
            // the handler is created even when invalid is 0.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                final class ItemClick extends Lambda implements Function0 {
                    ItemClick() {
                        super(0);
                    }

                    public final void onClick() {
                        // The menu is dismissed before the option is reported.
                        onDismiss.invoke();
                        // Items from the top and bottom lists report the same PARCEL_DETAILS
                        // source.
                        onParcelOptionClicked.invoke(option, AnalyticsTracker.ParcelActionSource.PARCEL_DETAILS);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new ItemClick();
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceableGroup();
            final class ItemIcon extends Lambda implements Function2 {
                ItemIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer iconComposer, int changed) {
                    if ((changed & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(678659306, changed, -1,
                                    "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToDropDownMenuItem.<anonymous> (PrireToDropDownMenu.kt:52)");
                        }
                        // The painter is loaded from the option's icon resource id on each run of
                        // this lambda.
                        IconKt.a(PainterResources_androidKt.painterResource(option.getIconRes(), iconComposer, 0), null, SizeKt.p(Modifier.Companion, Dp.p(24)),
                                MaterialTheme.a.a(iconComposer, MaterialTheme.b).s(), iconComposer, 440, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The remembered click handler is passed here, so an unchanged item reuses the same
            // Function0 instance.
            AndroidMenu_androidKt.b(text, onClick, null, ComposableLambdaKt.composableLambda($composer, 678659306, true, new ItemIcon()), null, false, null, null, null, $composer, 3078,
                    500);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class ItemRestart extends Lambda implements Function2 {
                ItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changed) {
                    PrireToDropDownMenuKt.access$PrireToDropDownMenuItem(option, onDismiss, onParcelOptionClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ItemRestart());
        }
    }

    /**
     * Public static bridge that lets the menu's content lambda and the item restart lambda call
     * the private item function.
     */
    public static final void access$PrireToDropDownMenuItem(UserCustomizableParcelOption option, Function0 onDismiss, Function2 onParcelOptionClicked, Composer composer, int $changed) {
        PrireToDropDownMenuItem(option, onDismiss, onParcelOptionClicked, composer, $changed);
    }
}
