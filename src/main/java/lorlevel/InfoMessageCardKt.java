/*
 * Draws an information card through three layers that call one another. InfoMessageCardSimple
 * wraps a String message in an AnnotatedString and calls InfoMessageCardText. That turns title and
 * message into two slot lambdas and calls InfoMessageCardSlots, which hands everything to
 * BaseMessageCardKt.BaseMessageCard. Each layer folds the caller's changed bits and its defaults
 * mask into a local dirty int, with a 3-bit group per parameter. It may then skip drawing, fills
 * in defaults and draws. It then gives composer.x()'s scope a lambda that calls the same function
 * again.
 */
package lorlevel;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import elvitix.DrawableRequest;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

import androidx.compose.ui.unit.Dp;

public abstract class InfoMessageCardKt {
   /**
    * Parameter n owns dirty bits 3n+1 to 3n+3: title 0xe, message 0x70, icon 0x380, button 0x1c00,
    * contentPadding 0xe000, onDismiss 0x70000. The defaults mask uses bit n for parameter n: title
    * 1, message 2, icon 4, button 8, padding 0x10, onDismiss 0x20. Only message is checked
    * non-null at entry, while title, button and onDismiss take null as their defaults.
    */
   public static final void InfoMessageCardText(String title, androidx.compose.ui.text.AnnotatedString message, DrawableRequest icon, MessageCardButton button, PaddingValues contentPadding, Function0 onDismiss, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      // The group key -1795278752 given to r is repeated as the first argument of o_2.U below, and
      // each of the three functions uses its own number.
      Composer composer = parentComposer.r(-1795278752);
      // A defaulted title ORs in 6, both value bits, without asking the composer. Otherwise
      // Q(title) picks 4 or 2, but only if the caller left the title group zero; for example
      // changed 0 with Q true gives dirty 4.
      int titleDefault = defaults & 1;
      String currentTitle = title;
      if(titleDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.Q(title) ? 4 : 2) | changed;
      }

