/*
 * Draws one navigation item's label as a Function2 lambda. It resolves the item's title resource
 * to a string and shows it with BodySmallTexts.BodySmallText.
 */
package no.brarafen.sporing.controller.ui.navigation;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import o0.o_2;

import app.ui.texts.BodySmallTexts;

final class BottomNavLabel extends Lambda implements Function2 {

        final BottomNavItem item;

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            invoke((Composer) composerArg, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // Uses the same skip test as the icon: when changed & 11 equals 2 and u() returns
            // true, A() is called and no text is built.
            if ((changed & 11) == 2 && composer.u()) {
                composer.A();
                return;
            }
            if (o_2.I()) {
                o_2.U(205260123, changed, -1, "no.brarafen.sporing.controller.ui.navigation.BottomNavBar.<anonymous>.<anonymous>.<anonymous> (BottomNavBar.kt:59)");
            }
            // The title id comes only from the enum constant, so the label text does not depend on
            // which item is selected.
            BodySmallTexts.BodySmallText(StringResources_androidKt.b(item.getTitleRes(), composer, 0), null, null, composer, 0, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }

        BottomNavLabel(BottomNavItem item) {
            super(2);
            this.item = item;
        }
    }
