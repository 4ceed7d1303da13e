/*
 * Builds a screen for adding or changing a profile's email address: a page scaffold whose content
 * shows a description, an email input field and a primary button. The content is built only when a
 * profile is present. Two saveable states hold the typed email, prefilled by the edit mode, and an
 * optional error message. The keyboard's done action and the button click both run one shared
 * submit routine: it validates the email, shows the resolved error text, and calls the supplied
 * callback with the profile and email only when validation finds no error. Typing clears any shown
 * error, and a restart scope re-runs the composable with its stored arguments when it is
 * invalidated.
 */
package app.profile.email;

import androidx.compose.foundation.BackgroundExtraKt;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.autofill.AutofillType;

import androidx.compose.ui.focus.FocusManager;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.profile.Profile;
import no.brarafen.sporing.controller.ui.profile.edit.email.EmailEditMode;

import o0.F0_2;
import androidx.compose.runtime.SnapshotStateKt;

import buttons.PrimaryButtonsKt;

import theme.Dimens;

import app.ui.parcel.ErrorState;

import app.phone.input.InputFieldKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodyTexts;

import validation.EmailValidator;

/**
 * Holder for the single static composable; it has no instance state, and every value it uses
 * arrives as an argument or comes from the composer.
 */
public abstract class EditProfileEmailKt {
   /**
    * Wraps everything in a restart group keyed 1412065161, which must be closed by endRestartGroup
    * below before a restart scope can be registered. The edit mode supplies the title,
    * description, label, button text and prefilled email. isSaving and profile drive flags passed
    * to the scaffold. onChangeOrAddEmailClicked receives the profile and the validated email.
    */
   public static final void EditProfileEmail(final EmailEditMode emailEditMode, final Profile profile, final Function0 onBackPressed, final boolean isSaving, final ErrorState errorState, final Function2 onChangeOrAddEmailClicked, Composer composer, final int changed) {
      Composer restartComposer = composer.startRestartGroup(1412065161);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1412065161, changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.email.EditProfileEmail (EditProfileEmail.kt:42)");
      }

      // Content lambda passed to the scaffold. It reads the enclosing method's parameters
      // directly, so every recomposition of the outer method builds it over the current values.
      final class ScreenContent extends Lambda implements Function2 {
         ScreenContent() {
            super(2);
         }

         /**
          * Reads the current text from the email state; reading it during composition ties the
          * composition to later writes.
          */
         private static final String invoke$readEmail(MutableState emailState) {
            return (String)emailState.getValue();
         }

         // Clears focus, validates the entered email and submits it when no error was found.
         private static final void invoke$submitEmail(FocusManager focusManager, Profile profile, Function2 onChangeOrAddEmailClicked, MutableState emailState, Context context, MutableState errorMessage) {
            // Runs before validation, so validation and the callback see the field after focus has
            // been released.
            FocusManager.i(focusManager, false, 1, null);
            // The validator returns a string resource id when the email fails a check and null
            // when it passes, judging the email together with the profile.
            Number errorRes = EmailValidator.INSTANCE.validate(invoke$readEmail(emailState), profile);
            String error;
            // A non-null id is turned into display text with the current Context. For example, a
            // returned id is resolved to its string and stored, while null leaves the error as
            // null.
            if(errorRes != null) {
               error = context.getString(errorRes.intValue());
            } else {
               error = null;
            }

            // Always writes the result. A previous error is therefore replaced or cleared on each
            // submit, even when the new email passes.
            invoke$writeError(errorMessage, error);
            // The callback is reached only when the stored error is null. An email that fails
            // validation leaves the error visible and sends nothing.
            if(invoke$readError(errorMessage) == null) {
               onChangeOrAddEmailClicked.invoke(profile, invoke$readEmail(emailState));
            }

         }

         private static final void invoke$writeEmail(MutableState emailState, String email) {
            emailState.setValue(email);
         }

         private static final void invoke$writeError(MutableState errorMessage, String error) {
            errorMessage.setValue(error);
         }

