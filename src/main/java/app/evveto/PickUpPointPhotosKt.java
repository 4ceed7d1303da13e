/*
 * Lays out a horizontal row of photos from a list of image strings, one image per entry. Each
 * image is sized from PickUpPointDimens and, when a click handler is given, reports its zero-based
 * position on click. Each position keeps a remembered boolean in the composition. The image state
 * callback sets it when loading ends in an Error state, and from then on no spacer follows that
 * photo. Both branches close the restart group and register a block that calls the function again
 * with the same photos, handler and defaults bits, but a null list emits no layout node at all.
 */
package app.evveto;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import coil.compose.SingletonAsyncImageKt;
import controller.extensions.ModifierExtensionsKt;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * All members are static; the composable and the flag accessors are reached through the class
 * name.
 */
public abstract class PickUpPointPhotosKt {
   /**
    * changed carries the caller's change bits and defaults the default-argument bits; when the bit
    * with value 2 is set, the handler becomes null. An empty list still emits the row, just with
    * no children.
    */
   public static final void PickUpPointPhotos(List photos, Function1 onPhotoClick, Composer composer, int changed, int defaults) {
      composer = composer.startRestartGroup(1211325549);
      if ((defaults & 2) != 0) {
         onPhotoClick = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1211325549, changed, -1, "no.brarafen.sporing.controller.ui.evveTo.PickUpPointPhotos (PickUpPointPhotos.kt:31)");
      }