      // A defaulted message only sets 0x30 here. No substitute is assigned later, so the non-null
      // argument checked above is what gets drawn.
      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composer.Q(message) ? 32 : 16;
      }

      DrawableRequest currentIcon = icon;
      // A defaulted icon short-circuits past Q and takes the 128 branch, the same value an icon
      // gets when Q returns false, rather than both bits as the other defaulted groups get.
      if((changed & 0x380) == 0) {
         if((defaults & 4) == 0 && composer.Q(icon)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      int buttonDefault = defaults & 8;
      MessageCardButton currentButton = button;
      if(buttonDefault != 0) {
         dirty |= 0xc00;
      } else if((changed & 0x1c00) == 0) {
         dirty |= composer.Q(button) ? 2048 : 1024;
      }

      int paddingDefault = defaults & 0x10;
      PaddingValues currentPadding = contentPadding;
      if(paddingDefault != 0) {
         dirty |= 0x6000;
      } else if((changed & 0xe000) == 0) {
         dirty |= composer.Q(contentPadding) ? 16384 : 8192;
      }

      int dismissDefault = defaults & 0x20;
      Function0 currentOnDismiss = onDismiss;
      if(dismissDefault != 0) {
         dirty |= 0x30000;
      } else if((changed & 0x70000) == 0) {
         // onDismiss is compared with l rather than Q, as in the other two functions.
         dirty |= composer.l(onDismiss) ? 131072 : 65536;
      }

      // The mask 0x5b6db keeps bit 0 plus bits 1 and 3 of each group, and 74898 is
      // 2+16+128+1024+8192+65536, the low bit of all six groups. Both a defaulted group (title 0x6
      // masks to 2) and a group whose Q or l returned false match. So when no argument reports a
      // change, bit 0 is clear and u() is true, A() runs in place of drawing.
      if((dirty & 0x5b6db) == 74898 && composer.u()) {
         composer.A();
      } else {
         composer.q();
         // If bit 0 of changed is set and G() returns false, the default block is skipped and the
         // passed arguments are kept as they are. A restart fills those arguments with already
         // resolved values. Only the icon group is cleared again.
         if((changed & 1) != 0 && !composer.G()) {
            composer.A();
            if((defaults & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            // Default values: title, button and onDismiss become null, icon a fixed drawable
            // request, and padding PaddingKt.c(0.0F, 0.0F, 3, null).
            if(titleDefault != 0) {
               currentTitle = null;
            }

            if((defaults & 4) != 0) {
               // Clearing 0x380 after putting in the default icon leaves that group zero, so the
               // icon bits forwarded to InfoMessageCardSlots carry no flag.
               currentIcon = DrawableRequest.Companion.icon(2131165442);
               dirty &= ~0x380;
            }

            if(buttonDefault != 0) {
               currentButton = null;
            }

            if(paddingDefault != 0) {
               currentPadding = PaddingKt.c(0.0F, 0.0F, 3, null);
            }

            if(dismissDefault != 0) {
               currentOnDismiss = null;
            }
         }

         composer.P();
         if(o_2.I()) {
            o_2.U(-1795278752, dirty, -1, "example.tracking.controller.ui.shared.card.lorleVel.InfoMessageCard (InfoMessageCard.kt:74)");
         }

         // A final copy is needed because currentTitle is reassigned above and a local class can
         // capture only effectively final locals.
         final String slotTitle = currentTitle;
         // The slot draws TitleTexts.TitleText only for a non-null title, so a null title still
         // yields a slot, one that draws nothing.
         final class TitleSlot extends Lambda implements Function2 {
            TitleSlot() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer slotComposer, int slotChanged) {
               // Masking with 0xb keeps bits 0, 1 and 3; the value 2 means only the low flag is
               // set, and with u() true as well A() is called instead of drawing.
               if((slotChanged & 0xb) == 2 && slotComposer.u()) {
                  slotComposer.A();
               } else {
                  if(o_2.I()) {
                     o_2.U(428816802, slotChanged, -1, "example.tracking.controller.ui.shared.card.lorleVel.InfoMessageCard.<anonymous> (InfoMessageCard.kt:75)");
                  }

                  String text = slotTitle;
                  if(text != null) {
                     TitleTexts.TitleText(text, null, null, slotComposer, 0, 6);
                  }

                  if(o_2.I()) {
                     o_2.T();
                  }
               }
            }
         }
         // The message slot draws the annotated message through BodyTexts.bodyAnnotatedText,
         // capturing the message parameter directly because it is never reassigned.
         final class BodySlot extends Lambda implements Function2 {
            BodySlot() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer slotComposer, int slotChanged) {
               if((slotChanged & 0xb) == 2 && slotComposer.u()) {
                  slotComposer.A();
               } else {
                  if(o_2.I()) {
                     o_2.U(551720739, slotChanged, -1, "example.tracking.controller.ui.shared.card.lorleVel.InfoMessageCard.<anonymous> (InfoMessageCard.kt:76)");
                  }

                  BodyTexts.bodyAnnotatedText(message, null, null, slotComposer, 0, 6);
                  if(o_2.I()) {
                     o_2.T();
                  }
               }
            }
         }

         // The icon, button, padding and onDismiss groups sit at the same positions in
         // InfoMessageCardSlots and are copied unchanged. The two slot groups get 0x36, both bits
         // of each, instead of the title and message bits computed above. defaults is 0, so Slots'
         // own 16 dp padding and empty title lambda are not used on this path.
         InfoMessageCardSlots(ComposableLambdaKt.b(composer, 428816802, true, new TitleSlot()), ComposableLambdaKt.b(composer, 551720739, true, new BodySlot()), currentIcon, currentButton, currentPadding, currentOnDismiss, composer, dirty & 0x380 | 0x36 | dirty & 0x1c00 | 0xe000 & dirty | dirty & 0x70000, 0);
         if(o_2.I()) {
            o_2.T();
         }
      }

      // When composer.x() returns a scope, scope.a receives TextRecompose. It calls this function
      // again with the resolved title, icon, button, padding and onDismiss, the original message
      // and defaults, and changed with bit 0 set, through F0_2.a(changed | 1).
      ScopeUpdateScope scope = composer.x();
      if(scope != null) {
         final String restartTitle = currentTitle;
         final DrawableRequest restartIcon = currentIcon;
         final MessageCardButton restartButton = currentButton;
         final PaddingValues restartPadding = currentPadding;
         final Function0 restartOnDismiss = currentOnDismiss;
         final class TextRecompose extends Lambda implements Function2 {
            TextRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               InfoMessageCardKt.InfoMessageCardText(restartTitle, message, restartIcon, restartButton, restartPadding, restartOnDismiss, restartComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new TextRecompose());
      }

   }

   /**
    * Same parameter and bit layout as InfoMessageCardText. The string message is wrapped into
    * androidx.compose.ui.text.AnnotatedString and drawn through it.
    */
   public static final void InfoMessageCardSimple(String title, String message, DrawableRequest icon, MessageCardButton button, PaddingValues contentPadding, Function0 onDismiss, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      Composer composer = parentComposer.r(-1651415420);
      int titleDefault = defaults & 1;
      String currentTitle = title;
      if(titleDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.Q(title) ? 4 : 2) | changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composer.Q(message) ? 32 : 16;
      }

      DrawableRequest currentIcon = icon;
      if((changed & 0x380) == 0) {
         if((defaults & 4) == 0 && composer.Q(icon)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      int buttonDefault = defaults & 8;
      MessageCardButton currentButton = button;
      if(buttonDefault != 0) {
         dirty |= 0xc00;
      } else if((changed & 0x1c00) == 0) {
         dirty |= composer.Q(button) ? 2048 : 1024;
      }

      int paddingDefault = defaults & 0x10;
      PaddingValues currentPadding = contentPadding;
      if(paddingDefault != 0) {
         dirty |= 0x6000;
      } else if((changed & 0xe000) == 0) {
         dirty |= composer.Q(contentPadding) ? 16384 : 8192;
      }

      int dismissDefault = defaults & 0x20;
      Function0 currentOnDismiss = onDismiss;
      if(dismissDefault != 0) {
         dirty |= 0x30000;
      } else if((changed & 0x70000) == 0) {
         dirty |= composer.l(onDismiss) ? 131072 : 65536;
      }

      // Same test as in InfoMessageCardText: 74898 is the low bit of all six groups.
      if((dirty & 0x5b6db) == 74898 && composer.u()) {
         composer.A();
      } else {
         composer.q();
         // On this branch the defaults are not applied again, so a restart keeps the values it
         // captured.
         if((changed & 1) != 0 && !composer.G()) {
            composer.A();
            if((defaults & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            if(titleDefault != 0) {
               currentTitle = null;
            }

            if((defaults & 4) != 0) {
               currentIcon = DrawableRequest.Companion.icon(2131165442);
               dirty &= ~0x380;
            }

            if(buttonDefault != 0) {
               currentButton = null;
            }

            if(paddingDefault != 0) {
               currentPadding = PaddingKt.c(0.0F, 0.0F, 3, null);
            }

            if(dismissDefault != 0) {
               currentOnDismiss = null;
            }
         }

         composer.P();
         if(o_2.I()) {
            o_2.U(-1651415420, dirty, -1, "example.tracking.controller.ui.shared.card.lorleVel.InfoMessageCard (InfoMessageCard.kt:64)");
         }

         // The plain message is wrapped, so its changed flag is not passed on.
         InfoMessageCardText(currentTitle, new androidx.compose.ui.text.AnnotatedString(message, null, null, 6, null), currentIcon, currentButton, currentPadding, currentOnDismiss, composer, dirty & 0xe | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty, 0);
         if(o_2.I()) {
            o_2.T();
         }
      }

      ScopeUpdateScope scope = composer.x();
      if(scope != null) {
         final String restartTitle = currentTitle;
         final DrawableRequest restartIcon = currentIcon;
         final MessageCardButton restartButton = currentButton;
         final PaddingValues restartPadding = currentPadding;
         final Function0 restartOnDismiss = currentOnDismiss;
         final class SimpleRecompose extends Lambda implements Function2 {
            SimpleRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // The restart passes the original String message, so a new AnnotatedString is built
               // on each run.
               InfoMessageCardKt.InfoMessageCardSimple(restartTitle, message, restartIcon, restartButton, restartPadding, restartOnDismiss, restartComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new SimpleRecompose());
      }

   }

   /**
    * Here title and message are slot lambdas compared with l, not Q. message must be non-null,
    * while title may be null or defaulted and is then swapped for an empty lambda below.
    */
   public static final void InfoMessageCardSlots(Function2 title, Function2 message, DrawableRequest icon, MessageCardButton button, PaddingValues contentPadding, Function0 onDismiss, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
      Composer composer = parentComposer.r(1798521852);
      int titleDefault = defaults & 1;
      Function2 currentTitle = title;
      if(titleDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (composer.l(title) ? 4 : 2) | changed;
      }

      if((defaults & 2) != 0) {
         dirty |= 0x30;
      } else if((changed & 0x70) == 0) {
         dirty |= composer.l(message) ? 32 : 16;
      }

      DrawableRequest currentIcon = icon;
      if((changed & 0x380) == 0) {
         if((defaults & 4) == 0 && composer.Q(icon)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      int buttonDefault = defaults & 8;
      MessageCardButton currentButton = button;
      if(buttonDefault != 0) {
         dirty |= 0xc00;
      } else if((changed & 0x1c00) == 0) {
         dirty |= composer.Q(button) ? 2048 : 1024;
      }

      int paddingDefault = defaults & 0x10;
      PaddingValues currentPadding = contentPadding;
      if(paddingDefault != 0) {
         dirty |= 0x6000;
      } else if((changed & 0xe000) == 0) {
         dirty |= composer.Q(contentPadding) ? 16384 : 8192;
      }

      int dismissDefault = defaults & 0x20;
      Function0 currentOnDismiss = onDismiss;
      if(dismissDefault != 0) {
         dirty |= 0x30000;
      } else if((changed & 0x70000) == 0) {
         dirty |= composer.l(onDismiss) ? 131072 : 65536;
      }

      if((dirty & 0x5b6db) == 74898 && composer.u()) {
         composer.A();
      } else {
         composer.q();
         if((changed & 1) != 0 && !composer.G()) {
            composer.A();
            if((defaults & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            if(titleDefault != 0) {
               currentTitle = null;
            }

            if((defaults & 4) != 0) {
               currentIcon = DrawableRequest.Companion.icon(2131165442);
               dirty &= ~0x380;
            }

            if(buttonDefault != 0) {
               currentButton = null;
            }

            if(paddingDefault != 0) {
               // The default padding here is built from 16 dp by PaddingKt.a, unlike the
               // PaddingKt.c(0.0F, 0.0F, 3, null) default of the two String-based layers.
               currentPadding = PaddingKt.a(Dp.p(16));
            }

            if(dismissDefault != 0) {
               currentOnDismiss = null;
            }
         }

         composer.P();
         if(o_2.I()) {
            o_2.U(1798521852, dirty, -1, "example.tracking.controller.ui.shared.card.lorleVel.InfoMessageCard (InfoMessageCard.kt:92)");
         }

         // Without a title an empty slot is shown.
         Function2 shownTitle = currentTitle == null ? InfoMessageCardSingletons.instance.getEmptyLambda() : currentTitle;
         // The theme object is read once and passed to theme.a twice, giving the B() and I()
         // values that become BaseMessageCard's fifth and sixth arguments.
         MaterialTheme theme = MaterialTheme.a;
         int themeStable = MaterialTheme.b;
         // The bits are remapped to BaseMessageCard's argument order. Message 0x70 and icon 0x380
         // stay, and padding moves from position 4 to 3 (0xe000 >> 3 = 0x1c00). Button moves from
         // 3 to 6 (0x1c00 << 9 = 0x380000) and onDismiss from 5 to 7 (0x70000 << 6 = 0x1c00000).
         // The title group is left out because shownTitle may differ from the compared title.
         BaseMessageCardKt.BaseMessageCard(shownTitle, message, currentIcon, currentPadding, theme.a(composer, themeStable).B(), theme.a(composer, themeStable).I(), currentButton, currentOnDismiss, composer, dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00 | dirty << 9 & 0x380000 | 0x1c00000 & dirty << 6, 0);
         if(o_2.I()) {
            o_2.T();
         }
      }

      ScopeUpdateScope scope = composer.x();
      if(scope != null) {
         final Function2 restartTitle = currentTitle;
         final DrawableRequest restartIcon = currentIcon;
         final MessageCardButton restartButton = currentButton;
         final PaddingValues restartPadding = currentPadding;
         final Function0 restartOnDismiss = currentOnDismiss;
         final class SlotsRecompose extends Lambda implements Function2 {
            SlotsRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // The restart uses the resolved title, icon, button, padding and onDismiss, and the
               // original message and defaults.
               InfoMessageCardKt.InfoMessageCardSlots(restartTitle, message, restartIcon, restartButton, restartPadding, restartOnDismiss, restartComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new SlotsRecompose());
      }

   }
}
