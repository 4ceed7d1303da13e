/*
 * Draws a parcel's customizable option buttons with Compose: drawOptions emits a surface holding a
 * row with one card per primary option of the parcel, then a trailing "more" card.
 * drawPrimaryButton and drawMoreButton each derive a title, icon and tap handler and hand them to
 * drawOptionCard, which emits a tappable column with an icon above a text. Every card gets the
 * same swipeOffset and maxOffset and shifts sideways by an amount derived from them and from a
 * position it records after layout. Each function takes a changed-flags int, keys its remembered
 * values on it, and registers a restart lambda that re-invokes it.
 */
package app.parcel.options;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.math.MathKt;

import java.util.List;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOptionPriority;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;

import app.theme.AppThemeColor;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds only static functions; the three private helpers let the lambdas below read and write the
 * remembered MutableFloatState and the derived State.
 */
public abstract class UserCustomizableParcelOptionButtons {
    private static final float getValue(MutableFloatState mutableFloatState) {
        return mutableFloatState.getFloatValue();
    }

    private static final void setValue(MutableFloatState mutableFloatState, float value) {
        mutableFloatState.setFloatValue(value);
    }

    /**
     * The derived state holds a boxed Float, so it is read as a Number and unboxed.
     */
    private static final float readValue(State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Draws one option card; parameters are numbered 0 to 5, from title to onClick, for the
     * changed flags. The card remembers a float holding its recorded position, derives a
     * horizontal shift from it, maxOffset and swipeOffset, and draws an icon over the title in
     * colors that depend on primary. Taps reach onClick through a remembered handler.
     */
    private static final void drawOptionCard(final String title, final int iconRes, final boolean primary, final float maxOffset, final float swipeOffset, final Function0 onClick, Composer composer, final int changedFlags) {
        int dirty;
        // Opens the restart group that endRestartGroup closes at the end, on both the drawn and
        // the skipped path; its key is reused in the trace calls.
        Composer restartComposer = composer.startRestartGroup(1266115724);
        // Parameter i owns bits 1+3i to 3+3i of the flags. When the caller left title's slot at 0,
        // changed() decides: 4 if title differs from the last composition, 2 if not; otherwise the
        // caller's flags are taken as given. Example: an unchanged title with caller flags 0 gives
        // dirty = 2.
        if ((changedFlags & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Each later parameter is checked only when its slot is 0, with the same codes shifted
        // three bits further per slot: iconRes 32 or 16, primary 256 or 128, up to onClick 131072
        // or 65536, where onClick is compared by instance.
        if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= restartComposer.changed(primary) ? 256 : 128;
        }
        if ((changedFlags & 7168) == 0) {
            dirty |= restartComposer.changed(maxOffset) ? 2048 : 1024;
        }
        if ((57344 & changedFlags) == 0) {
            dirty |= restartComposer.changed(swipeOffset) ? 16384 : 8192;
        }
        if ((458752 & changedFlags) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The body is skipped only when the composer allows skipping and dirty, masked to the low
        // and high bit of each slot plus bit 0, equals 74898, which is code 2 in all six slots
        // (2+16+128+1024+8192+65536). Any changed parameter, or bit 0 set by a restart, fails the
        // test and redraws.
        if ((374491 & dirty) != 74898 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1266115724, dirty, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.UserCustomizableParcelOptionBase (UserCustomizableParcelOptionButtons.kt:160)");
            }
            // The position float starts at 0 and is remembered with no keys, so it survives every
            // recomposition for as long as this card stays in the composition; the position
            // listener below writes it.
            restartComposer.startReplaceableGroup(-1054014256);
            Object rememberedPosition = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedPosition == companion.getEmpty()) {
                rememberedPosition = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                restartComposer.updateRememberedValue(rememberedPosition);
            }
            final MutableFloatState mutableFloatState = (MutableFloatState) rememberedPosition;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1054014186);
            // True when swipeOffset's slot holds the changed code 16384 or maxOffset's holds 2048;
            // the offset lambda captures both values, so it must be rebuilt when either changes or
            // it would keep computing with the old numbers.
            boolean offsetInputsChanged = ((57344 & dirty) == 16384) | ((dirty & 7168) == 2048);
            Object rememberedCalculation = restartComposer.rememberedValue();
            if (offsetInputsChanged || rememberedCalculation == companion.getEmpty()) {
                // Horizontal shift from the card's bottom position, scaled down as the swipe offset grows
                final class OffsetCalculation extends Lambda implements Function0 {
                    OffsetCalculation() {
                        super(0);
                    }

                    @Override
                    public final Float invoke() {
                        // With maxOffset 300, stored position 120 and swipeOffset -150: (300 -
                        // 120) * (1 - 150/300) = 90. At swipeOffset 0 the shift is 180, at 300 or
                        // -300 it is 0, and while the stored position is still 0 the shift is 0
                        // whatever the swipe.
                        return (UserCustomizableParcelOptionButtons.getValue(mutableFloatState) != 0.0f ? maxOffset - UserCustomizableParcelOptionButtons.getValue(mutableFloatState) : 0.0f) * (1 - Math.abs(swipeOffset) / maxOffset);
                    }
                }
                rememberedCalculation = new OffsetCalculation();
                restartComposer.updateRememberedValue(rememberedCalculation);
            }
            Function0 offsetCalculation = (Function0) rememberedCalculation;
            restartComposer.endReplaceableGroup();
            // derivedStateOf re-runs the lambda when the position float it reads changes, so
            // readers of horizontalOffset see a shift that follows each new recorded position.
            final State horizontalOffset = SnapshotStateKt.derivedStateOf(offsetCalculation);
            long primaryContainer;
            // Each branch opens a group with its own key so the composer keeps the two branches'
            // slots apart when primary flips between calls; each branch takes a different theme
            // color for the container.
            if (primary) {
                restartComposer.startReplaceableGroup(-1054013862);
                primaryContainer = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).F();
            } else {
                restartComposer.startReplaceableGroup(-1054013823);
                primaryContainer = MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).J();
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-1054013781);
            // Icon color: the theme's v() color for primary cards, otherwise AppThemeColor's icon
            // tint.
            long onPrimary = primary ? MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).v() : AppThemeColor.Instance.getIconTint();
            restartComposer.endReplaceableGroup();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.b();
            Alignment.Horizontal horizontalCenterHorizontally = Alignment.Companion.g();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            restartComposer.startReplaceableGroup(-1054013487);
            Object rememberedPositionListener = restartComposer.rememberedValue();
            // Remembered with no keys because the only thing the listener captures is the
            // remembered float, whose identity never changes for this card.
            if (rememberedPositionListener == companion.getEmpty()) {
                // Stores the bottom edge of the card in root coordinates
                final class PositionListener extends Lambda implements Function1 {
                    PositionListener() {
                        super(1);
                    }

                    public final void onPositioned(LayoutCoordinates it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Writing the float invalidates the derived shift above, so each new
                        // recorded position changes the card's horizontal offset.
                        UserCustomizableParcelOptionButtons.setValue(mutableFloatState, Offset.o(LayoutCoordinatesKt.e(it)) + IntSize.g(it.getSize()));
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onPositioned((LayoutCoordinates) obj);
                        return Unit.INSTANCE;
                    }
                }
                rememberedPositionListener = new PositionListener();
                restartComposer.updateRememberedValue(rememberedPositionListener);
            }
            Function1 function1 = (Function1) rememberedPositionListener;
            restartComposer.endReplaceableGroup();
            final Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierCompanion, function1);
            restartComposer.startReplaceableGroup(-1054013376);
            // The offset provider captures horizontalOffset, so it is rebuilt whenever changed()
            // reports a different State object.
            boolean offsetChanged = restartComposer.changed(horizontalOffset);
            Object rememberedOffsetProvider = restartComposer.rememberedValue();
            if (offsetChanged || rememberedOffsetProvider == companion.getEmpty()) {
                final class OffsetProvider extends Lambda implements Function1 {
                    OffsetProvider() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return IntOffset.b(offset((Density) obj));
                    }

                    /**
                     * Reads the derived shift at call time and returns it rounded to an int as x,
                     * with y fixed at 0, so the card only moves sideways.
                     */
                    public final long offset(Density density) {
                        Intrinsics.checkNotNullParameter(density, "$this$offset");
                        return IntOffsetKt.IntOffset(MathKt.roundToInt(UserCustomizableParcelOptionButtons.readValue(horizontalOffset)), 0);
                    }
                }
                rememberedOffsetProvider = new OffsetProvider();
                restartComposer.updateRememberedValue(rememberedOffsetProvider);
            }
            Function1 function12 = (Function1) rememberedOffsetProvider;
            restartComposer.endReplaceableGroup();
            final Modifier offsetModifier = OffsetKt.a(positionedModifier, function12);
            // The chain continues from the offset modifier; the container color chosen by primary
            // is the value passed at its end.
            final Modifier modifier = BackgroundKt.d(ClipKt.clip(SizeKt.B(SizeKt.d(PaddingKt.m(offsetModifier, Dp.p(8), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 1, null), null, false, 3, null), MaterialTheme.INSTANCE.b(restartComposer, MaterialTheme.$stable).c()), primaryContainer, null, 2, null);
            restartComposer.startReplaceableGroup(-1054013108);
            // Rebuild the tap handler only when onClick's slot holds the changed code 131072, so a
            // tap never reaches an old callback.
            boolean clickChanged = (458752 & dirty) == 131072;
            Object rememberedClickHandler = restartComposer.rememberedValue();
            if (clickChanged || rememberedClickHandler == companion.getEmpty()) {
                final class ClickHandler extends Lambda implements Function0 {
                    ClickHandler() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClicked();
                        return Unit.INSTANCE;
                    }

                    public final void onClicked() {
                        onClick.invoke();
                    }
                }
                rememberedClickHandler = new ClickHandler();
                restartComposer.updateRememberedValue(rememberedClickHandler);
            }
            Function0 function02 = (Function0) rememberedClickHandler;
            restartComposer.endReplaceableGroup();
            final Modifier clickableModifier = ClickableKt.e(modifier, false, null, null, function02, 7, null);
            final Modifier paddedModifier = PaddingKt.k(clickableModifier, Dp.p(32), 0.0f, 2, null);
            restartComposer.startReplaceableGroup(-483455358);
            // Measure policy for the card's column, built from the vertical arrangement and the
            // centered horizontal alignment taken above.
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalCenterHorizontally, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.b(paddedModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from the constructor; on later passes the
            // existing node is reused, and the updater below pushes the measure policy,
            // composition locals and key hash onto it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when it differs from the value remembered
            // last pass; otherwise the node keeps the hash it already has.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Invoked after the node is created or reused and before the children below are
            // emitted, with paddedModifier bound when it was built.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // painterResource gets iconRes's change info: dirty >> 3 moves iconRes's slot (bits 4
            // to 6) down to slot 0, and & 14 keeps only that slot; a changed iconRes (32) becomes
            // 4.
            IconKt.a(PainterResources_androidKt.painterResource(iconRes, restartComposer, (dirty >> 3) & 14), null, SizeKt.p(modifierCompanion, Dp.p(32)), onPrimary, restartComposer, 440, 0);
            // Primary cards draw the title with BodyOnPrimaryColorText, others with
            // BodyAlwaysWhiteText; each branch has its own group key, and dirty & 14 forwards
            // title's change code as slot 0.
            if (primary) {
                restartComposer.startReplaceableGroup(347537551);
                BodyTexts.BodyOnPrimaryColorText(title, TextModifier.paddingOf$default(new TextModifier(), 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), null, restartComposer, (dirty & 14) | 64, 4);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(347537709);
                BodyTexts.BodyAlwaysWhiteText(title, TextModifier.paddingOf$default(new TextModifier(), 0.0f, Dp.p(8), 0.0f, 0.0f, 13, null), null, restartComposer, (dirty & 14) | 64, 4);
                restartComposer.endReplaceableGroup();
            }
            // Groups close in reverse order of opening: the content group, the node, the group
            // opened before the key hash, then the column group.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: the composer keeps everything recorded for this group on the last pass.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it;
        // otherwise the Restart lambda is stored so the runtime can redraw just this card with the
        // same arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int unusedFlags) {
                    // Bit 0 is ORed in before updateChangedFlags; the skip test above requires bit
                    // 0 clear, so that test does not skip a restarted card.
                    drawOptionCard(title, iconRes, primary, maxOffset, swipeOffset, onClick, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws the trailing "more" card: a non-primary card with a fixed string and icon that calls
     * onShowMore when tapped. Slots 0 to 2 are maxOffset, swipeOffset and onShowMore.
     */
    private static final void drawMoreButton(final float maxOffset, final float swipeOffset, final Function0 onShowMore, Composer composer, final int changedFlags) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1763925692);
        if ((changedFlags & 14) == 0) {
            dirty = (restartComposer.changed(maxOffset) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changed(swipeOffset) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= restartComposer.changedInstance(onShowMore) ? 256 : 128;
        }
        // Skips only when skipping is allowed and all three slots read unchanged: 731 masks the
        // low and high bit of each slot plus bit 0, and 146 is 2+16+128.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1763925692, dirty, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.UserCustomizableParcelOptionMore (UserCustomizableParcelOptionButtons.kt:142)");
            }
            // The 6 marks the resource id as a static argument to stringResource.
            String title = StringResources_androidKt.stringResource(R.string.delivery_option_title_more, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1043439705);
            // Rebuild the handler only when onShowMore's slot (bits 7 to 9) holds the changed code
            // 256.
            boolean clickChanged = (dirty & 896) == 256;
            Object rememberedClickHandler = restartComposer.rememberedValue();
            if (clickChanged || rememberedClickHandler == Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda implements Function0 {
                    ClickHandler() {
                        super(0);
                    }

                    public final void onClicked() {
                        onShowMore.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClicked();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClickHandler = new ClickHandler();
                restartComposer.updateRememberedValue(rememberedClickHandler);
            }
            Function0 clickHandler = (Function0) rememberedClickHandler;
            restartComposer.endReplaceableGroup();
            // Remaps these flags onto drawOptionCard's slots: shifting by 9 moves maxOffset from
            // slot 0 to slot 3 (mask 7168) and swipeOffset from slot 1 to slot 4 (mask 57344). 432
            // is 48 + 384, the static code 3 in slots 1 and 2, because iconRes and primary are
            // constants here; title and onClick stay 0, so drawOptionCard checks them itself.
            int shiftedFlags = dirty << 9;
            drawOptionCard(title, R.drawable.ic_delivery_option_more, false, maxOffset, swipeOffset, clickHandler, restartComposer, (shiftedFlags & 7168) | 432 | (shiftedFlags & 57344));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int unusedFlags) {
                    drawMoreButton(maxOffset, swipeOffset, onShowMore, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws one primary option card: title and icon come from the option's resources, primary is
     * always true, and a tap calls onOptionClicked with this option. Slots 0 to 3 are the option,
     * maxOffset, swipeOffset and onOptionClicked.
     */
    private static final void drawPrimaryButton(final UserCustomizableParcelOption userCustomizableParcelOption, final float maxOffset, final float swipeOffset, final Function1 onOptionClicked, Composer composer, final int changedFlags) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1272838103);
        if ((changedFlags & 14) == 0) {
            dirty = (restartComposer.changed(userCustomizableParcelOption) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= restartComposer.changed(maxOffset) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            dirty |= restartComposer.changed(swipeOffset) ? 256 : 128;
        }
        if ((changedFlags & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onOptionClicked) ? 2048 : 1024;
        }
        // 5851 masks the low and high bit of four slots plus bit 0; 1170 is 2+16+128+1024, all
        // four unchanged.
        if ((5851 & dirty) != 1170 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1272838103, dirty, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.UserCustomizableParcelOptionPrimary (UserCustomizableParcelOptionButtons.kt:127)");
            }
            // Flags 0: the title resource id comes from the option at run time, so stringResource
            // checks it itself.
            String title = StringResources_androidKt.stringResource(userCustomizableParcelOption.getTitleRes(), restartComposer, 0);
            int iconRes = userCustomizableParcelOption.getIconRes();
            restartComposer.startReplaceableGroup(730700129);
            // The handler captures both the option and the callback, so it is rebuilt when either
            // slot reads changed (4 for the option, 2048 for the callback).
            boolean clickChanged = ((dirty & 14) == 4) | ((dirty & 7168) == 2048);
            Object rememberedClickHandler = restartComposer.rememberedValue();
            if (clickChanged || rememberedClickHandler == Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda implements Function0 {
                    ClickHandler() {
                        super(0);
                    }

                    public final void onClicked() {
                        onOptionClicked.invoke(userCustomizableParcelOption);
                    }

                    @Override
                    public Object invoke() {
                        onClicked();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClickHandler = new ClickHandler();
                restartComposer.updateRememberedValue(rememberedClickHandler);
            }
            Function0 clickHandler = (Function0) rememberedClickHandler;
            restartComposer.endReplaceableGroup();
            // Shifting by 6 moves maxOffset from slot 1 to slot 3 and swipeOffset from slot 2 to
            // slot 4; 384 is the static code for slot 2, primary, which is the constant true.
            // Title, icon and onClick are left for drawOptionCard to check.
            int shiftedFlags = dirty << 6;
            drawOptionCard(title, iconRes, true, maxOffset, swipeOffset, clickHandler, restartComposer, (shiftedFlags & 7168) | 384 | (shiftedFlags & 57344));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int unusedFlags) {
                    drawPrimaryButton(userCustomizableParcelOption, maxOffset, swipeOffset, onOptionClicked, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }

    /**
     * Draws the option surface inside a Box, starting from the Box's matchParentSize, with a row
     * that reports its size to onSizeChanged, one card per primary option of the parcel and a
     * final "more" card. swipeOffset and maxOffset reach every card unchanged;
     * onUserCustomizableParcelOptionClicked receives the tapped option, and the "more" card calls
     * onShowCustomizableParcelOptionBottomSheet.
     */
    public static final void drawOptions(final BoxScope boxScope, final Parcel parcel, final float swipeOffset, final float maxOffset, final Function1 onSizeChanged, final Function1 onUserCustomizableParcelOptionClicked, final Function0 onShowCustomizableParcelOptionBottomSheet, Composer composer, final int changedFlags) {
        // A null argument throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(onSizeChanged, "onSizeChanged");
        Intrinsics.checkNotNullParameter(onUserCustomizableParcelOptionClicked, "onUserCustomizableParcelOptionClicked");
        Intrinsics.checkNotNullParameter(onShowCustomizableParcelOptionBottomSheet, "onShowCustomizableParcelOptionBottomSheet");
        // No dirty flags are computed and no skip test is made here, so the surface is emitted on
        // every call; skipping happens inside the content lambda and the cards.
        Composer restartComposer = composer.startRestartGroup(-975472340);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-975472340, changedFlags, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.UserCustomizableDalraBex (UserCustomizableParcelOptionButtons.kt:82)");
        }
        // Row of the parcel's primary options followed by the "more" button
        final class OptionsContent extends Lambda implements Function2 {
            OptionsContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentFlags) {
                // 11 masks bit 0 and the low and high bit of the lambda's single slot; the content
                // is skipped only when that slot reads unchanged (2) and skipping is allowed.
                if ((contentFlags & 11) != 2 || !contentComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(467281991, contentFlags, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.UserCustomizableDalraBex.<anonymous> (UserCustomizableParcelOptionButtons.kt:90)");
                    }
                    Modifier paddedModifier = PaddingKt.m(SizeKt.d(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, Dp.p(1), 0.0f, 11, null);
                    Alignment.Companion alignmentCompanion = Alignment.Companion;
                    Modifier wrappedModifier = SizeKt.B(paddedModifier, alignmentCompanion.j(), false, 2, null);
                    contentComposer.startReplaceableGroup(1676472265);
                    // The size listener is remembered keyed on the identity of onSizeChanged, so
                    // any different callback instance gets a new listener.
                    boolean sizeListenerChanged = contentComposer.changedInstance(onSizeChanged);
                    Function1 sizeCallback = onSizeChanged;
                    Object rememberedSizeListener = contentComposer.rememberedValue();
                    if (sizeListenerChanged || rememberedSizeListener == Composer.Companion.getEmpty()) {
                        rememberedSizeListener = new OnSizeChangedListener(sizeCallback);
                        contentComposer.updateRememberedValue(rememberedSizeListener);
                    }
                    Function1 sizeListener = (Function1) rememberedSizeListener;
                    contentComposer.endReplaceableGroup();
                    // When the row is positioned, OnSizeChangedListener turns its coordinates into
                    // the size passed to onSizeChanged.
                    Modifier rowModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(wrappedModifier, sizeListener);
                    Alignment.Vertical centerVertically = alignmentCompanion.i();
                    // Local copies of the drawOptions arguments that created this lambda, used by
                    // the row body below.
                    Parcel currentParcel = parcel;
                    float currentMaxOffset = maxOffset;
                    float currentSwipeOffset = swipeOffset;
                    Function0 onShowMore = onShowCustomizableParcelOptionBottomSheet;
                    Function1 onOptionClicked = onUserCustomizableParcelOptionClicked;
                    contentComposer.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.INSTANCE.e(), centerVertically, contentComposer, 48);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.b(rowModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer updater = Updater.a(contentComposer);
                    Updater.b(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    contentComposer.startReplaceableGroup(1913985833);
                    // The primary options are recomputed only when changed() reports a parcel not
                    // equal to the last one; otherwise the list from the previous pass is reused.
                    boolean parcelChanged = contentComposer.changed(currentParcel);
                    Object rememberedOptions = contentComposer.rememberedValue();
                    if (parcelChanged || rememberedOptions == Composer.Companion.getEmpty()) {
                        rememberedOptions = UserCustomizableParcelOption.Companion.getOptions(currentParcel, UserCustomizableParcelOptionPriority.PRIMARY);
                        contentComposer.updateRememberedValue(rememberedOptions);
                    }
                    List options = (List) rememberedOptions;
                    contentComposer.endReplaceableGroup();
                    contentComposer.startReplaceableGroup(1913986018);
                    // An empty list draws no primary cards, leaving the row with only the "more"
                    // card.
                    for (UserCustomizableParcelOption userCustomizableParcelOption : (List<UserCustomizableParcelOption>) options) {
                        // Every item uses the same group key, so remembered listeners are matched
                        // by position in the list: if options shift, a listener is recreated
                        // wherever the option at that position differs.
                        contentComposer.startReplaceableGroup(62217788);
                        // The non-short-circuit OR runs both checks on every pass, so each
                        // changed() call records its current value.
                        boolean clickChanged = contentComposer.changedInstance(onOptionClicked) | contentComposer.changed(userCustomizableParcelOption);
                        Object rememberedClickListener = contentComposer.rememberedValue();
                        if (clickChanged || rememberedClickListener == Composer.Companion.getEmpty()) {
                            rememberedClickListener = new OptionClickListener(onOptionClicked, userCustomizableParcelOption);
                            contentComposer.updateRememberedValue(rememberedClickListener);
                        }
                        Function1 clickListener = (Function1) rememberedClickListener;
                        contentComposer.endReplaceableGroup();
                        // Flags 0 leave every slot unknown, so drawPrimaryButton checks each
                        // argument itself.
                        drawPrimaryButton(userCustomizableParcelOption, currentMaxOffset, currentSwipeOffset, clickListener, contentComposer, 0);
                    }
                    contentComposer.endReplaceableGroup();
                    // The "more" card is always drawn last, after all primary cards, with the same
                    // offsets.
                    drawMoreButton(currentMaxOffset, currentSwipeOffset, onShowMore, contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    contentComposer.skipToGroupEnd();
                }
            }
        }
        // The content lambda is wrapped by composableLambda with key 467281991, the same key its
        // trace uses; the surface itself receives a color from the Color companion and one from
        // the theme.
        SurfaceKt.a(PaddingKt.j(boxScope.matchParentSize(Modifier.Companion), Dp.p(16), Dp.p(4)), null, Color.Companion.d(), MaterialTheme.INSTANCE.a(restartComposer, MaterialTheme.$stable).s(), 0.0f, 0.0f, null, ComposableLambdaKt.composableLambda(restartComposer, 467281991, true, new OptionsContent()), restartComposer, 12583296, 114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda re-invokes drawOptions with the same captured arguments, including
        // the BoxScope, when state read here changes.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartedComposer, int unusedFlags) {
                    drawOptions(boxScope, parcel, swipeOffset, maxOffset, onSizeChanged, onUserCustomizableParcelOptionClicked, onShowCustomizableParcelOptionBottomSheet, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                }
            }
            updateScope.updateScope(new Restart());
        }
    }
}