      ScopeUpdateScope scope;
      // With no photos, nothing is emitted, but the restart group opened above must still be
      // closed and a restart block registered, as in the main branch.
      if (photos == null) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         scope = composer.endRestartGroup();
         if (scope != null) {
            Function1 restartClickHandler = onPhotoClick;
            scope.updateScope(new Function2() {
               public Object invoke(Object restartComposer, Object restartChanged) {
                  this.invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer restartComposer, int restartChanged) {
                  PickUpPointPhotosKt.PickUpPointPhotos(photos, restartClickHandler, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
               }
            });
         }

      } else {
         Modifier rowModifier = ModifierExtensionsKt.rowModifier(Modifier.Companion, null);
         // Groups opened from here are closed in reverse order after the loop: the two inner
         // replaceable groups, then the node, then the two outer ones.
         composer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.a.e(), androidx.compose.ui.Alignment.a.l(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
         Function0 constructor = nodeFactory.getConstructor();
         Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
         // The node must be emitted through a compatible applier; otherwise invalidApplier is
         // called before any node work.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Emits the Row layout node and applies its measure policy and composition locals.
         composer.startReusableNode();
         // On first composition the row node is created from the factory constructor; on later
         // passes the node already in this slot is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = o0.v1_2.a(composer);
         o0.v1_2.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
         o0.v1_2.b(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
         // The composite key hash is kept in the node's slot and pushed to the node only on insert
         // or when it differs from the stored value, so an unchanged hash causes no node update.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // The materializer applies rowModifier to the node before the row's children are
         // composed.
         materializer.invoke(o0.R0_2.a(o0.R0_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         composer.startReplaceableGroup(-2020040241);
         // Photos are walked in list order with a manual index, which becomes the position passed
         // to the click handler and decides whether a spacer follows.
         Iterator iterator = ((Iterable) photos).iterator();
         int index = 0;

         while(true) {
            if (iterator.hasNext()) {
               Object item = iterator.next();
               int nextIndex = index + 1;
               // The index only goes negative after overflowing past Integer.MAX_VALUE, and that
               // case throws instead of passing on a negative position.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               // Each element is cast to String, so a non-String entry throws ClassCastException
               // here.
               String photo = (String) item;
               // The flag sits in a group with the same fixed key on every loop pass, so it
               // belongs to the loop position, not to the photo string; if the list is reordered,
               // a photo takes over the flag of whatever was at its position before.
               composer.startReplaceableGroup(-890441774);
               Object rememberedState = composer.rememberedValue();
               Composer.Companion companion = Composer.Companion;
               // The state is created only when the slot is empty, starting from Boolean.FALSE, so
               // recompositions keep the existing flag.
               if (rememberedState == companion.getEmpty()) {
                  rememberedState = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                  composer.updateRememberedValue(rememberedState);
               }

               MutableState expanded = (MutableState) rememberedState;
               composer.endReplaceableGroup();
               // The content description comes from one fixed string resource, so every photo in
               // the row gets the same description.
               String contentDescription = StringResources_androidKt.stringResource(2131821321, composer, 6);
               androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.a.a();
               Modifier.Companion modifierCompanion = Modifier.Companion;
               Modifier sizedModifier = SizeKt.i(modifierCompanion, PickUpPointDimens.INSTANCE.getPhotoSize());
               Function1 clickHandler = onPhotoClick;
               int photoIndex = index;
               // The block below is handed to conditional together with a check that onPhotoClick
               // is non-null; handler and index were copied to locals so it captures this pass's
               // values.
               Modifier photoModifier = ModifierExtensionsKt.conditional(sizedModifier, onPhotoClick != null, new Function3() {
                  public Object invoke(Object receiver, Object innerComposer, Object innerChanged) {
                     return this.invoke((Modifier) receiver, (Composer) innerComposer, ((Number) innerChanged).intValue());
                  }

                  public final Modifier invoke(Modifier $this$conditional, Composer $composer, int $changed) {
                     Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
                     $composer.startReplaceableGroup(-919649119);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-919649119, $changed, -1, "no.brarafen.sporing.controller.ui.evveTo.PickUpPointPhotos.<anonymous>.<anonymous>.<anonymous> (PickUpPointPhotos.kt:45)");
                     }

                     $composer.startReplaceableGroup(1977301504);
                     // A non-short-circuit OR is used so both changed calls run and record their
                     // values; a new handler or index rebuilds the action, otherwise the
                     // remembered one is reused.
                     boolean invalid = $composer.changed(clickHandler) | $composer.changed(photoIndex);
                     Function1 onClick = clickHandler;
                     int clickedIndex = photoIndex;
                     Object clickAction = $composer.rememberedValue();
                     if (invalid || clickAction == Composer.Companion.getEmpty()) {
                        clickAction = new Function0() {
                           public Object invoke() {
                              // The action checks the handler again before calling it; clicking
                              // the second photo calls onClick with 1.
                              if (onClick != null) {
                                 onClick.invoke(clickedIndex);
                              }

                              return Unit.INSTANCE;
                           }
                        };
                        $composer.updateRememberedValue(clickAction);
                     }

                     $composer.endReplaceableGroup();
                     $this$conditional = ClickableKt.e($this$conditional, false, null, null, (Function0) clickAction, 7, null);
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }

                     $composer.endReplaceableGroup();
                     return $this$conditional;
                  }
               }, composer, 6);
               composer.startReplaceableGroup(-890441316);
               Object rememberedOnState = composer.rememberedValue();
               if (rememberedOnState == companion.getEmpty()) {
                  // This callback is created once per position and never replaced, and it captures
                  // that position's flag. Only an Error state sets the flag, and nothing here sets it
                  // back to false, so it stays set for the life of this slot.
                  rememberedOnState = new Function1() {
                     public Object invoke(Object state) {
                        this.invoke((coil.compose.AsyncImagePainter.State) state);
                        return Unit.INSTANCE;
                     }

                     public final void invoke(coil.compose.AsyncImagePainter.State state) {
                        Intrinsics.checkNotNullParameter(state, "state");
                        if (state instanceof coil.compose.AsyncImagePainter.State.Error) {
                           PickUpPointPhotosKt.updateExpanded(expanded, true);
                        }

                     }
                  };
                  composer.updateRememberedValue(rememberedOnState);
               }

               Function1 onState = (Function1) rememberedOnState;
               composer.endReplaceableGroup();
               // The photo string, description, modifier, state callback and content scale are
               // passed to the image call along with fixed flag values.
               SingletonAsyncImageKt.b(photo, contentDescription, photoModifier, null, onState, null, contentScale, 0.0F, null, 0, false, null, composer, 1597440, 0, 4008);
               composer.startReplaceableGroup(1749516344);
               // Spacer between photos, left out once the image state callback has set the flag.
               if (!getExpanded(expanded) && index < photos.size() - 1) {
                  // With three photos and no flag set, spacers follow positions 0 and 1; position
                  // 2 gets none because 2 < 3 - 1 is false.
                  SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.p(8)), composer, 6);
               }

               composer.endReplaceableGroup();
               index = nextIndex;
               continue;
            }

            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }

            // The main branch ends like the null branch: it closes the restart group and registers
            // a block that re-invokes the function with the same captured arguments.
            scope = composer.endRestartGroup();
            if (scope != null) {
               Function1 restartClickHandler = onPhotoClick;
               scope.updateScope(new Function2() {
                  public Object invoke(Object restartComposer, Object restartChanged) {
                     this.invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Composer restartComposer, int restartChanged) {
                     PickUpPointPhotosKt.PickUpPointPhotos(photos, restartClickHandler, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                  }
               });
            }

            return;
         }
      }
   }

   /**
    * Unboxes the stored value, so the state must hold a non-null Boolean or a NullPointerException
    * is thrown.
    */
   private static final boolean getExpanded(MutableState state) {
      return (Boolean) state.getValue();
   }

   /**
    * Writes the flag into composition state, so readers such as the spacer check recompose when it
    * changes.
    */
   private static final void setExpanded(MutableState state, boolean value) {
      state.setValue(value);
   }

   // Accessor used by the image state callback.
   public static final void updateExpanded(MutableState state, boolean value) {
      setExpanded(state, value);
   }
}
