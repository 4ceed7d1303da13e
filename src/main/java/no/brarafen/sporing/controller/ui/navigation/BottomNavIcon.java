/*
 * Draws one navigation item's icon as a Function2 lambda: a 24 dp icon from a drawable resource,
 * with a null content description. It picks the item's selected drawable when selected equals item
 * and the unselected one otherwise. Both drawables are looked up with the stored Context.
 */
package no.brarafen.sporing.controller.ui.navigation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.ui.unit.Dp;

final class BottomNavIcon extends Lambda implements Function2 {

        final BottomNavItem selected;
        final BottomNavItem item;
        final Context context;

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            invoke((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Mask 11 keeps bits 0, 1 and 3. The value 2 means only bit 1 of those is set. Only
            // then, and only if u() returns true, A() is called and no icon is drawn.
            if ((changed & 11) == 2 && composer.u()) {
                composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(-892123970, changed, -1, "no.brarafen.sporing.controller.ui.navigation.BottomNavBar.<anonymous>.<anonymous>.<anonymous> (BottomNavBar.kt:52)");
            }
            // For PROFILE, the drawable also depends on ContextUtils.isOpenNow at the moment of
            // drawing, so the same item can get a different drawable on a later draw.
            IconKt.a(PainterResources_androidKt.d(selected == item ? item.getSelectedIcon(context) : item.getUnselectedIcon(context), composer, 0), (String) null, SizeKt.p(Modifier.a_5, Dp.p(24)), 0L, composer, 440, 8);
            if (o_2.I()) {
                o_2.T();
            }
        }

        BottomNavIcon(
            BottomNavItem selected,
            BottomNavItem item,
            Context context
        ) {
            // super(2) sets the lambda's arity to two, matching the two arguments of invoke.
            super(2);
            this.selected = selected;
            this.item = item;
            this.context = context;
        }
}