         private static final String invoke$readError(MutableState errorMessage) {
            return (String)errorMessage.getValue();
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            // Skips the body when the changed bits report no change and the composer allows
            // skipping. For example, changed = 2 gives 2 & 11 = 2, so the body is skipped if
            // getSkipping() is true. Any other masked value forces composition.
            if((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1883069022, changed, -1, "no.brarafen.sporing.controller.ui.profile.edit.email.EditProfileEmail.<anonymous> (EditProfileEmail.kt:53)");
               }

               // With no profile, nothing is emitted and only the trace is closed. The scaffold
               // flags computed below cover that case.
               if(profile == null) {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // Only the outermost column gets a background and the theme's content padding.
                  // The inner field and button columns use the bare companion modifier.
                  Modifier contentModifier = PaddingKt.h(BackgroundExtraKt.background$default(SizeKt.f(modifierCompanion, 0.0F, 1, null), 0L, 1, null), Dimens.INSTANCE.getContentPadding());
                  Arrangement arrangement = Arrangement.INSTANCE;
                  Arrangement.HorizontalOrVertical outerArrangement = arrangement.d();
                  // Local copies of the captured parameters. These are the values later handed to
                  // the submit lambdas and initial-state factories.
                  EmailEditMode type = emailEditMode;
                  Profile shownProfile = profile;
                  Function2 onSubmit = onChangeOrAddEmailClicked;
                  // Opens the outer column's groups. Every start here has a matching end at the
                  // bottom of this branch, and the nesting order must mirror exactly or the
                  // composer's group structure is corrupted.
                  composer.startReplaceableGroup(-483455358);
                  Alignment.Companion alignment = Alignment.Companion;
                  MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, alignment.getStart(), composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0 outerFactory = node.getConstructor();
                  Function3 outerContent = LayoutKt.modifierMaterializerOf(contentModifier);
                  // Guards that the composer's applier is of the expected type before nodes are
                  // created; otherwise the invalid-applier handler is called.
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  // On first composition a new layout node is created from the factory; on
                  // recomposition the existing node is reused instead.
                  if(composer.getInserting()) {
                     composer.createNode(outerFactory);
                  } else {
                     composer.useNode();
                  }

                  Composer outerUpdater = Updater.a(composer);
                  Updater.b(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
                  Updater.b(outerUpdater, outerLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 setKeyHash = node.getSetCompositeKeyHash();
                  // The key hash is applied only when inserting or when it differs from the
                  // remembered one. This avoids re-applying an unchanged value on each
                  // recomposition.
                  if(outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), Integer.valueOf(outerKeyHash))) {
                     outerUpdater.updateRememberedValue(Integer.valueOf(outerKeyHash));
                     outerUpdater.apply(Integer.valueOf(outerKeyHash), setKeyHash);
                  }

                  // Materializes the column's modifier onto the node before its children are
                  // composed.
                  outerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, Integer.valueOf(0));
                  composer.startReplaceableGroup(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                  // Context and the focus manager are read from composition locals here. Both are
                  // captured by the submit lambdas, so later clicks use the instances from this
                  // composition.
                  Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                  FocusManager focusManager = composer.consume(CompositionLocalsKt.h());

                  // Initial-value factory for the email state. It asks the edit mode which email
                  // to prefill for this profile and wraps it in a mutable state.
                  final class PrefilledEmailState extends Lambda implements Function0 {
                     final EmailEditMode $type;
                     final Profile $profile;

                     PrefilledEmailState(EmailEditMode type, Profile profile) {
                        super(0);
                        this.$type = type;
                        this.$profile = profile;
                     }

                     @Override
                     public final MutableState invoke() {
                        return SnapshotStateKt.h(this.$type.getPrefilledEmailForInputField(this.$profile), null, 2, null);
                     }
                  }

                  // Initial-value factory for the error state. It starts as null, which the submit
                  // routine and the field treat as "no error".
                  final class EmptyErrorState extends Lambda implements Function0 {
                     EmptyErrorState() {
                        super(0);
                     }

                     @Override
                     public final MutableState invoke() {
                        return SnapshotStateKt.h(null, null, 2, null);
                     }
                  }

                  // An empty inputs array means no key can reset the remembered email. The factory
                  // therefore runs only when no saved value exists, and later changes to the
                  // profile or mode do not refill the field.
                  Object[] inputs = new Object[0];
                  MutableState emailState = (MutableState)RememberSaveableKt.c(inputs, null, null, new PrefilledEmailState(type, shownProfile), composer, 8, 6);
                  // Created the same way as the email state, so an error shown before a restore
                  // comes back with it.
                  MutableState errorMessage = (MutableState)RememberSaveableKt.c(new Object[0], null, null, new EmptyErrorState(), composer, 3080, 6);
                  Arrangement.HorizontalOrVertical fieldArrangement = arrangement.m(Dp.p(32));
                  composer.startReplaceableGroup(-483455358);
                  MeasurePolicy fieldPolicy = ColumnKt.columnMeasurePolicy(fieldArrangement, alignment.getStart(), composer, 6);
                  composer.startReplaceableGroup(-1323940314);
                  int fieldKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap fieldLocalMap = composer.getCurrentCompositionLocalMap();
                  Function0 fieldFactory = node.getConstructor();
                  Function3 fieldContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(fieldFactory);
                  } else {
                     composer.useNode();
                  }

                  Composer fieldUpdater = Updater.a(composer);
                  Updater.b(fieldUpdater, fieldPolicy, node.getSetMeasurePolicy());
                  Updater.b(fieldUpdater, fieldLocalMap, node.getSetResolvedCompositionLocals());
                  setKeyHash = node.getSetCompositeKeyHash();
                  if(fieldUpdater.getInserting() || !Intrinsics.areEqual(fieldUpdater.rememberedValue(), Integer.valueOf(fieldKeyHash))) {
                     fieldUpdater.updateRememberedValue(Integer.valueOf(fieldKeyHash));
                     fieldUpdater.apply(Integer.valueOf(fieldKeyHash), setKeyHash);
                  }

                  fieldContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, Integer.valueOf(0));
                  composer.startReplaceableGroup(2058660585);
                  // Description paragraph above the field, taken from the edit mode's resource.
                  BodyTexts.BodyBlackTextRes(type.getDescriptionRes(), null, null, composer, 0, 6);
                  String label = StringResources_androidKt.stringResource(type.getInputFieldLabelRes(), composer, 0);
                  // Both states are read here, during composition. A write from typing or
                  // submitting therefore recomposes the field with the new text and error.
                  String email = invoke$readEmail(emailState);
                  String error = invoke$readError(errorMessage);
                  AutofillType emailAddressType = AutofillType.EmailAddress;
                  int imeAction = ImeAction.Companion.b();
                  int keyboardType = KeyboardType.Companion.c();
                  // Sets the field's keyboard type and IME action. The done action is then handled
                  // by the KeyboardActions built below.
                  KeyboardOptions keyboardOptions = new KeyboardOptions(0, false, keyboardType, imeAction, null, 19, null);

