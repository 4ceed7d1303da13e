/*
 * Builds a swipeable parcel card for a list: an outer draggable layer holds the option buttons,
 * followed by a card layer whose horizontal position follows the swipe offset. parcelSummaryCard
 * keeps one remembered float state shared by two paths. The onOptionsSized callback given to
 * drawOptions writes into it through updateOffset, and currentOffset reads it as both the initial
 * offset for rememberSwipeDragState and the maximum offset passed back to the options. Swipe state
 * changes leave through onSelectItem and onCollapse, and clicks through SelectAction and
 * LongPressAction. The card body stacks titleColumn, a progress bar, an optional status line and
 * ParcelProperties, while titleColumn shows the parcel icon, the resolved title and the
 * collectable label.
 */
package app.parcel.options;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.Modifier;

import app.analytics.BrandingTracker;

import app.ui.holders.LogoSource;
import app.ui.holders.ParcelIconKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TextModifier;
import app.ui.texts.TitleSmallTextsKt;
import app.ui.texts.TitleTexts;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.DraggableKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import controller.extensions.ContextUtils;
import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.animation.EnterExitTransitionKt;

import parcel.progressbar.ParcelProgressBarKt;

import no.brarafen.sporing.controller.model.homePage.SelectedParcel;
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.ParcelStatus;
import no.brarafen.sporing.controller.model.parcel.statusText.ParcelStatusText;
import no.brarafen.sporing.controller.model.profile.Profile;

/**
 * Holds static functions only. The public show functions are the entry points used by CardContent
 * and by the restart lambdas, and the offset helpers wrap every read and write of the shared float
 * state.
 */
