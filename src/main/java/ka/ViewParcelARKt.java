/*
 * Builds the Compose screen that shows a Parcel's dimensions above a host view for an AR fragment,
 * with an optional camera-permission dialog and a dismissible help card. ViewParcelAR runs first:
 * if the parcel has no dimensions it calls onBackPressed and stops, otherwise it places a
 * ThemedPageScaffold whose content stacks a dimensions box and a frame box. The frame box holds
 * ArFragmentFrame, then HelpCard, each reached through the public showArFragmentFrame and
 * showHelpCard wrappers, which their restart lambdas also use. The help card's visibility lives in
 * one MutableState made by HelpCardVisibilityState and switched off by HelpCardDismissAction.
 */
package ka;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;

import app.ui.collapsing.CollapsingMode;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcel.elements.DimensionsKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import lorlevel.InfoMessageCardKt;

import dialog.ConfirmDialogKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

/**
 * Has only static members, so everything is reached through the class name and no instance is ever
 * created here.
 */
public abstract class ViewParcelARKt {
   /**
    * Emits an AndroidView whose factory builds a FragmentContainerView and fires
    * onArFragmentContainerReady. The factory is cached in the composer and rebuilt only when the
    * callback's change bits say it differs.
    */
   private static final void ArFragmentFrame(Function0 onArFragmentContainerReady, Composer parentComposer, int changed) {
      Composer composer = parentComposer.r(-1232661624);
      int dirty;
      // Mask 14 covers the change bits for onArFragmentContainerReady. When the caller left them
      // at 0, composer.l is asked and records 4 if it returns true or 2 otherwise. For example,
      // changed 0 with l true gives dirty 4.
      if ((changed & 14) == 0) {
         dirty = (composer.l(onArFragmentContainerReady) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The body is skipped only when dirty & 11 equals 2 and composer.u() also returns true.
      // Dirty 2 gives 2 & 11 = 2, a candidate for skipping, while dirty 4 gives 0 and always runs
      // the body.
      if ((dirty & 11) == 2 && composer.u()) {
         composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.traceEventStart(-1232661624, dirty, -1, "no.brarafen.sporing.controller.ui.ar.ArFragmentFrame (ViewParcelAR.kt:127)");
         }

         Modifier modifier = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
         composer.e(-1633471584);
         // Invalid is 1 only when the parameter bits are exactly 4. Dirty 2 or 6 yields 0, so a
         // stored factory is kept.
         int invalid = (dirty & 14) != 4 ? 0 : 1;
         Object factory = composer.g();
         // A new FragmentFactory is built and stored when invalid is 1 or when composer.g()
         // returns Composer.Companion.a(). Otherwise the earlier factory is reused, and so is the
         // callback it captured. That is why invalid must track the callback's bits.
         if (invalid != 0 || factory == Composer.Companion.a()) {
            // Creates the container that hosts the AR fragment
            final class FragmentFactory extends Lambda implements Function1 {
               FragmentFactory() {
                  super(1);
               }

               /**
                * The context must be non-null; the check throws before any view is built.
                */
               public final FragmentContainerView createView(Context context) {
                  Intrinsics.checkNotNullParameter(context, "context");
                  FragmentContainerView view = new FragmentContainerView(context);
                  Function0 onReady = onArFragmentContainerReady;
                  // The id is set before onReady runs, so the callback already sees the container
                  // carrying that id. Keep this order if the callback looks the container up.
                  view.setId(2131296338);
                  // The callback fires inside createView, before the view is handed back to
                  // AndroidView. It is tied to view creation through the factory, not to each call
                  // of ArFragmentFrame.
                  onReady.invoke();
                  return view;
               }

               @Override
               public Object invoke(Object o) {
                  return createView((Context) o);
               }
            }
            factory = new FragmentFactory();
            composer.I(factory);
         }

         // Whether freshly built or reused, the stored object is cast back to Function1 and handed
         // to AndroidView with a modifier from SizeKt.f.
         Function1 viewFactory = (Function1) factory;
         composer.N();
         AndroidView_androidKt.AndroidView(viewFactory, modifier, null, composer, 48, 4);
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // The restart lambda is registered whether or not the body was skipped. It re-enters through
      // showArFragmentFrame with the same captured callback and passes changed with bit 1 set
      // through updateChangedFlags, so changed 0 becomes updateChangedFlags(1).
      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         final class ArFragmentFrameRestart extends Lambda implements Function2 {
            ArFragmentFrameRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int changedFlags) {
               ViewParcelARKt.showArFragmentFrame(onArFragmentContainerReady, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ArFragmentFrameRestart());
      }

   }

   /**
    * Lays out a column aligned inside the caller's Box, holding an AnimatedVisibility that shows
    * an InfoMessageCardSimple while the saved visibility flag is true. Its button sets the flag to
    * false.
    */
   private static final void HelpCard(BoxScope boxScope, Composer parentComposer, int changed) {
      Composer composer = parentComposer.r(-257182410);
      int dirty;
      // The caller in ViewParcelAR passes changed 6. Then 6 & 14 = 6 is nonzero, so dirty stays 6
      // without asking composer.Q. Also 6 & 11 = 2, so the body may be skipped when composer.u()
      // is true.
      if ((changed & 14) == 0) {
         dirty = (composer.Q(boxScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 11) == 2 && composer.u()) {
         composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.traceEventStart(-257182410, dirty, -1, "no.brarafen.sporing.controller.ui.ar.HelpCard (ViewParcelAR.kt:112)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         Alignment.Companion alignmentCompanion = Alignment.Companion;
         // Alignment goes through the BoxScope receiver, which is why HelpCard needs the enclosing
         // box's scope and cannot be placed outside a Box.
         Modifier modifier = boxScope.align(modifierCompanion, alignmentCompanion.b());
         composer.e(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.f(), alignmentCompanion.k(), composer, 0);
         composer.e(-1323940314);
         int compositeKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap localMap = composer.F();
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.a();
         Function3 skippableContent = LayoutKt.b(modifier);
         if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.B(nodeFactory);
         } else {
            composer.H();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, measurePolicy, nodeCompanion.c());
         Updater.b(updater, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The composite key hash is written only when updater.n() is true or the stored value
         // differs from compositeKeyHash. An equal value leaves the node untouched.
         if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
         }

         skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The flag comes from RememberSaveableKt.c with an empty inputs array and
         // HelpCardVisibilityState.INSTANCE. That object's invoke supplies a MutableState built
         // from Boolean.TRUE, so the card starts visible.
         MutableState visibilityState = (MutableState) RememberSaveableKt.c(new Object[0], null, null, HelpCardVisibilityState.INSTANCE, composer, 3080, 6);
         final class HelpCardContent extends Lambda implements Function3 {
            HelpCardContent() {
               super(3);
            }

            /**
             * Runs inside AnimatedVisibility's scope whenever the card content is composed. It
             * reads two string resources and builds the card.
             */
            public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
               if (ComposerKt.I()) {
                  ComposerKt.traceEventStart(59775748, contentChanged, -1, "no.brarafen.sporing.controller.ui.ar.HelpCard.<anonymous>.<anonymous> (ViewParcelAR.kt:116)");
               }

               String heading = StringResources_androidKt.b(2131821250, contentComposer, 6);
               String body = StringResources_androidKt.b(2131821251, contentComposer, 6);
               PaddingValues padding = PaddingKt.a(Dp.p(16));
               contentComposer.e(238572095);
               // The dismiss action is rebuilt when contentComposer.Q reports a different
               // visibilityState or when the stored value equals the sentinel from
               // Composer.Companion.a(). Otherwise the same HelpCardDismissAction instance is
               // reused across passes.
               boolean stateChanged = contentComposer.Q(visibilityState);
               MutableState state = visibilityState;
               Object remembered = contentComposer.g();
               if (stateChanged || remembered == Composer.Companion.a()) {
                  remembered = new HelpCardDismissAction(state);
                  contentComposer.I(remembered);
               }

               Function0 btnAction = (Function0) remembered;
               contentComposer.N();
               // Heading, body, 16 dp padding and the dismiss action are passed by position. The
               // two nulls leave the card's optional parameters unset.
               InfoMessageCardKt.InfoMessageCardSimple(heading, body, null, null, padding, btnAction, contentComposer, 24576, 12);
               if (ComposerKt.I()) {
                  ComposerKt.T();
               }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
               invoke((AnimatedVisibilityScope) o, (Composer) o2, ((Number) o3).intValue());
               return Unit.INSTANCE;
            }
         }
         // The flag is read here in HelpCard's body and passed as AnimatedVisibility's visible
         // argument. After the dismiss action stores false, the next read passes false and the
         // card content is no longer shown.
         AnimatedVisibilityKt.AnimatedVisibility(columnScope, isHelpCardVisible(visibilityState), null, null, null, null, ComposableLambdaKt.composableLambda(composer, 59775748, true, new HelpCardContent()), composer, 1572870, 30);
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }
      }

      // Registered after the body; it calls showHelpCard again with the captured boxScope and
      // changed with bit 1 set through updateChangedFlags.
      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         final class HelpCardRestart extends Lambda implements Function2 {
            HelpCardRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int changedFlags) {
               ViewParcelARKt.showHelpCard(boxScope, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new HelpCardRestart());
      }

   }

   /**
    * Unboxes the state's value. A null value would throw NullPointerException, and a non-Boolean
    * value would throw ClassCastException.
    */
   private static final boolean isHelpCardVisible(MutableState $this$isHelpCardVisible_u24delegate) {
      return ((Boolean) $this$isHelpCardVisible_u24delegate.getValue()).booleanValue();
   }

   /**
    * The boolean is autoboxed before being stored, so readers through isHelpCardVisible always get
    * a Boolean back.
    */
   private static final void updateHelpCardVisible(MutableState $this$updateHelpCardVisible_u24delegate, boolean value) {
      $this$updateHelpCardVisible_u24delegate.setValue(value);
   }

   /**
    * Despite its name, isMissingCameraPermission is a PermissionState, and the dialog appears when
    * its status is not granted. All five object parameters are required and checked before
    * anything is composed.
    */
   public static final void ViewParcelAR(Parcel parcel, Function0 onBackPressed, PermissionState isMissingCameraPermission, Function0 onDisplayPermissionSettings, Function0 onArFragmentContainerReady, Composer parentComposer, int changed) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(isMissingCameraPermission, "isMissingCameraPermission");
      Intrinsics.checkNotNullParameter(onDisplayPermissionSettings, "onDisplayPermissionSettings");
      Intrinsics.checkNotNullParameter(onArFragmentContainerReady, "onArFragmentContainerReady");
      Composer composer = parentComposer.r(-1921921320);
      if (ComposerKt.I()) {
         ComposerKt.traceEventStart(-1921921320, changed, -1, "no.brarafen.sporing.controller.ui.ar.ViewParcelAR (ViewParcelAR.kt:66)");
      }

      Dimensions dimensions = parcel.getDimensions();
      // Without dimensions there is nothing to show in AR, so leave the screen
      if (dimensions == null) {
         // onBackPressed is invoked during composition, so every pass with null dimensions calls
         // it again. The restart scope is still registered below so the function can run once more
         // with new arguments.
         onBackPressed.invoke();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }

         ScopeUpdateScope scope = composer.x();
         if (scope != null) {
            final class MissingDimensionsRestart extends Lambda implements Function2 {
               MissingDimensionsRestart() {
                  super(2);
               }

               @Override
               public Object invoke(Object o, Object o2) {
                  invoke((Composer) o, ((Number) o2).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer scopeComposer, int changedFlags) {
                  ViewParcelARKt.ViewParcelAR(parcel, onBackPressed, isMissingCameraPermission, onDisplayPermissionSettings, onArFragmentContainerReady, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               }
            }
            scope.updateScope(new MissingDimensionsRestart());
         }

         // Returning here skips the scaffold entirely, so a parcel without dimensions draws
         // nothing on this screen.
         return;
      }

      // Scaffold body. It captures the non-null dimensions from the outer check, so
      // DimensionsValues never receives null.
      final class ViewParcelARContent extends Lambda implements Function2 {
         ViewParcelARContent() {
            super(2);
         }

         @Override
         public Object invoke(Object o, Object o2) {
            invoke((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer contentComposer, int contentChanged) {
            // The content lambda has no parameters of its own to test, so skipping depends only on
            // contentChanged & 11 equalling 2 and contentComposer.u().
            if ((contentChanged & 11) == 2 && contentComposer.u()) {
               contentComposer.A();
            } else {
               if (ComposerKt.I()) {
                  ComposerKt.traceEventStart(-1096737373, contentChanged, -1, "no.brarafen.sporing.controller.ui.ar.ViewParcelAR.<anonymous> (ViewParcelAR.kt:79)");
               }

               contentComposer.e(1319158164);
               // The dialog is emitted but composition continues. The dimensions box, AR frame and
               // help card are still composed while permission is missing.
               if (!PermissionsUtilKt.isGranted(isMissingCameraPermission.getStatus())) {
                  // onDisplayPermissionSettings and onBackPressed are handed to the dialog in that
                  // order, alongside four string resource ids.
                  ConfirmDialogKt.confirmDialogWithResIds(2131821256, 2131821252, 2131820875, 2131820878, onDisplayPermissionSettings, onBackPressed, contentComposer, 3510);
               }

               contentComposer.N();
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // The outer column holds two boxes in order: the dimensions panel first, then the
               // frame box.
               Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
               Dimensions parcelDimensions = dimensions;
               Function0 onContainerReady = onArFragmentContainerReady;
               contentComposer.e(-483455358);
               Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.f();
               Alignment.Companion alignmentCompanion = Alignment.Companion;
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.k(), contentComposer, 0);
               contentComposer.e(-1323940314);
               int columnKeyHash = ComposablesKt.a(contentComposer, 0);
               CompositionLocalMap columnLocals = contentComposer.F();
               ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
               Function0 columnFactory = nodeCompanion.a();
               Function3 columnContent = LayoutKt.b(columnModifier);
               if (!(contentComposer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               contentComposer.t();
               if (contentComposer.n()) {
                  contentComposer.B(columnFactory);
               } else {
                  contentComposer.H();
               }

               Composer columnUpdater = Updater.a(contentComposer);
               Updater.b(columnUpdater, columnPolicy, nodeCompanion.c());
               Updater.b(columnUpdater, columnLocals, nodeCompanion.e());
               Function2 columnSetKeyHash = nodeCompanion.b();
               if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                  columnUpdater.I(columnKeyHash);
                  columnUpdater.z(columnKeyHash, columnSetKeyHash);
               }

               columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
               contentComposer.e(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The dimensions panel's modifier chain starts with a background colour read from
               // MaterialTheme, then a size call, and ends with 16 dp of padding around the
               // content.
               Modifier dimensionsModifier = PaddingKt.i(SizeKt.h(BackgroundKt.d(modifierCompanion, MaterialTheme.INSTANCE.a(contentComposer, MaterialTheme.b).K(), null, 2, null), 0.0F, 1, null), Dp.p(16));
               contentComposer.e(733328855);
               MeasurePolicy dimensionsPolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.n(), false, contentComposer, 0);
               contentComposer.e(-1323940314);
               int dimensionsKeyHash = ComposablesKt.a(contentComposer, 0);
               CompositionLocalMap dimensionsLocals = contentComposer.F();
               Function0 dimensionsFactory = nodeCompanion.a();
               Function3 dimensionsContent = LayoutKt.b(dimensionsModifier);
               if (!(contentComposer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               contentComposer.t();
               if (contentComposer.n()) {
                  contentComposer.B(dimensionsFactory);
               } else {
                  contentComposer.H();
               }

               Composer dimensionsUpdater = Updater.a(contentComposer);
               Updater.b(dimensionsUpdater, dimensionsPolicy, nodeCompanion.c());
               Updater.b(dimensionsUpdater, dimensionsLocals, nodeCompanion.e());
               Function2 dimensionsSetKeyHash = nodeCompanion.b();
               if (dimensionsUpdater.n() || !Intrinsics.areEqual(dimensionsUpdater.g(), dimensionsKeyHash)) {
                  dimensionsUpdater.I(dimensionsKeyHash);
                  dimensionsUpdater.z(dimensionsKeyHash, dimensionsSetKeyHash);
               }

               dimensionsContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
               contentComposer.e(2058660585);
               // BoxScopeInstance.INSTANCE is a single shared object. The same value is later
               // handed to showHelpCard for the frame box, not only for this panel.
               BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
               // Shows the parcel's dimensions under a label read from a string resource. The two
               // nulls and the trailing 12 leave DimensionsValues' optional parameters unset.
               DimensionsKt.DimensionsValues(parcelDimensions, StringResources_androidKt.b(2131821249, contentComposer, 6), null, null, contentComposer, 0, 12);
               contentComposer.N();
               contentComposer.O();
               contentComposer.N();
               contentComposer.N();
               Modifier frameModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
               contentComposer.e(733328855);
               MeasurePolicy framePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.n(), false, contentComposer, 0);
               contentComposer.e(-1323940314);
               int frameKeyHash = ComposablesKt.a(contentComposer, 0);
               CompositionLocalMap frameLocals = contentComposer.F();
               Function0 frameFactory = nodeCompanion.a();
               Function3 frameContent = LayoutKt.b(frameModifier);
               if (!(contentComposer.v() instanceof Applier)) {
                  ComposablesKt.c();
               }

               contentComposer.t();
               if (contentComposer.n()) {
                  contentComposer.B(frameFactory);
               } else {
                  contentComposer.H();
               }

               Composer frameUpdater = Updater.a(contentComposer);
               Updater.b(frameUpdater, framePolicy, nodeCompanion.c());
               Updater.b(frameUpdater, frameLocals, nodeCompanion.e());
               Function2 frameSetKeyHash = nodeCompanion.b();
               if (frameUpdater.n() || !Intrinsics.areEqual(frameUpdater.g(), frameKeyHash)) {
                  frameUpdater.I(frameKeyHash);
                  frameUpdater.z(frameKeyHash, frameSetKeyHash);
               }

               frameContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
               contentComposer.e(2058660585);
               // The frame is composed before the help card inside the same Box, so the card is
               // stacked above the AR view. The frame gets changed 0 and checks its callback,
               // while the card gets 6, marking its scope as already known.
               ViewParcelARKt.showArFragmentFrame(onContainerReady, contentComposer, 0);
               ViewParcelARKt.showHelpCard(boxScope, contentComposer, 6);
               contentComposer.N();
               contentComposer.O();
               contentComposer.N();
               contentComposer.N();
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

      // The scaffold's ornament uses the parcel's resolved name, the back callback and
      // CollapsingMode.ALWAYS_COLLAPSED. The content lambda's key -1096737373 matches the trace
      // key used inside ViewParcelARContent, so change them together.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(parcel.getResolvedName(), onBackPressed, CollapsingMode.ALWAYS_COLLAPSED, null, 8, null), null, false, false, null, false, null, null, ComposableLambdaKt.composableLambda(composer, -1096737373, true, new ViewParcelARContent()), composer, 100663296, 254);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      // Reached only on the path with dimensions. The null-dimensions path registers its own
      // restart lambda with the same arguments before returning.
      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         final class ViewParcelARRestart extends Lambda implements Function2 {
            ViewParcelARRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
               invoke((Composer) o, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer scopeComposer, int changedFlags) {
               ViewParcelARKt.ViewParcelAR(parcel, onBackPressed, isMissingCameraPermission, onDisplayPermissionSettings, onArFragmentContainerReady, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ViewParcelARRestart());
      }
   }

   /**
    * Public entry that forwards unchanged to the private ArFragmentFrame. Both ViewParcelAR and
    * the restart lambda go through it.
    */
   public static final void showArFragmentFrame(Function0 onArFragmentContainerReady, Composer $composer, int changed) {
      ArFragmentFrame(onArFragmentContainerReady, $composer, changed);
   }

   /**
    * Public entry forwarding to the private HelpCard with the caller's BoxScope as receiver.
    */
   public static final void showHelpCard(BoxScope $this$HelpCard, Composer $composer, int changed) {
      HelpCard($this$HelpCard, $composer, changed);
   }

   /**
    * Public setter used by HelpCardDismissAction. It only forwards to updateHelpCardVisible.
    */
   public static final void setHelpCardVisible(MutableState state, boolean visible) {
      updateHelpCardVisible(state, visible);
   }

   /**
    * Button action for the help card. It keeps the visibility state it was built with and, when
    * invoked, stores false there. Nothing in this file sets the flag back to true after that.
    */
   static final class HelpCardDismissAction extends Lambda implements Function0 {
      final MutableState $state;

      HelpCardDismissAction(MutableState state) {
         super(0);
         this.$state = state;
      }

      public final void dismissHelpCard() {
         ViewParcelARKt.setHelpCardVisible(this.$state, false);
      }

      @Override
      public Object invoke() {
         this.dismissHelpCard();
         return Unit.INSTANCE;
      }
   }

   /**
    * Stateless singleton initializer. Each invoke builds a new MutableState from Boolean.TRUE, so
    * the state's identity comes from where RememberSaveableKt.c keeps the result, not from this
    * object.
    */
   static final class HelpCardVisibilityState extends Lambda implements Function0 {
      public static final HelpCardVisibilityState INSTANCE = new HelpCardVisibilityState();

      HelpCardVisibilityState() {
         super(0);
      }

      @Override
      public final MutableState<Boolean> invoke() {
         return SnapshotStateKt.h(Boolean.TRUE, null, 2, null);
      }
   }
}