                  // Keyboard done handler. It holds the same six captured values as the button
                  // handler and calls the same submit routine, so pressing done and tapping the
                  // button validate and submit identically.
                  final class SubmitOnDone extends Lambda implements Function1 {
                     final FocusManager $focusManager;
                     final Profile $profile;
                     final Function2 $onChangeOrAddEmailClicked;
                     final MutableState $emailState;
                     final Context $context;
                     final MutableState $errorMessage;

                     SubmitOnDone(FocusManager focusManager, Profile profile, Function2 onChangeOrAddEmailClicked, MutableState emailState, Context context, MutableState errorMessage) {
                        super(1);
                        this.$focusManager = focusManager;
                        this.$profile = profile;
                        this.$onChangeOrAddEmailClicked = onChangeOrAddEmailClicked;
                        this.$emailState = emailState;
                        this.$context = context;
                        this.$errorMessage = errorMessage;
                     }

                     public final void onImeAction(KeyboardActionScope scope) {
                        invoke$submitEmail(this.$focusManager, this.$profile, this.$onChangeOrAddEmailClicked, this.$emailState, this.$context, this.$errorMessage);
                     }

                     @Override
                     public Object invoke(Object scope) {
                        this.onImeAction((KeyboardActionScope)scope);
                        return Unit.INSTANCE;
                     }
                  }

