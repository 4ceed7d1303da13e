/*
 * Renders a profile's email settings page: a page scaffold whose content, once a profile is
 * present, lists the primary email, the verified secondary emails, an add button and, if any
 * exist, the unverified secondary emails. The secondary emails are split by their verified flag,
 * and every row is drawn by emailRow, which puts the address beside an action button and, for an
 * unverified address, a card offering to resend verification. Tapping a secondary row's button
 * stores that email in a saveable selection state, and a non-null selection shows a confirm dialog
 * whose confirm removes the email through the caller's callback and clears the selection. Every
 * action goes back to the caller through the function parameters; the only state kept here is that
 * selection.
 */
package profile.email;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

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
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import no.brarafen.sporing.controller.model.profile.Profile;

import buttons.FlatButtonKt;
import buttons.SecondaryButtons;

import lorlevel.InfoMessageCardKt;
import lorlevel.MessageCardButton;

import dialog.ConfirmDialogKt;

import app.ui.parcel.ErrorState;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import controller.extensions.ScrollbarModifierExtensionsKt;

/**
 * Holds only static composables; the public draw* wrappers let the restart callbacks reach the
 * private bodies.
 */
public abstract class ProfileEmails {
   /**
    * profile may be null, while failedTask and every callback are checked non-null at entry.
    * onRemoveSecondaryEmail and onResendVerificationEmail receive a Profile.Email,
    * onAddSecondaryEmail receives the whole profile, and onChangePrimaryEmail takes no argument.
    */
   public static final void showProfileEmails(final Profile profile, final ErrorState failedTask, final Function0 onBackPressed, final boolean isLoading, final Function0 onChangePrimaryEmail, final Function1 onRemoveSecondaryEmail, final Function1 onAddSecondaryEmail, final Function1 onResendVerificationEmail, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(failedTask, "failedTask");
      Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
      Intrinsics.checkNotNullParameter(onChangePrimaryEmail, "onChangePrimaryEmail");
      Intrinsics.checkNotNullParameter(onRemoveSecondaryEmail, "onRemoveSecondaryEmail");
      Intrinsics.checkNotNullParameter(onAddSecondaryEmail, "onAddSecondaryEmail");
      Intrinsics.checkNotNullParameter(onResendVerificationEmail, "onResendVerificationEmail");
      composer = composer.r(-229492405);
      if (ComposerKt.I()) {
         ComposerKt.U(-229492405, changed, -1, "no.brarafen.sporing.controller.ui.profile.email.ProfileEmails (ProfileEmails.kt:64)");
      }

      // The trailing 12 is 4 + 8, marking the third and fourth constructor parameters as
      // defaulted, which matches the two nulls passed for them.
      CollapsingOrnament topBar = new CollapsingOrnament(StringResources_androidKt.b(2131821770, composer, 6), onBackPressed, null, null, 12, null);
      // hasProfile and showNoProfileState are computed before the content runs and go to the
      // scaffold, not into the content lambda.
      boolean hasProfile = profile != null;
      boolean showNoProfileState;
      // Example: isLoading false with a null profile gives true, so the scaffold shows its
      // no-profile state; while loading, a null profile gives false.
      if (!isLoading && profile == null) {
         showNoProfileState = true;
      } else {
         showNoProfileState = false;
      }

      // The lambda captures profile and the callbacks, so the rows act on the values passed to
      // this call.
      ComposableLambda contentLambda = ComposableLambdaKt.b(composer, 2059263328, true, new Function2() {
         public final void invoke(Composer content, int contentChanged) {
            // The mask 11 keeps bits 0, 1 and 3 of contentChanged; the body is bypassed through
            // content.A() only when those bits equal 2 and content.u() is true.
            if ((contentChanged & 11) != 2 || !content.u()) {
               if (ComposerKt.I()) {
                  ComposerKt.U(2059263328, contentChanged, -1, "no.brarafen.sporing.controller.ui.profile.email.ProfileEmails.<anonymous> (ProfileEmails.kt:75)");
               }

               // A null profile draws nothing here, leaving that case to the scaffold's own
               // states.
               if (profile != null) {
                  // Split the secondary emails into verified and unverified ones
                  Iterable secondaryEmails = (Iterable)profile.getSecondaryEmails();
                  Collection verified = new ArrayList();
                  Collection unverified = new ArrayList();
                  Iterator emailIterator = secondaryEmails.iterator();

                  // The split keeps the order from getSecondaryEmails in both lists, and a
                  // duplicate entry appears twice in its list. An empty source gives two empty
                  // lists, which hides the unverified section further down.
                  while(emailIterator.hasNext()) {
                     Object element = emailIterator.next();
                     if (((Profile.Email)element).getVerified()) {
                        verified.add(element);
                     } else {
                        unverified.add(element);
                     }
                  }

                  // The casts to List hold because both collections are ArrayLists.
                  Pair partition = new Pair(verified, unverified);
                  List verifiedSecondaryEmails = (List)partition.getFirst();
                  List unverifiedSecondaryEmails = (List)partition.getSecond();
                  // One selection state is kept through RememberSaveableKt, with
                  // DefaultSelectionState as its initializer, so it starts at null; every
                  // secondary row writes into this same state.
                  final MutableState selectedEmailState = (MutableState)RememberSaveableKt.c(new Object[0], null, null, DefaultSelectionState.INSTANCE, content, 3080, 6);
                  final Profile.Email selectedEmail = getSelectedEmail(selectedEmailState);
                  // This group wraps the dialog branch whether or not it runs and is closed by the
                  // content.N() after the if.
                  content.e(-2038521897);
                  // Confirmation dialog for removing the selected email
                  if (selectedEmail != null) {
                     final Function1 removeEmail = onRemoveSecondaryEmail;
                     content.e(-2030543511);
                     // The confirm callback is rebuilt when the remove callback, the selected
                     // email or the state object changes, and the stored one is reused otherwise.
                     boolean invalid = content.l(removeEmail) | content.Q(selectedEmail) | content.Q(selectedEmailState);
                     Object remembered = content.g();
                     if (invalid || remembered == Composer.a.a()) {
                        remembered = new Function0() {
                           public final void save() {
                              // Removal is requested before the selection is cleared. The lists
                              // are rebuilt from profile on every composition, so the row only
                              // goes away once the caller passes a profile without that email.
                              removeEmail.invoke(selectedEmail);
                              setSelectedEmail(selectedEmailState, null);
                           }

                           @Override
                           public Object invoke() {
                              this.save();
                              return Unit.INSTANCE;
                           }
                        };
                        content.I(remembered);
                     }

                     Function0 onConfirm = (Function0)remembered;
                     content.N();
                     content.e(-2030543345);
                     // Dismiss depends only on the state object, so it is cached on that alone; it
                     // clears the selection and leaves the email in place.
                     boolean stateChanged = content.Q(selectedEmailState);
                     remembered = content.g();
                     if (stateChanged || remembered == Composer.a.a()) {
                        remembered = new Function0() {
                           public final void clearSelection() {
                              setSelectedEmail(selectedEmailState, null);
                           }

                           @Override
                           public Object invoke() {
                              this.clearSelection();
                              return Unit.INSTANCE;
                           }
                        };
                        content.I(remembered);
                     }

                     Function0 onDismiss = (Function0)remembered;
                     content.N();
                     ConfirmDialogKt.confirmDialogWithResIds(2131821774, 2131821773, 2131821772, 2131820878, onConfirm, onDismiss, content, 3510);
                  }

                  content.N();
                  // The column gets a vertical scrollbar and then padding of spacing, 16 dp; the
                  // same value is reused for the gap above the add button.
                  Modifier columnModifier = ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(Modifier.a_5, 0.0F, 1, null), 0L, 1, null);
                  float spacing = 16;
                  columnModifier = PaddingKt.i(columnModifier, Dp.p(spacing));
                  content.e(-483455358);
                  // From here to materializer.invoke the column node is set up from columnPolicy,
                  // localMap, compositeKeyHash and the modifier materializer; emailRow repeats the
                  // same sequence for its column and its row.
                  MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), content, 0);
                  content.e(-1323940314);
                  int compositeKeyHash = ComposablesKt.a(content, 0);
                  CompositionLocalMap localMap = content.F();
                  Function0 nodeFactory = ComposeUiNode.a0.a();
                  Function3 materializer = LayoutKt.b(columnModifier);
                  if (!(content.v() instanceof Applier)) {
                     ComposablesKt.c();
                  }

                  content.t();
                  if (content.n()) {
                     content.B(nodeFactory);
                  } else {
                     content.H();
                  }

                  Composer updater = Updater.a(content);
                  Updater.b(updater, columnPolicy, ComposeUiNode.a0.c());
                  Updater.b(updater, localMap, ComposeUiNode.a0.e());
                  Function2 setCompositeKeyHash = ComposeUiNode.a0.b();
                  // The key hash is written only when updater.n() is true or the stored value
                  // differs from compositeKeyHash.
                  if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                     updater.I(compositeKeyHash);
                     updater.z(compositeKeyHash, setCompositeKeyHash);
                  }

                  materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(content)), content, 0);
                  content.e(2058660585);
                  ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                  BodyTexts.bodyTextResource(2131821764, null, null, content, 6, 6);
                  SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p((float)24)), content, 6);
                  TitleTexts.titleTextResource(2131821771, null, null, content, 6, 6);
                  // The primary row's button calls onChangePrimaryEmail directly and never opens
                  // the confirm dialog; an unverified primary address still gets the resend card.
                  ProfileEmails.drawEmailRow(profile.getEmail(), 2131820879, onChangePrimaryEmail, onResendVerificationEmail, content, 48);
                  // 40 dp separates the sections, both after the primary row and after the add
                  // button.
                  float sectionSpacing = 40;
                  SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p(sectionSpacing)), content, 6);
                  TitleTexts.titleTextResource(2131821775, null, null, content, 6, 6);
                  // On a verified secondary row the button only stores that email as the
                  // selection; removal waits for the dialog.
                  content.e(-2030542469);
                  Iterator verifiedIterator = verifiedSecondaryEmails.iterator();

                  while(verifiedIterator.hasNext()) {
                     final Profile.Email secondaryEmail = (Profile.Email)verifiedIterator.next();
                     content.e(-1852050233);
                     // Each row's callback is cached per email and is rebuilt when either the
                     // shared state or that row's email changes.
                     boolean invalid = content.Q(selectedEmailState) | content.Q(secondaryEmail);
                     Object remembered = content.g();
                     if (invalid || remembered == Composer.a.a()) {
                        remembered = new Function0() {
                           public final void selectEmail() {
                              setSelectedEmail(selectedEmailState, secondaryEmail);
                           }

                           @Override
                           public Object invoke() {
                              this.selectEmail();
                              return Unit.INSTANCE;
                           }
                        };
                        content.I(remembered);
                     }

                     Function0 onSelect = (Function0)remembered;
                     content.N();
                     ProfileEmails.drawEmailRow(secondaryEmail, 2131820884, onSelect, onResendVerificationEmail, content, 48);
                  }

                  content.N();
                  SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p(spacing)), content, 6);
                  // The add callback passes the whole profile and is created anew on every
                  // composition rather than cached.
                  SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131821748, content, 6), null, null, new Function0() {
                     public final void addSecondaryEmail() {
                        onAddSecondaryEmail.invoke(profile);
                     }

                     @Override
                     public Object invoke() {
                        this.addSecondaryEmail();
                        return Unit.INSTANCE;
                     }
                  }, content, 0, 6);
                  SpacerKt.a(SizeKt.i(Modifier.a_5, Dp.p(sectionSpacing)), content, 6);
                  content.e(-2038519892);
                  // The group is opened before the emptiness check so that it closes at
                  // content.N() either way; the header and rows appear only when at least one
                  // unverified email exists.
                  if (!((Collection)unverifiedSecondaryEmails).isEmpty()) {
                     TitleTexts.titleTextResource(2131821776, null, null, content, 6, 6);
                     Iterator unverifiedIterator = unverifiedSecondaryEmails.iterator();

                     while(unverifiedIterator.hasNext()) {
                        final Profile.Email secondaryEmailx = (Profile.Email)unverifiedIterator.next();
                        content.e(-1852049450);
                        boolean invalid = content.Q(selectedEmailState) | content.Q(secondaryEmailx);
                        Object remembered = content.g();
                        if (invalid || remembered == Composer.a.a()) {
                           remembered = new Function0() {
                              public final void deselectEmail() {
                                 // Sets this unverified email as the selection, just as verified
                                 // rows do, so it is removed through the same dialog.
                                 setSelectedEmail(selectedEmailState, secondaryEmailx);
                              }

                              @Override
                              public Object invoke() {
                                 this.deselectEmail();
                                 return Unit.INSTANCE;
                              }
                           };
                           content.I(remembered);
                        }

                        Function0 onSelect = (Function0)remembered;
                        content.N();
                        ProfileEmails.drawEmailRow(secondaryEmailx, 2131820884, onSelect, onResendVerificationEmail, content, 48);
                     }
                  }

                  // These calls unwind in reverse order: the unverified section group, then the
                  // column's inner group and node, then the two groups opened before the column
                  // policy.
                  content.N();
                  content.N();
                  content.O();
                  content.N();
                  content.N();
                  if (ComposerKt.I()) {
                     ComposerKt.T();
                  }
               } else if (ComposerKt.I()) {
                  ComposerKt.T();
               }

            } else {
               content.A();
            }
         }

         @Override
         public Object invoke(Object p1, Object p2) {
            this.invoke((Composer)p1, ((Number)p2).intValue());
            return Unit.INSTANCE;
         }
      });
      // changed & 7168 keeps isLoading's slot, bits 10 to 12, which is also the fourth position in
      // ThemedPageScaffold, so it passes through without a shift; contentLambda goes in as the
      // ninth argument.
      ThemedPageScaffoldKt.ThemedPageScaffold(topBar, failedTask, showNoProfileState, isLoading, null, hasProfile, null, null, contentLambda, composer, changed & 7168 | 100663360, 208);
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      // When a scope exists it re-invokes showProfileEmails with the same captured arguments and
      // changed | 1 passed through RecomposeScopeImplKt.a.
      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         scope.a(new Function2() {
            public final void invoke(Composer scopeComposer, int scopeChanged) {
               ProfileEmails.showProfileEmails(profile, failedTask, onBackPressed, isLoading, onChangePrimaryEmail, onRemoveSecondaryEmail, onAddSecondaryEmail, onResendVerificationEmail, scopeComposer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Draws one address as a column: a full-width row with the address text and a flat button
    * labelled by buttonTextRes, then unverifiedEmailCard under it, which adds nothing for a
    * verified address. Primary and secondary rows differ only in the button's label and action.
    */
   private static final void emailRow(final Profile.Email email, final int buttonTextRes, final Function0 onButtonClick, final Function1 onResendVerificationEmail, Composer composer, final int changed) {
      int dirty = changed;
      composer = composer.r(1975053381);
      // Each parameter owns a 3-bit slot in dirty: email at mask 14, buttonTextRes at 112,
      // onButtonClick at 896 and onResendVerificationEmail at 7168. A slot the caller left at 0 is
      // filled with 4, 32, 256 or 2048 when composer.Q, i or l returns true, and with 2, 16, 128
      // or 1024 otherwise.
      if ((changed & 14) == 0) {
         dirty = (composer.Q(email) ? 4 : 2) | changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.i(buttonTextRes) ? 32 : 16;
      }

      if ((changed & 896) == 0) {
         dirty |= composer.l(onButtonClick) ? 256 : 128;
      }

      if ((changed & 7168) == 0) {
         dirty |= composer.l(onResendVerificationEmail) ? 2048 : 1024;
      }

      // 5851 is 3 + 24 + 192 + 1536 + 4096 and 1170 is 2 + 16 + 128 + 1024, so the bypass needs
      // every slot at its lower value, bits 0, 3, 6, 9 and 12 clear, and composer.u() true.
      if ((dirty & 5851) == 1170 && composer.u()) {
         composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.U(1975053381, dirty, -1, "no.brarafen.sporing.controller.ui.profile.email.EmailRow (ProfileEmails.kt:146)");
         }

         composer.e(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), composer, 0);
         composer.e(-1323940314);
         int columnKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap columnLocals = composer.F();
         Function0 columnFactory = ComposeUiNode.a0.a();
         Function3 columnMaterializer = LayoutKt.b(Modifier.a_5);
         if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.B(columnFactory);
         } else {
            composer.H();
         }

         Composer updater = Updater.a(composer);
         Updater.b(updater, columnPolicy, ComposeUiNode.a0.c());
         Updater.b(updater, columnLocals, ComposeUiNode.a0.e());
         Function2 setCompositeKeyHash = ComposeUiNode.a0.b();
         if (updater.n() || !Intrinsics.areEqual(updater.g(), columnKeyHash)) {
            updater.I(columnKeyHash);
            updater.z(columnKeyHash, setCompositeKeyHash);
         }

         columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         Modifier rowModifier = SizeKt.h(Modifier.a_5, 0.0F, 1, null);
         composer.e(693286680);
         MeasurePolicy rowPolicy = RowKt.a(Arrangement.a.d(), Alignment.a.i(), composer, 54);
         composer.e(-1323940314);
         int rowKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap rowLocals = composer.F();
         Function0 rowFactory = ComposeUiNode.a0.a();
         Function3 rowMaterializer = LayoutKt.b(rowModifier);
         if (!(composer.v() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.t();
         if (composer.n()) {
            composer.B(rowFactory);
         } else {
            composer.H();
         }

         updater = Updater.a(composer);
         Updater.b(updater, rowPolicy, ComposeUiNode.a0.c());
         Updater.b(updater, rowLocals, ComposeUiNode.a0.e());
         setCompositeKeyHash = ComposeUiNode.a0.b();
         if (updater.n() || !Intrinsics.areEqual(updater.g(), rowKeyHash)) {
            updater.I(rowKeyHash);
            updater.z(rowKeyHash, setCompositeKeyHash);
         }

         rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
         composer.e(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.a;
         BodyTexts.bodyText(email.getEmailAddress(), null, null, composer, 0, 6);
         // dirty >> 3 & 14 moves buttonTextRes's slot into the first slot for the string lookup,
         // so 32 becomes 4. dirty << 3 & 7168 moves onButtonClick's slot to flatButton's fourth
         // slot, so 256 becomes 2048.
         FlatButtonKt.flatButton(StringResources_androidKt.b(buttonTextRes, composer, dirty >> 3 & 14), null, null, onButtonClick, composer, dirty << 3 & 7168, 6);
         // These close the row's groups and node, so the card that follows sits inside the outer
         // column, below the row.
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         // email keeps its slot at mask 14, and dirty >> 6 & 112 moves the callback's slot from
         // bits 10 to 12 into bits 4 to 6. For example, 2048 arrives as 32, the value
         // unverifiedEmailCard tests for.
         unverifiedEmailCard(email, onResendVerificationEmail, composer, dirty & 14 | dirty >> 6 & 112);
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         if (ComposerKt.I()) {
            ComposerKt.T();
         }

      }

      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         scope.a(new Function2() {
            public final void invoke(Composer scopeComposer, int scopeChanged) {
               ProfileEmails.drawEmailRow(email, buttonTextRes, onButtonClick, onResendVerificationEmail, scopeComposer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Shows an info card with a resend button for an unverified email and nothing for a verified
    * one; the button's callback is cached and wrapped in a MessageCardButton.
    */
   private static final void unverifiedEmailCard(final Profile.Email email, final Function1 onResendVerificationEmail, Composer composer, final int changed) {
      composer = composer.r(-403197);
      int dirty;
      if ((changed & 14) == 0) {
         dirty = (composer.Q(email) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 112) == 0) {
         dirty |= composer.l(onResendVerificationEmail) ? 32 : 16;
      }

      // 91 is 3 + 24 + 64 and 18 is 2 + 16, so the bypass needs email at 2 and the callback at 16,
      // bits 0, 3 and 6 clear, and composer.u() true.
      if ((dirty & 91) == 18 && composer.u()) {
         composer.A();
      } else {
         if (ComposerKt.I()) {
            ComposerKt.U(-403197, dirty, -1, "no.brarafen.sporing.controller.ui.profile.email.UnverifiedEmailCard (ProfileEmails.kt:157)");
         }

         // A verified email returns without drawing; the primary row and every verified secondary
         // row reach this branch.
         if (email.getVerified()) {
            if (ComposerKt.I()) {
               ComposerKt.T();
            }

         } else {
            String title = StringResources_androidKt.b(2131821756, composer, 6);
            String message = StringResources_androidKt.b(2131821755, composer, 6);
            composer.e(896758096);
            // Reuses the computed slots instead of comparing again: the callback is rebuilt when
            // the callback's slot is 32 or the email's slot is 4.
            boolean invalid = (dirty & 112) == 32 | (dirty & 14) == 4;
            Object remembered = composer.g();
            if (invalid || remembered == Composer.a.a()) {
               remembered = new Function0() {
                  public final void removeEmail() {
                     // Passes this email to onResendVerificationEmail; nothing is removed here.
                     onResendVerificationEmail.invoke(email);
                  }

                  @Override
                  public Object invoke() {
                     this.removeEmail();
                     return Unit.INSTANCE;
                  }
               };
               composer.I(remembered);
            }

            Function0 onButtonClick = (Function0)remembered;
            composer.N();
            // The padding's 13 is 1 + 4 + 8, marking every argument but the second as defaulted,
            // so only the 8 dp top value applies.
            InfoMessageCardKt.InfoMessageCardSimple(title, message, null, new MessageCardButton(2131821757, false, onButtonClick, 2, null), PaddingKt.e(0.0F, Dp.p((float)8), 0.0F, 0.0F, 13, null), null, composer, 24576, 36);
            if (ComposerKt.I()) {
               ComposerKt.T();
            }

         }
      }

      ScopeUpdateScope scope = composer.x();
      if (scope != null) {
         scope.a(new Function2() {
            public final void invoke(Composer scopeComposer, int scopeChanged) {
               ProfileEmails.drawUnverifiedEmailCard(email, onResendVerificationEmail, scopeComposer, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Public entry to emailRow, used both by this class's callers and by its restart callback.
    */
   public static final void drawEmailRow(Profile.Email email, int buttonTextRes, Function0 onButtonClick, Function1 onResendVerificationEmail, Composer composer, int changed) {
      emailRow(email, buttonTextRes, onButtonClick, onResendVerificationEmail, composer, changed);
   }

   /**
    * Reads the selection; null means no confirm dialog is shown.
    */
   private static final Profile.Email getSelectedEmail(MutableState state) {
      return (Profile.Email)state.getValue();
   }

   /**
    * Writes the selection; null removes the confirm dialog on the next composition.
    */
   private static final void setSelectedEmail(MutableState state, Profile.Email email) {
      state.setValue(email);
   }

   /**
    * Public entry to unverifiedEmailCard, used by its restart callback.
    */
   public static final void drawUnverifiedEmailCard(Profile.Email email, Function1 onResendVerificationEmail, Composer composer, int changed) {
      unverifiedEmailCard(email, onResendVerificationEmail, composer, changed);
   }

   // Initial value of the saveable selection: no email selected
   private static final class DefaultSelectionState extends Lambda implements Function0 {
      /**
       * One instance is enough because invoke takes no input and builds a new state on every call.
       */
      static final DefaultSelectionState INSTANCE = new DefaultSelectionState();

      DefaultSelectionState() {
         super(0);
      }

      @Override
      public final MutableState invoke() {
         // The 2 marks the second argument as defaulted, so the state is created with null and the
         // default policy.
         return SnapshotStateKt.h(null, null, 2, null);
      }
   }
}