public abstract class ParcelSummaryCardKt {
   /**
    * Shows the collectable label while the parcel status is COLLECTABLE, fading it in and out as
    * that status changes. Because the parcel's status is read on each run, a status change seen on
    * a later pass toggles the label without any extra state here.
    */
   private static final void drawCollectableLabel(final Parcel parcel, Composer composer, final int changed) {
      Composer restartGroup = composer.r(-857497330);
      if(o_2.I()) {
         o_2.U(-857497330, changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.CollectableLabel (ParcelSummaryCard.kt:360)");
      }

      // Content for AnimatedVisibility: a SurfaceKt.a container coloured from two MaterialTheme
      // lookups, holding a CollectableLabelBody for the same captured parcel. A null scope throws
      // from checkNotNullParameter before anything is drawn.
      final class CollectableLabelContent extends Lambda implements Function3 {
         CollectableLabelContent() {
            super(3);
         }

         public final void invoke(androidx.compose.animation.AnimatedVisibilityScope scope, Composer contentComposer, int contentChanged) {
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
            if(o_2.I()) {
               o_2.U(1791521766, contentChanged, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.CollectableLabel.<anonymous> (ParcelSummaryCard.kt:362)");
            }

            Modifier modifier = SizeKt.z(Modifier.a_5, null, false, 3, null);
            MaterialTheme theme = MaterialTheme.a;
            int themeChanged = MaterialTheme.b;
            SurfaceKt.a(modifier, theme.b(contentComposer, themeChanged).d(), theme.a(contentComposer, themeChanged).V(), 0L, 0.0F, 0.0F, null, ComposableLambdaKt.b(contentComposer, -1798089919, true, new CollectableLabelBody(parcel)), contentComposer, 12582918, 120);
            if(o_2.I()) {
               o_2.T();
            }

         }

         @Override
         public Object invoke(Object o, Object o2, Object o3) {
            this.invoke((androidx.compose.animation.AnimatedVisibilityScope)o, (Composer)o2, ((Number)o3).intValue());
            return Unit.INSTANCE;
         }
      }

      // The visibility flag is true only when getStatus() returns ParcelStatus.COLLECTABLE; any
      // other status, including null, keeps the label hidden.
      AnimatedVisibilityKt.AnimatedVisibility(parcel.getStatus() == ParcelStatus.COLLECTABLE, null, EnterExitTransitionKt.fadeIn$default(null, 0.0F, 3, null), EnterExitTransitionKt.fadeOut$default(null, 0.0F, 3, null), null, ComposableLambdaKt.b(restartGroup, 1791521766, true, new CollectableLabelContent()), restartGroup, 200064, 18);
      if(o_2.I()) {
         o_2.T();
      }

      // When x() returns a scope, it receives a lambda that reruns showCollectableLabel with the
      // same parcel and changed with its lowest bit set before F0_2.a is applied. For example,
      // changed 8 becomes 9.
      ScopeUpdateScope updateScope = restartGroup.x();
      if(updateScope != null) {
         final class CollectableLabelRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            CollectableLabelRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               this.invoke((Composer)o, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               showCollectableLabel(parcel, restartComposer, F0_2.a(changed | 1));
            }
         }

         updateScope.a(new CollectableLabelRestart());
      }

   }

   /**
    * Six parameters are null-checked up front and throw immediately if missing; profile,
    * startSwiped and onSwipeAction are not checked. In defaultFlags, bit 256 forces swiped to
    * false and bit 512 replaces onSwipeAction with NoOpAction.INSTANCE. A caller passing
    * defaultFlags 768 gets both defaults, whatever it supplies for those two arguments.
    */
   public static final void parcelSummaryCard(final ParcelData parcelData, final Profile profile, final kotlin.jvm.functions.Function1 onClick, final boolean swipeEnabled, final kotlin.jvm.functions.Function1 onSelectItem, final kotlin.jvm.functions.Function0 onCollapse, final kotlin.jvm.functions.Function1 onUserCustomizableParcelOptionClicked, final kotlin.jvm.functions.Function0 onShowCustomizableParcelOptionBottomSheet, boolean startSwiped, kotlin.jvm.functions.Function0 onSwipeAction, Composer composer, final int changed, final int defaultFlags) {
      Intrinsics.checkNotNullParameter(parcelData, "parcelData");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(onSelectItem, "onSelectItem");
      Intrinsics.checkNotNullParameter(onCollapse, "onCollapse");
      Intrinsics.checkNotNullParameter(onUserCustomizableParcelOptionClicked, "onUserCustomizableParcelOptionClicked");
      Intrinsics.checkNotNullParameter(onShowCustomizableParcelOptionBottomSheet, "onShowCustomizableParcelOptionBottomSheet");
      Composer restartGroup = composer.r(-628475337);
      boolean swiped;
      if((defaultFlags & 256) != 0) {
         swiped = false;
      } else {
         swiped = startSwiped;
      }

      kotlin.jvm.functions.Function0 swipeAction;
      if((defaultFlags & 512) != 0) {
         swipeAction = NoOpAction.INSTANCE;
      } else {
         swipeAction = onSwipeAction;
      }

      if(o_2.I()) {
         o_2.U(-628475337, changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.ParcelSummaryCard (ParcelSummaryCard.kt:225)");
      }

      // Captured by CardContent and used later to build the status text.
      final Context context = restartGroup.o(AndroidCompositionLocals_androidKt.g());
      restartGroup.e(628300006);
      Object remembered = restartGroup.g();
      Composer.Companion composerCompanion = Composer.a;
      // The float state is built only when g() returns the same object as composerCompanion.a();
      // otherwise the stored instance is reused. This lets a size written by OptionsSizeHandler
      // survive later passes instead of falling back to the starting value 100.0F.
      if(remembered == composerCompanion.a()) {
         remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(100.0F);
         restartGroup.I(remembered);
      }

      final MutableFloatState offsetState = (MutableFloatState)remembered;
      restartGroup.N();
      Parcel parcel = parcelData.getParcel();
      // Read before the swipe state is created, so on the first pass the initial offset is 100.0F
      // unless a size has already been stored.
      float initialOffset = currentOffset(offsetState);

      // Maps swipe states to callbacks. SWIPED reports the parcel to onSelectItem tagged
      // SelectedParcelType.SWIPE, COLLAPSED calls onCollapse, and every other DragValue does
      // nothing. The parcel is taken from parcelData at call time.
      final class SwipeStateHandler extends Lambda implements kotlin.jvm.functions.Function1 {
         SwipeStateHandler() {
            super(1);
         }

         public final void invoke(SwipeDragState.DragValue swipeState) {
            Intrinsics.checkNotNullParameter(swipeState, "swipeState");
            switch(swipeState) {
            case SWIPED:
               onSelectItem.invoke(new SelectedParcel(parcelData.getParcel(), SelectedParcelType.SWIPE));
               break;
            case COLLAPSED:
               onCollapse.invoke();
               break;
            default:
               break;
            }
         }

         @Override
         public Object invoke(Object o) {
            this.invoke((SwipeDragState.DragValue)o);
            return Unit.INSTANCE;
         }
      }

      kotlin.jvm.functions.Function1 swipeHandler = new SwipeStateHandler();
      int shiftedChanged = changed >> 3;
      // The last argument repacks bits of changed: changed >> 3 masked with 896 keeps bits 10 to
      // 12, changed >> 15 masked with 7168 keeps bits 25 to 27, and changed >> 12 masked with
      // 458752 keeps bits 28 to 30, with the value 8 always added. For example, changed 1024
      // yields 128 from the first term and 136 in total.
      final SwipeDragState swipeDragState = SwipeDragStateKt.rememberSwipeDragState(parcel, initialOffset, swipeEnabled, swiped, swipeHandler, swipeAction, restartGroup, shiftedChanged & 896 | 8 | changed >> 15 & 7168 | changed >> 12 & 458752);
      Modifier.Companion modifierCompanion = Modifier.a_5;
      // In order of application, ParcelSummaryPadding is added only when
      // ContextUtils.isCardDecorationEnabled is true for the current context, two SizeKt calls
      // follow, and draggable wires horizontal drags to the swipe state's draggable state.
      Modifier cardModifier = DraggableKt.draggable$default(SizeKt.h(SizeKt.x(ModifierExtensionsKt.conditional(modifierCompanion, ContextUtils.isCardDecorationEnabled(restartGroup.o(AndroidCompositionLocals_androidKt.g())), ParcelSummaryPadding.INSTANCE, restartGroup, 6), null, false, 3, null), 0.0F, 1, null), swipeDragState.getDraggableState(), Orientation.Horizontal, false, false, null, false, 60, null);
      restartGroup.e(733328855);
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
      MeasurePolicy measurePolicy = BoxKt.g(alignment.n(), false, restartGroup, 0);
      restartGroup.e(-1323940314);
      int compositeKeyHash = o0.i_2.a(restartGroup, 0);
      CompositionLocalMap localMap = restartGroup.F();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
      kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
      Function3 skippableContent = LayoutKt.b(cardModifier);
      if(!(restartGroup.v() instanceof androidx.compose.runtime.Applier)) {
         o0.i_2.c();
      }

      restartGroup.t();
      if(restartGroup.n()) {
         restartGroup.B(nodeFactory);
      } else {
         restartGroup.H();
      }

      Composer updater = v1_2.a(restartGroup);
      v1_2.b(updater, measurePolicy, nodeCompanion.c());
      v1_2.b(updater, localMap, nodeCompanion.e());
      kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
      // The composite key hash is written only when n() returns true or the value from g() differs
      // from it, so an unchanged hash is not written again.
      if(updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
         updater.I(Integer.valueOf(compositeKeyHash));
         updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }

      skippableContent.invoke(R0_2.a(R0_2.b(restartGroup)), restartGroup, Integer.valueOf(0));
      restartGroup.e(2058660585);
      BoxScopeInstance boxScope = BoxScopeInstance.a;
      Parcel optionsParcel = parcelData.getParcel();
      // Both values are read on every pass, so drawOptions gets the live swipe offset together
      // with the stored limit.
      float swipeOffset = swipeDragState.getOffset();
      float maxOffset = currentOffset(offsetState);
      restartGroup.e(662575244);
      Object sizeHandler = restartGroup.g();
      // This handler has no key, so it is built once and keeps writing into the same offsetState,
      // which is itself created once.
      if(sizeHandler == composerCompanion.a()) {
         // Stores the measured width of the option buttons as the maximum swipe offset.
         final class OptionsSizeHandler extends Lambda implements kotlin.jvm.functions.Function1 {
            OptionsSizeHandler() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               this.invoke_ozmzZPI(((androidx.compose.ui.unit.IntSize)o).j());
               return Unit.INSTANCE;
            }

            public final void invoke_ozmzZPI(long size) {
               // Each size report overwrites the stored limit; the next pass reads the new value
               // as both initialOffset and maxOffset.
               updateOffset(offsetState, IntSize.g(size));
            }
         }

         sizeHandler = new OptionsSizeHandler();
         restartGroup.I(sizeHandler);
      }

      kotlin.jvm.functions.Function1 onOptionsSized = (kotlin.jvm.functions.Function1)sizeHandler;
      restartGroup.N();
      // The flags keep bits 16 to 21 of shiftedChanged, which are bits 19 to 24 of changed, and
      // add the constant 24646.
      UserCustomizableParcelOptionButtons.drawOptions(boxScope, optionsParcel, swipeOffset, maxOffset, onOptionsSized, onUserCustomizableParcelOptionClicked, onShowCustomizableParcelOptionBottomSheet, restartGroup, 24646 | shiftedChanged & 458752 | shiftedChanged & 3670016);
      restartGroup.e(662575542);
      boolean stateChanged = restartGroup.Q(swipeDragState);
      Object offsetProvider = restartGroup.g();
      // The offset lambda is rebuilt when Q(swipeDragState) returns true or nothing is stored yet.
      // On every other pass, the stored lambda, bound to the swipeDragState it was built with, is
      // reused.
      if(stateChanged || offsetProvider == composerCompanion.a()) {
         final class CardOffset extends Lambda implements kotlin.jvm.functions.Function1 {
            CardOffset() {
               super(1);
            }

            @Override
            public Object invoke(Object o) {
               return IntOffset.b(this.invoke_Bjo55l4((androidx.compose.ui.unit.Density)o));
            }

            public final long invoke_Bjo55l4(androidx.compose.ui.unit.Density density) {
               Intrinsics.checkNotNullParameter(density, "$this$offset");
               // The offset is read each time the lambda runs, rather than once when the card is
               // composed. It is rounded to a whole pixel on x, with y fixed at 0. For example,
               // 37.6 gives IntOffset(38, 0) and -12.4 gives IntOffset(-12, 0).
               return IntOffsetKt.IntOffset(kotlin.math.MathKt.roundToInt(swipeDragState.getOffset()), 0);
            }
         }

         offsetProvider = new CardOffset();
         restartGroup.I(offsetProvider);
      }

      kotlin.jvm.functions.Function1 offsetLambda = (kotlin.jvm.functions.Function1)offsetProvider;
      restartGroup.N();
      // Only this inner layer is shifted by CardOffset; the options were emitted in the outer
      // layer before it, so they stay outside the moving card.
      Modifier offsetModifier = OffsetKt.a(modifierCompanion, offsetLambda);
      restartGroup.e(733328855);
      measurePolicy = BoxKt.g(alignment.n(), false, restartGroup, 0);
      restartGroup.e(-1323940314);
      compositeKeyHash = o0.i_2.a(restartGroup, 0);
      localMap = restartGroup.F();
      nodeFactory = nodeCompanion.a();
      skippableContent = LayoutKt.b(offsetModifier);
      if(!(restartGroup.v() instanceof androidx.compose.runtime.Applier)) {
         o0.i_2.c();
      }

      restartGroup.t();
      if(restartGroup.n()) {
         restartGroup.B(nodeFactory);
      } else {
         restartGroup.H();
      }

      updater = v1_2.a(restartGroup);
      v1_2.b(updater, measurePolicy, nodeCompanion.c());
      v1_2.b(updater, localMap, nodeCompanion.e());
      setCompositeKeyHash = nodeCompanion.b();
      if(updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
         updater.I(Integer.valueOf(compositeKeyHash));
         updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }

      skippableContent.invoke(R0_2.a(R0_2.b(restartGroup)), restartGroup, Integer.valueOf(0));
      restartGroup.e(2058660585);
      float horizontalPadding = Dp.p(16);
      // Plain float reused as Dp.p(verticalPadding) for the decoration image, so the card and the
      // image share the same value of 4.
      float verticalPadding = 4;
      Modifier surfaceModifier = SizeKt.x(SizeKt.h(PaddingKt.j(modifierCompanion, horizontalPadding, Dp.p(verticalPadding)), 0.0F, 1, null), null, false, 3, null);
      // Container colour and shadow elevation come from swipeDragState, so the card's look follows
      // the swipe. The content colour comes from the theme.
      long containerColor = swipeDragState.getContainerColor();
      MaterialTheme theme = MaterialTheme.a;
      int themeChanged = MaterialTheme.b;
      long contentColor = theme.a(restartGroup, themeChanged).s();

      // Card body. The outer column carries a clickable modifier that gets both SelectAction,
      // which hands parcelData to onClick, and LongPressAction, which reports a LONGPRESS
      // selection. An inner column padded by Dp.p(16) stacks the title, progress bar, status line
      // and properties.
      final class CardContent extends Lambda implements kotlin.jvm.functions.Function2 {
         CardContent() {
            super(2);
         }

         @Override
         public Object invoke(Object o, Object o2) {
            this.invoke((Composer)o, ((Number)o2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer contentComposer, int contentChanged) {
            // Same skip rule as the collectable label: contentChanged & 11 equal to 2, together
            // with u() returning true, routes to A(). For example, contentChanged 3 gives 3 and
            // always runs the body.
            if((contentChanged & 11) != 2 || !contentComposer.u()) {
               if(o_2.I()) {
                  o_2.U(-1658116048, contentChanged, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.ParcelSummaryCard.<anonymous>.<anonymous>.<anonymous> (ParcelSummaryCard.kt:273)");
               }

               Modifier.Companion companion = Modifier.a_5;
               Modifier clickableModifier = ClickableKt.h(companion, false, null, null, null, new LongPressAction(onSelectItem, parcelData), null, new SelectAction(onClick, parcelData), 47, null);
               contentComposer.e(-483455358);
               androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
               androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.f();
               androidx.compose.ui.Alignment.Companion columnAlignment = androidx.compose.ui.Alignment.a;
               MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, columnAlignment.k(), contentComposer, 0);
               contentComposer.e(-1323940314);
               int columnKeyHash = o0.i_2.a(contentComposer, 0);
               CompositionLocalMap columnLocalMap = contentComposer.F();
               ComposeUiNode.Companion columnNodeCompanion = ComposeUiNode.a0;
               kotlin.jvm.functions.Function0 columnNodeFactory = columnNodeCompanion.a();
               Function3 columnContent = LayoutKt.b(clickableModifier);
               if(!(contentComposer.v() instanceof androidx.compose.runtime.Applier)) {
                  o0.i_2.c();
               }

               contentComposer.t();
               if(contentComposer.n()) {
                  contentComposer.B(columnNodeFactory);
               } else {
                  contentComposer.H();
               }

               Composer columnUpdater = v1_2.a(contentComposer);
               v1_2.b(columnUpdater, columnPolicy, columnNodeCompanion.c());
               v1_2.b(columnUpdater, columnLocalMap, columnNodeCompanion.e());
               kotlin.jvm.functions.Function2 setColumnKeyHash = columnNodeCompanion.b();
               if(columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), Integer.valueOf(columnKeyHash))) {
                  columnUpdater.I(Integer.valueOf(columnKeyHash));
                  columnUpdater.z(Integer.valueOf(columnKeyHash), setColumnKeyHash);
               }

               columnContent.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, Integer.valueOf(0));
               contentComposer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.a;
               Modifier innerModifier = PaddingKt.i(companion, Dp.p(16));
               contentComposer.e(-483455358);
               columnPolicy = ColumnKt.a(arrangement.f(), columnAlignment.k(), contentComposer, 0);
               contentComposer.e(-1323940314);
               columnKeyHash = o0.i_2.a(contentComposer, 0);
               columnLocalMap = contentComposer.F();
               columnNodeFactory = columnNodeCompanion.a();
               columnContent = LayoutKt.b(innerModifier);
               if(!(contentComposer.v() instanceof androidx.compose.runtime.Applier)) {
                  o0.i_2.c();
               }

               contentComposer.t();
               if(contentComposer.n()) {
                  contentComposer.B(columnNodeFactory);
               } else {
                  contentComposer.H();
               }

               Composer innerUpdater = v1_2.a(contentComposer);
               v1_2.b(innerUpdater, columnPolicy, columnNodeCompanion.c());
               v1_2.b(innerUpdater, columnLocalMap, columnNodeCompanion.e());
               setColumnKeyHash = columnNodeCompanion.b();
               if(innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), Integer.valueOf(columnKeyHash))) {
                  innerUpdater.I(Integer.valueOf(columnKeyHash));
                  innerUpdater.z(Integer.valueOf(columnKeyHash), setColumnKeyHash);
               }

               columnContent.invoke(R0_2.a(R0_2.b(contentComposer)), contentComposer, Integer.valueOf(0));
               contentComposer.e(2058660585);
               // Spacers with the same spacing value of 8 separate the title, the progress bar and
               // the status row.
               ParcelSummaryCardKt.showTitleColumn(parcelData.getParcel(), contentComposer, 8);
               float spacing = 8;
               SpacerKt.a(SizeKt.i(companion, Dp.p(spacing)), contentComposer, 6);
               ParcelProgressBarKt.ParcelProgressBar(parcelData.getParcel(), null, contentComposer, 8, 2);
               SpacerKt.a(SizeKt.i(companion, Dp.p(spacing)), contentComposer, 6);
               contentComposer.e(1392601780);
               boolean dataChanged = contentComposer.Q(parcelData);
               Object rememberedStatus = contentComposer.g();
               // The status string is recomputed when Q(parcelData) returns true or nothing is
               // stored yet; otherwise the stored string is reused. It uses the context captured
               // at the start of parcelSummaryCard.
               if(dataChanged || rememberedStatus == Composer.a.a()) {
                  rememberedStatus = ParcelStatusText.Companion.getStatus(context, parcelData).getStatusInList();
                  contentComposer.I(rememberedStatus);
               }

               String statusInList = (String)rememberedStatus;
               contentComposer.N();
               contentComposer.e(1392601902);
               // A null status emits no text at all, so its bottom padding disappears too, and the
               // properties follow the second spacer directly.
               if(statusInList != null) {
                  BodyTexts.BodyText(statusInList, TextModifier.padding$default(new TextModifier(), 0.0F, 0.0F, 0.0F, Dp.p(spacing), 7, null), null, contentComposer, 64, 4);
               }

               contentComposer.N();
               // Properties come last, and this is the only place in the body where profile is
               // used.
               ParcelPropertiesScreen.ParcelProperties(profile, parcelData, contentComposer, 72);
               contentComposer.N();
               contentComposer.O();
               contentComposer.N();
               contentComposer.N();
               contentComposer.N();
               contentComposer.O();
               contentComposer.N();
               contentComposer.N();
               if(o_2.I()) {
                  o_2.T();
               }

            } else {
               contentComposer.A();
            }
         }
      }

      // CardContent becomes the surface body, drawn with the swipe-driven colour and elevation
      // read above.
      SurfaceKt.a(surfaceModifier, theme.b(restartGroup, themeChanged).c(), containerColor, contentColor, 0.0F, swipeDragState.getShadowElevation(), null, ComposableLambdaKt.b(restartGroup, -1658116048, true, new CardContent()), restartGroup, 12582918, 80);
      restartGroup.e(662577455);
      // Uses the same check that added ParcelSummaryPadding to the outer modifier, so the padding
      // and the decoration image always appear or disappear together.
      if(ContextUtils.isCardDecorationEnabled(restartGroup.o(AndroidCompositionLocals_androidKt.g()))) {
         androidx.compose.ui.graphics.painter.Painter decoration = PainterResources_androidKt.d(2131165540, restartGroup, 6);
         androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.a.b();
         Modifier decorationModifier = OffsetKt.c(SizeKt.i(SizeKt.h(PaddingKt.j(modifierCompanion, Dp.p(12), Dp.p(verticalPadding)), 0.0F, 1, null), Dp.p(32)), 0.0F, Dp.p(-12), 1, null);
         ImageKt.a(decoration, null, decorationModifier, null, contentScale, 0.0F, null, restartGroup, 25016, 104);
      }

      restartGroup.N();
      restartGroup.N();
      restartGroup.O();
      restartGroup.N();
      restartGroup.N();
      restartGroup.N();
      restartGroup.O();
      restartGroup.N();
      restartGroup.N();
      if(o_2.I()) {
         o_2.T();
      }

      ScopeUpdateScope updateScope = restartGroup.x();
      if(updateScope != null) {
         // The restart lambda passes the resolved swiped value and swipe action but the original
         // defaultFlags. On a rerun, bits 256 and 512 therefore pick the same defaults again and
         // the result matches the first call.
         final boolean restartSwiped = swiped;
         final kotlin.jvm.functions.Function0 restartSwipeAction = swipeAction;

         final class ParcelSummaryCardRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            ParcelSummaryCardRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               this.invoke((Composer)o, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               ParcelSummaryCardKt.parcelSummaryCard(parcelData, profile, onClick, swipeEnabled, onSelectItem, onCollapse, onUserCustomizableParcelOptionClicked, onShowCustomizableParcelOptionBottomSheet, restartSwiped, restartSwipeAction, restartComposer, F0_2.a(changed | 1), defaultFlags);
            }
         }

         updateScope.a(new ParcelSummaryCardRestart());
      }

   }

   /**
    * Reads the stored limit. parcelSummaryCard calls it twice per pass: once for initialOffset and
    * once for maxOffset.
    */
   private static final float currentOffset(MutableFloatState state) {
      return state.c();
   }

   private static final void setOffset(MutableFloatState state, float offset) {
      state.k(offset);
   }

   /**
    * Forwards to drawCollectableLabel; the restart lambda there calls back through this method.
    */
   public static final void showCollectableLabel(Parcel parcel, Composer composer, int changed) {
      drawCollectableLabel(parcel, composer, changed);
   }

   /**
    * Called by OptionsSizeHandler with each reported size; it forwards to setOffset unchanged.
    */
   public static final void updateOffset(MutableFloatState state, float offset) {
      setOffset(state, offset);
   }

   /**
    * Forwards to titleColumn; CardContent calls it with changed 8, and TitleColumnRestart calls it
    * on reruns.
    */
   public static final void showTitleColumn(Parcel parcel, Composer composer, int changed) {
      titleColumn(parcel, composer, changed);
   }

   /**
    * Lays out a row containing the parcel icon, a column with one or two title lines, and then the
    * collectable label. A restart lambda reruns it with the same parcel.
    */
   private static final void titleColumn(final Parcel parcel, Composer composer, final int changed) {
      Composer restartGroup = composer.r(-788353044);
      if(o_2.I()) {
         o_2.U(-788353044, changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.TitleColumn (ParcelSummaryCard.kt:323)");
      }

      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
      androidx.compose.ui.Alignment.Vertical verticalAlignment = alignment.i();
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
      androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.m(Dp.p(8));
      restartGroup.e(693286680);
      Modifier.Companion modifierCompanion = Modifier.a_5;
      MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, restartGroup, 54);
      restartGroup.e(-1323940314);
      int compositeKeyHash = o0.i_2.a(restartGroup, 0);
      CompositionLocalMap localMap = restartGroup.F();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
      kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
      Function3 skippableContent = LayoutKt.b(modifierCompanion);
      if(!(restartGroup.v() instanceof androidx.compose.runtime.Applier)) {
         o0.i_2.c();
      }

      restartGroup.t();
      if(restartGroup.n()) {
         restartGroup.B(nodeFactory);
      } else {
         restartGroup.H();
      }

      Composer updater = v1_2.a(restartGroup);
      v1_2.b(updater, measurePolicy, nodeCompanion.c());
      v1_2.b(updater, localMap, nodeCompanion.e());
      kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
      if(updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
         updater.I(Integer.valueOf(compositeKeyHash));
         updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }

      skippableContent.invoke(R0_2.a(R0_2.b(restartGroup)), restartGroup, Integer.valueOf(0));
      restartGroup.e(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.a;

      // Only a CUSTOM_FROM_URL logo triggers the HOMEPAGE_LOGO branding event for this parcel;
      // other logo sources are ignored. A null type throws from checkNotNullParameter first.
      final class LogoTypeHandler extends Lambda implements kotlin.jvm.functions.Function1 {
         LogoTypeHandler() {
            super(1);
         }

         public final void invoke(LogoSource type) {
            Intrinsics.checkNotNullParameter(type, "type");
            if(type == LogoSource.CUSTOM_FROM_URL) {
               BrandingTracker.instance.trackBrandingEvent(BrandingTracker.BrandingEvent.HOMEPAGE_LOGO, parcel);
            }

         }

         @Override
         public Object invoke(Object o) {
            this.invoke((LogoSource)o);
            return Unit.INSTANCE;
         }
      }

      ParcelIconKt.parcelIcon(parcel, 0.0F, 0.0F, false, new LogoTypeHandler(), restartGroup, 8, 14);
      Modifier columnModifier = RowScope.b(rowScope, modifierCompanion, 1.0F, false, 2, null);
      restartGroup.e(-483455358);
      measurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), restartGroup, 0);
      restartGroup.e(-1323940314);
      compositeKeyHash = o0.i_2.a(restartGroup, 0);
      localMap = restartGroup.F();
      nodeFactory = nodeCompanion.a();
      skippableContent = LayoutKt.b(columnModifier);
      if(!(restartGroup.v() instanceof androidx.compose.runtime.Applier)) {
         o0.i_2.c();
      }

      restartGroup.t();
      if(restartGroup.n()) {
         restartGroup.B(nodeFactory);
      } else {
         restartGroup.H();
      }

      updater = v1_2.a(restartGroup);
      v1_2.b(updater, measurePolicy, nodeCompanion.c());
      v1_2.b(updater, localMap, nodeCompanion.e());
      setCompositeKeyHash = nodeCompanion.b();
      if(updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
         updater.I(Integer.valueOf(compositeKeyHash));
         updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
      }

      skippableContent.invoke(R0_2.a(R0_2.b(restartGroup)), restartGroup, Integer.valueOf(0));
      restartGroup.e(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      String title = CounterpartyResolver.instance.resolveCounterparty(parcel);
      // The counterparty name is used when it is non-null and not blank. For a SENT parcel, it is
      // first formatted into a string resource as its only argument. A null or blank name such as
      // three spaces falls back to getParcelNumber(), so a parcel number ab12 becomes the title
      // AB12.
      if(title != null && !kotlin.text.StringsKt.isBlank(title)) {
         if(parcel.getDirection() == ParcelDirection.SENT) {
            title = StringResources_androidKt.c(2131820564, new Object[]{title}, restartGroup, 70);
         }
      } else {
         title = parcel.getParcelNumber();
      }

      // Locale.ROOT keeps upper-casing independent of the device language; under a Turkish default
      // locale, for instance, i would otherwise become a dotted capital I.
      Locale locale = Locale.ROOT;
      String upperTitle = title.toUpperCase(locale);
      Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
      // With a user-chosen name, that name becomes the main title and the resolved title moves to
      // a smaller second line. Without one, the resolved title alone is the main title.
      if(parcel.getUserChosenName() != null) {
         restartGroup.e(-1424613138);
         String chosenName = parcel.getUserChosenName().toUpperCase(locale);
         Intrinsics.checkNotNullExpressionValue(chosenName, "toUpperCase(...)");
         TitleTexts.TitleBlack(chosenName, null, null, restartGroup, 0, 6);
         TitleSmallTextsKt.titleSmallBlackText(upperTitle, TextModifier.padding$default(new TextModifier(), 0.0F, Dp.p(4), 0.0F, 0.0F, 13, null), null, restartGroup, 64, 4);
         restartGroup.N();
      } else {
         restartGroup.e(-1424612755);
         TitleTexts.TitleBlack(upperTitle, null, null, restartGroup, 0, 6);
         restartGroup.N();
      }

      restartGroup.N();
      restartGroup.O();
      restartGroup.N();
      restartGroup.N();
      // Emitted after the title column has been closed, so the collectable label is the row's last
      // child rather than part of the column.
      drawCollectableLabel(parcel, restartGroup, 8);
      restartGroup.N();
      restartGroup.O();
      restartGroup.N();
      restartGroup.N();
      if(o_2.I()) {
         o_2.T();
      }

      ScopeUpdateScope updateScope = restartGroup.x();
      // Like the other restart lambdas, it reruns showTitleColumn with the same parcel and changed
      // with bit 1 set.
      if(updateScope != null) {
         final class TitleColumnRestart extends Lambda implements kotlin.jvm.functions.Function2 {
            TitleColumnRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               this.invoke((Composer)o, ((Number)o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               ParcelSummaryCardKt.showTitleColumn(parcel, restartComposer, F0_2.a(changed | 1));
            }
         }

         updateScope.a(new TitleColumnRestart());
      }

   }
}