                  // The done handler goes in the first KeyboardActions slot, which is onDone. The
                  // remaining actions are left at their defaults.
                  KeyboardActions keyboardActions = new KeyboardActions(new SubmitOnDone(focusManager, shownProfile, onSubmit, emailState, context, errorMessage), null, null, null, null, null, 62, null);
                  // Replaceable group around the remembered change handler, closed right after the
                  // handler is read back.
                  composer.startReplaceableGroup(-255879099);

                  // Typing clears the shown error and stores the new email.
                  final class OnEmailChange extends Lambda implements Function1 {
                     final MutableState $emailState;
                     final MutableState $errorMessage;

                     OnEmailChange(MutableState emailState, MutableState errorMessage) {
                        super(1);
                        this.$emailState = emailState;
                        this.$errorMessage = errorMessage;
                     }

                     public final void onValueChange(String value) {
                        invoke$writeError(this.$errorMessage, null);
                        invoke$writeEmail(this.$emailState, value);
                     }

                     @Override
                     public Object invoke(Object value) {
                        this.onValueChange((String)value);
                        return Unit.INSTANCE;
                     }
                  }

                  // The non-short-circuit | makes both changed() calls run on every composition,
                  // keeping their slots in step. The handler is rebuilt only when either state
                  // object differs or on first composition, when the remembered slot holds the
                  // Empty marker.
                  boolean statesChanged = composer.changed(errorMessage) | composer.changed(emailState);
                  Object rememberedChange = composer.rememberedValue();
                  if(statesChanged || rememberedChange == Composer.Companion.getEmpty()) {
                     rememberedChange = new OnEmailChange(emailState, errorMessage);
                     composer.updateRememberedValue(rememberedChange);
                  }

                  Function1 onEmailChange = (Function1)rememberedChange;
                  composer.endReplaceableGroup();
                  // The error lambda ignores its argument and returns the error read above, so the
                  // field shows null until a submit stores a message. Typing then sets it back to
                  // null through onEmailChange.
                  InputFieldKt.InputField(email, label, false, (Function1) ignored -> error, emailAddressType, null, keyboardOptions, keyboardActions, 0, null, null, false, null, onEmailChange, composer, 24576, 0, 7972);
                  // Closes the field column: content group, node, then the two outer groups, in
                  // reverse order of opening.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  composer.startReplaceableGroup(-483455358);
                  // Button column, with top arrangement and start alignment, placed after the
                  // field column inside the outer column.
                  MeasurePolicy buttonPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
                  composer.startReplaceableGroup(-1323940314);
                  int buttonKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                  CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                  Function0 buttonFactory = node.getConstructor();
                  Function3 buttonContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                  if(!(composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(buttonFactory);
                  } else {
                     composer.useNode();
                  }

                  Composer buttonUpdater = Updater.a(composer);
                  Updater.b(buttonUpdater, buttonPolicy, node.getSetMeasurePolicy());
                  Updater.b(buttonUpdater, buttonLocalMap, node.getSetResolvedCompositionLocals());
                  setKeyHash = node.getSetCompositeKeyHash();
                  if(buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), Integer.valueOf(buttonKeyHash))) {
                     buttonUpdater.updateRememberedValue(Integer.valueOf(buttonKeyHash));
                     buttonUpdater.apply(Integer.valueOf(buttonKeyHash), setKeyHash);
                  }

