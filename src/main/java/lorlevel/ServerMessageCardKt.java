/*
 * Draws a server message card inside AppThemeKt.ForceDarkTheme. ServerMessageCard folds changed
 * and defaults into a dirty int with 3 bits per parameter: title 0xe, message 0x70, icon 0x380,
 * padding 0x1c00, onDismiss 0xe000. It may then skip drawing, or fill in defaults and draw. Its
 * ServerContent lambda builds title and body slots from ServerMessageCardTitle and
 * ServerMessageCardBody and passes them, with no button, to BaseMessageCard. A restart lambda
 * calls ServerMessageCard again with the resolved values.
 */
package lorlevel;

import app.theme.AppThemeColor;
import app.theme.AppThemeKt;

import elvitix.DrawableRequest;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import o0.o_2;

public abstract class ServerMessageCardKt {
   public static final void ServerMessageCard(String title, String message, DrawableRequest icon, PaddingValues contentPadding, Function0 onDismiss, Composer parentComposer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(message, "message");
      // Both message and onDismiss must be non-null here, while the InfoMessageCard functions
      // accept a null onDismiss.
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer composer = parentComposer.r(-1867907481);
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
         // A defaulted icon takes the 128 branch without calling Q, the same value an icon gets
         // when Q returns false.
         if((defaults & 4) == 0 && composer.Q(icon)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      int paddingDefault = defaults & 8;
      PaddingValues currentPadding = contentPadding;
      if(paddingDefault != 0) {
         dirty |= 0xc00;
      } else if((changed & 0x1c00) == 0) {
         dirty |= composer.Q(contentPadding) ? 2048 : 1024;
      }

      // The onDismiss defaults bit 0x10 only sets its dirty group; no substitute is assigned, so
      // the checked argument is always used.
      if((defaults & 0x10) != 0) {
         dirty |= 0x6000;
      } else if((changed & 0xe000) == 0) {
         dirty |= composer.l(onDismiss) ? 16384 : 8192;
      }

      // Skip test over five groups: 9362 is 2+16+128+1024+8192, the low bit of each. Defaulted
      // groups (0x6, 0x30, 0xc00, 0x6000) also match under mask 0xb6db. So when bit 0 is clear,
      // nothing reports a change and u() is true, A() runs instead of drawing.
      if((dirty & 0xb6db) == 9362 && composer.u()) {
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

            // The default icon uses a different fixed request from InfoMessageCard's. Clearing
            // 0x380 afterwards leaves the icon group zero.
            if((defaults & 4) != 0) {
               currentIcon = DrawableRequest.Companion.icon(2131165512);
               dirty &= ~0x380;
            }

            if(paddingDefault != 0) {
               currentPadding = PaddingKt.c(0.0F, 0.0F, 3, null);
            }
         }

         composer.P();
         if(o_2.I()) {
            o_2.U(-1867907481, dirty, -1, "example.tracking.controller.ui.shared.card.lorleVel.ServerMessageCard (ServerMessageCard.kt:41)");
         }

         // Final copies are needed for the local class; message and onDismiss are parameters never
         // reassigned, so they are captured directly.
         final DrawableRequest cardIcon = currentIcon;
         final PaddingValues cardPadding = currentPadding;
         final String cardTitle = currentTitle;
         final class ServerContent extends Lambda implements kotlin.jvm.functions.Function2 {
            ServerContent() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
               if((contentChanged & 0xb) == 2 && contentComposer.u()) {
                  contentComposer.A();
               } else {
                  if(o_2.I()) {
                     o_2.U(1776961852, contentChanged, -1, "example.tracking.controller.ui.shared.card.lorleVel.ServerMessageCard.<anonymous> (ServerMessageCard.kt:42)");
                  }

                  androidx.compose.runtime.internal.ComposableLambda titleSlot = ComposableLambdaKt.b(contentComposer, 1550151991, true, new ServerMessageCardTitle(cardTitle));
                  androidx.compose.runtime.internal.ComposableLambda bodySlot = ComposableLambdaKt.b(contentComposer, 170366678, true, new ServerMessageCardBody(message));
                  MaterialTheme theme = MaterialTheme.a;
                  int themeStable = MaterialTheme.b;
                  // The fifth argument is J() from the theme, and the sixth is
                  // AppThemeColor.Instance.getContentColor applied to that same J(). The button is
                  // null, changed is 54 (0x36, both bits of the two slot groups) and defaults is
                  // 64. No outer dirty bits for icon, padding or onDismiss reach this call.
                  BaseMessageCardKt.BaseMessageCard(titleSlot, bodySlot, cardIcon, cardPadding, theme.a(contentComposer, themeStable).J(), AppThemeColor.Instance.getContentColor(theme.a(contentComposer, themeStable).J()), null, onDismiss, contentComposer, 54, 64);
                  if(o_2.I()) {
                     o_2.T();
                  }
               }
            }
         }

         // The content lambda's key 1776961852 matches the one ServerContent passes to o_2.U;
         // ForceDarkTheme is called with changed 6.
         AppThemeKt.ForceDarkTheme(ComposableLambdaKt.b(composer, 1776961852, true, new ServerContent()), composer, 6);
         if(o_2.I()) {
            o_2.T();
         }
      }

      ScopeUpdateScope scope = composer.x();
      if(scope != null) {
         final String restartTitle = currentTitle;
         final DrawableRequest restartIcon = currentIcon;
         final PaddingValues restartPadding = currentPadding;
         final class ServerRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
            ServerRecompose() {
               super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // The restart passes the resolved title, icon and padding, the original message and
               // onDismiss, and changed with bit 0 set through F0_2.a.
               ServerMessageCardKt.ServerMessageCard(restartTitle, message, restartIcon, restartPadding, onDismiss, restartComposer, F0_2.a(changed | 1), defaults);
            }
         }
         scope.a(new ServerRecompose());
      }

   }
}
