/*
 * Draws the bottom navigation bar. It shows one item per BottomNavItem, highlights the item that
 * equals selected, and a tap on an item calls onSelectPage with that item. BottomNavBar reads the
 * Context and three theme colors, then passes a Function3 that loops over the items. The loop
 * pairs each item with a BottomNavIcon, a BottomNavLabel and a stored BottomNavItemClick. Bit
 * tests on the changed ints decide whether a pass is skipped. The Function2 handed to the scope at
 * the end calls BottomNavBar again with the same selected and onSelectPage.
 */
package no.brarafen.sporing.controller.ui.navigation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.NavigationBarDefaults;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import o0.o_2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BottomNavBarKt {

    /**
     * selected may be null. changed is a bit set from the caller: mask 14 (bits 1 to 3) is tested
     * for selected, and mask 112 (bits 4 to 6) is tested for onSelectPage.
     */
    public static final void BottomNavBar(BottomNavItem selected, final Function1 onSelectPage, Composer composer, final int changed) {
        int dirty;
        int selectedChange;
        Intrinsics.checkNotNullParameter(onSelectPage, "onSelectPage");
        Composer restartComposer = composer.r(320717309);
        // If the caller left bits 1 to 3 empty, they are filled from restartComposer.Q(selected):
        // 4 when it returns true, 2 otherwise.
        if ((changed & 14) == 0) {
            if (restartComposer.Q(selected)) {
                selectedChange = 4;
            } else {
                selectedChange = 2;
            }
            dirty = selectedChange | changed;
        } else {
            dirty = changed;
        }
        // In the same way, if bits 4 to 6 are empty, they get 32 when
        // restartComposer.l(onSelectPage) returns true, and 16 otherwise.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.l(onSelectPage) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. The result is 18 only when bits 1 and 4 are set and
        // the others are clear. Example: changed 0 with Q and l both returning false gives 2 | 16
        // = 18. Only in that case, and only if u() also returns true, A() is called and nothing
        // below is built.
        if ((dirty & 91) == 18 && restartComposer.u()) {
            restartComposer.A();
        } else {
            if (o_2.I()) {
                o_2.U(320717309, dirty, -1, "no.brarafen.sporing.controller.ui.navigation.BottomNavBar (BottomNavBar.kt:38)");
            }
            // Read once, outside the items lambda, and shared by every BottomNavIcon so that each
            // icon can pass it to BottomNavItem.
            final Context context = restartComposer.o(AndroidCompositionLocals_androidKt.g());
            MaterialTheme materialTheme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            // The three colors are captured by the items lambda and reused for every item's
            // NavigationBarItemColors.
            final long backgroundColor = materialTheme.a(restartComposer, stable).z();
            final long selectedColor = materialTheme.a(restartComposer, stable).w();
            final long unselectedColor = materialTheme.a(restartComposer, stable).E();
            // The insets are the WindowInsetsKt.union of NavigationBarDefaults' insets and the
            // system bar insets. On each side, union takes the larger of the two values.
            NavigationBarKt.a(null, backgroundColor, selectedColor, 0.0f, WindowInsetsKt.union(NavigationBarDefaults.a.c(restartComposer, NavigationBarDefaults.c), WindowInsets_androidKt.getSystemBars(WindowInsets.a, restartComposer, 8)), ComposableLambdaKt.b(restartComposer, -2134263644, true, new Function3() {
                @Override
                public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
                    renderItems((RowScope) rowScope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void renderItems(RowScope NavigationBar, Composer rowComposer, int rowChanged) {
                    Intrinsics.checkNotNullParameter(NavigationBar, "$this$NavigationBar");
                    if ((rowChanged & 14) == 0) {
                        rowChanged |= rowComposer.Q(NavigationBar) ? 4 : 2;
                    }
                    if ((rowChanged & 91) == 18 && rowComposer.u()) {
                        rowComposer.A();
                        return;
                    }
                    if (o_2.I()) {
                        o_2.U(-2134263644, rowChanged, -1, "no.brarafen.sporing.controller.ui.navigation.BottomNavBar.<anonymous> (BottomNavBar.kt:49)");
                    }
                    // Items come from BottomNavItem.Companion.getItems(), so they appear in enum
                    // order: HOME, SEND, PROFILE.
                    for (final BottomNavItem bottomNavItem : (Iterable<BottomNavItem>) BottomNavItem.Companion.getItems()) {
                        boolean isSelected = selected == bottomNavItem;
                        // The colors are rebuilt for each item inside the loop. The same five
                        // color arguments are passed every time, with 0L in the remaining two
                        // slots.
                        NavigationBarItemColors itemColors = NavigationBarItemDefaults.a.b(selectedColor, selectedColor, backgroundColor, unselectedColor, unselectedColor, 0L, 0L, rowComposer, NavigationBarItemDefaults.b << 21, 96);
                        final BottomNavItem selectedItem = selected;
                        // The icon receives the whole selected value, not isSelected, and compares
                        // it with its own item.
                        final BottomNavIcon bottomNavIcon = new BottomNavIcon(selected, bottomNavItem, context);
                        // This depends only on selected: a null selection passes enabled = false
                        // for every item, and any non-null selection enables all of them.
                        boolean enabled = selectedItem != null;
                        rowComposer.e(-561164144);
                        // The non-short-circuit | calls both l and Q on every pass, whatever the
                        // first call returns.
                        boolean invalid = rowComposer.l(onSelectPage) | rowComposer.Q(bottomNavItem);
                        Function1 selectPage = onSelectPage;
                        Object remembered = rowComposer.g();
                        // A new handler is built and stored only when onSelectPage or this item
                        // changed, or when the slot holds Composer.a.a(). Otherwise the stored
                        // Function0 is reused across redraws.
                        if (invalid || remembered == Composer.a.a()) {
                            remembered = new BottomNavItemClick(selectPage, bottomNavItem);
                            rowComposer.I(remembered);
                        }
                        rowComposer.N();
                        // The icon and label lambdas are wrapped with the fixed ints -892123970
                        // and 205260123. These are the same ints that their own o_2.U calls pass.
                        NavigationBarKt.b(NavigationBar, isSelected, (Function0) remembered, ComposableLambdaKt.b(rowComposer, -892123970, true, bottomNavIcon), null, enabled, ComposableLambdaKt.b(rowComposer, 205260123, true, new BottomNavLabel(bottomNavItem)), false, itemColors, null, rowComposer, (rowChanged & 14) | 1575936, 328);
                    }
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }), restartComposer, 196608, 9);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Reached after both the skip branch and the draw branch. When x() returns a scope, that
        // scope receives a Function2 that calls BottomNavBar again with the captured selected and
        // onSelectPage.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            scope.a(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int ignoredChanged) {
                    // The incoming int is ignored. The original changed is reused with bit 0 set,
                    // passed through F0_2.a.
                    BottomNavBarKt.BottomNavBar(selected, onSelectPage, scopeComposer, F0_2.a(changed | 1));
                }
            });
        }
    }
}
