/*
 * A Function0 click handler for one navigation item. Invoking it calls onSelectPage with the
 * stored item and returns Unit.
 */
package no.brarafen.sporing.controller.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BottomNavItemClick extends Lambda implements Function0 {

        final Function1 onSelectPage;
        final BottomNavItem item;

        BottomNavItemClick(
            Function1 onSelectPage,
            BottomNavItem item
        ) {
            // Arity 0 matches invoke(), which takes no arguments.
            super(0);

            this.onSelectPage = onSelectPage;
            this.item = item;
        }

        public final void onSelect() {
            onSelectPage.invoke(item);
        }

        @Override
        public Object invoke() {
            onSelect();
            return Unit.INSTANCE;
        }
    }