                  buttonContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, Integer.valueOf(0));
                  composer.startReplaceableGroup(2058660585);
                  String buttonText = StringResources_androidKt.stringResource(type.getButtonRes(), composer, 0);

                  // Button click handler. Like the done handler, it simply forwards to the shared
                  // submit routine.
                  final class SubmitOnClick extends Lambda implements Function0 {
                     final FocusManager $focusManager;
                     final Profile $profile;
                     final Function2 $onChangeOrAddEmailClicked;
                     final MutableState $emailState;
                     final Context $context;
                     final MutableState $errorMessage;

                     SubmitOnClick(FocusManager focusManager, Profile profile, Function2 onChangeOrAddEmailClicked, MutableState emailState, Context context, MutableState errorMessage) {
                        super(0);
                        this.$focusManager = focusManager;
                        this.$profile = profile;
                        this.$onChangeOrAddEmailClicked = onChangeOrAddEmailClicked;
                        this.$emailState = emailState;
                        this.$context = context;
                        this.$errorMessage = errorMessage;
                     }

                     public final void onButtonClick() {
                        invoke$submitEmail(this.$focusManager, this.$profile, this.$onChangeOrAddEmailClicked, this.$emailState, this.$context, this.$errorMessage);
                     }

                     @Override
                     public Object invoke() {
                        this.onButtonClick();
                        return Unit.INSTANCE;
                     }
                  }

                  // The button shows the edit mode's button text. Each click validates the current
                  // email and submits only if it passes.
                  PrimaryButtonsKt.PrimaryButton(buttonText, false, null, null, new SubmitOnClick(focusManager, shownProfile, onSubmit, emailState, context, errorMessage), composer, 0, 14);
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  // Closes the outer column's content group, node and two outer groups. This
                  // balances the starts made at the top of the non-null branch.
                  composer.endReplaceableGroup();
                  composer.endNode();
                  composer.endReplaceableGroup();
                  composer.endReplaceableGroup();
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }

            }
         }
      }

      // Scaffold with a collapsing header titled from the edit mode, using onBackPressed for back.
      // The third flag is true only when not saving and no profile exists; for example, isSaving =
      // false and profile = null gives true, and the profile != null flag gives false. The content
      // lambda is registered under key 1883069022, matching its trace key.
      ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.stringResource(emailEditMode.getTitleRes(), restartComposer, 0), onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null), errorState, !isSaving && profile == null, isSaving, null, profile != null, null, null, ComposableLambdaKt.composableLambda(restartComposer, 1883069022, true, new ScreenContent()), restartComposer, (changed & 7168) | 100663360, 208);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when there is no scope to re-run, and then no restart lambda
      // is registered.
      ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
      if(updateScope != null) {
         // Re-runs this composable when its restart scope is invalidated.
         final class Recompose extends Lambda implements Function2 {
            final EmailEditMode $type;
            final Profile $profile;
            final Function0 $onBackPressed;
            final boolean $isSaving;
            final ErrorState $failedTask;
            final Function2 $onChangeOrAddEmailClicked;
            final int $$changed;

            /**
             * Stores every argument of the original call and its changed bits, so the restart can
             * repeat the call exactly.
             */
            Recompose(EmailEditMode type, Profile profile, Function0 onBackPressed, boolean isSaving, ErrorState failedTask, Function2 onChangeOrAddEmailClicked, int changed) {
               super(2);
               this.$type = type;
               this.$profile = profile;
               this.$onBackPressed = onBackPressed;
               this.$isSaving = isSaving;
               this.$failedTask = failedTask;
               this.$onChangeOrAddEmailClicked = onChangeOrAddEmailClicked;
               this.$$changed = changed;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer)composer, ((Number)changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // Re-enters the composable with the stored arguments, passing the stored changed
               // bits with bit 1 set.
               EditProfileEmailKt.EditProfileEmail(this.$type, this.$profile, this.$onBackPressed, this.$isSaving, this.$failedTask, this.$onChangeOrAddEmailClicked, composer, F0_2.a(this.$$changed | 1));
            }
         }

         // Registers the restart lambda with the scope, so invalidation re-runs this whole
         // composable rather than only part of it.
         updateScope.updateScope(new Recompose(emailEditMode, profile, onBackPressed, isSaving, errorState, onChangeOrAddEmailClicked, changed));
      }

   }
}
