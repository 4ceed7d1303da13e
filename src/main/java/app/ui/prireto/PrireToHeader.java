/*
 * Composes a row holding a back button and, when a parcel is given, that parcel's option buttons
 * and an overflow menu. PrireToHeader builds the row and wraps onParcelOptionClicked in a cached
 * lambda for PrireToTopAppBarActions. That method fetches the PRIMARY, OVERFLOW_TOP and
 * OVERFLOW_BOTTOM option lists for the parcel, shows one PrireToHeaderIcon per primary option, and
 * feeds the two overflow lists to PrireToDropDownMenu. A MutableState obtained through
 * RememberSaveableKt and seeded by PrireToActionsStateFactory holds whether that menu is open; the
 * overflow button sets it and the closeMenu callback passed to the menu clears it. Every button
 * goes through PrireToHeaderIcon, which puts IconButtonKt.a inside AppThemeKt.ForceLightTheme with
 * PrireToHeaderIconContent as its content.
 */
package app.ui.prireto;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.BackgroundKt;

import app.analytics.AnalyticsTracker;
import app.theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOptionPriority;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.unit.Dp;

public abstract class PrireToHeader {
    /**
     * parcel may be null and is not checked, while both callbacks must be non-null. From the masks
     * used below, changed carries onBackPressed's bits at positions 4–6 (112) and
     * onParcelOptionClicked's at 7–9 (896). Passing 0 leaves both decisions to composer.l.
     */
    public static final void PrireToHeader(final Parcel parcel, final kotlin.jvm.functions.Function0 onBackPressed, final Function2 onParcelOptionClicked, Composer parentComposer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onParcelOptionClicked, "onParcelOptionClicked");
        Composer composer = parentComposer.r(-1493963936);
        if (o_2.I()) {
            o_2.U(-1493963936, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToHeader (PrireToHeader.kt:54)");
        }
        Modifier.Companion companion = Modifier.a_5;
        // Chains SizeKt, BackgroundKt and PaddingKt helpers onto companion; the value handed to
        // BackgroundKt.d is read from the MaterialTheme in effect for this composer, so it follows
        // whatever theme encloses the header.
        Modifier modifier = PaddingKt.i(BackgroundKt.d(SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null), MaterialTheme.a.a(composer, MaterialTheme.b).U(), null, 2, null), Dp.p(8));
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = androidx.compose.foundation.layout.Arrangement.a.d();
        composer.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(horizontalArrangement, androidx.compose.ui.Alignment.a.l(), composer, 6);
        composer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
        if (!(composer.v() instanceof Applier)) {
            o0.i_2.c();
        }
        // composer.B receives factory only when composer.n() is true; on other passes composer.H()
        // is called instead, and in both cases the node's settings are then applied through
        // updater.
        composer.t();
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        Composer updater = v1_2.a(composer);
        v1_2.b(updater, measurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // Measure policy and local map go through v1_2.b on every pass. The key hash is stored and
        // applied through setCompositeKeyHash only when updater.n() is true or the slot's value
        // differs from compositeKeyHash.
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        // back button
        PrireToHeaderIcon(2131165406, 2131820877, onBackPressed, composer, ((changed << 3) & 896) | 54);
        composer.e(-733292549);
        // With a null parcel only the back button is added. The group opened just above is closed
        // below on both branches, so the sequence of group calls matches either way.
        if (parcel != null) {
            composer.e(-514362317);
            boolean invalid = true;
            // Traced on onParcelOptionClicked's slot (changed & 896): if (changed & 384) is 256
            // the lambda is rebuilt. A slot of 128 gives 128 ^ 384 = 256, so invalid becomes false
            // without asking composer.l. A slot of 0 gives 384, which is over 256, so invalid
            // stays true only when composer.l returns true.
            if ((((changed & 896) ^ 384) <= 256 || !composer.l(onParcelOptionClicked)) && (changed & 384) != 256) {
                invalid = false;
            }
            Object cached = composer.g();
            // The wrapper is stored with composer.I and read back with composer.g on later passes.
            // The same OptionClicked object therefore reaches PrireToTopAppBarActions until
            // invalid is set or the slot holds Composer.a.a().
            if (invalid || cached == Composer.a.a()) {
                final class OptionClicked extends Lambda implements Function2 {
                    OptionClicked() {
                        super(2);
                    }

                    /**
                     * The null checks run before forwarding, so a null option or source throws
                     * here rather than inside the caller's callback; the pair goes to
                     * onParcelOptionClicked unchanged.
                     */
                    public final void invoke(UserCustomizableParcelOption option, AnalyticsTracker.ParcelActionSource source) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                        onParcelOptionClicked.invoke(option, source);
                    }

                    @Override
                    public Object invoke(Object first, Object second) {
                        invoke((UserCustomizableParcelOption) first, (AnalyticsTracker.ParcelActionSource) second);
                        return Unit.INSTANCE;
                    }
                }
                cached = new OptionClicked();
                composer.I(cached);
            }
            Function2 optionClicked = (Function2) cached;
            composer.N();
            // 8 leaves the callback's slot (bits 4–6) at zero, so PrireToTopAppBarActions asks
            // composer.l about optionClicked each time it decides whether to rebuild a click
            // lambda.
            PrireToTopAppBarActions(parcel, optionClicked, composer, 8);
        }
        // These closing calls mirror, in reverse order, the composer.e and composer.t calls opened
        // above. Adding or removing an opening call needs a matching change here.
        composer.N();
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (o_2.I()) {
            o_2.T();
        }
        // composer.x() can return null, in which case no restart lambda is registered.
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartHeader extends Lambda implements Function2 {
                RestartHeader() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Re-enters PrireToHeader with the captured parcel and callbacks, the composer
                    // handed to the lambda, and F0_2.a applied to the original changed with bit 0
                    // set. restartChanged is not used.
                    PrireToHeader.PrireToHeader(parcel, onBackPressed, onParcelOptionClicked, restartComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new RestartHeader());
        }
    }

    /**
     * onClick is handed to IconButtonKt.a. changed holds one 3-bit slot per argument: 14 (bits
     * 1–3) for iconRes, 112 (bits 4–6) for titleRes and 896 (bits 7–9) for onClick.
     */
    private static final void PrireToHeaderIcon(final int iconRes, final int titleRes, final kotlin.jvm.functions.Function0 onClick, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.r(-1915871444);
        // Each slot the caller left at 0 is filled by asking the composer: 4, 32 or 256 when
        // composer.i or composer.l returns true for that argument, otherwise 2, 16 or 128.
        // Non-zero slots are kept as given.
        int dirty = (changed & 14) == 0 ? (composer.i(iconRes) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.i(titleRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.l(onClick) ? 256 : 128;
        }
        // 731 keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128. For the back button with
        // an onClick slot of 128, dirty is 182 and 182 & 731 = 146, so with composer.u() true
        // composer.A() replaces the body. With a slot of 256, dirty is 310, 310 & 731 = 18, and
        // the body runs.
        if ((dirty & 731) == 146 && composer.u()) {
            composer.A();
        } else {
            if (o_2.I()) {
                o_2.U(-1915871444, dirty, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToHeaderIcon (PrireToHeader.kt:114)");
            }
            final class IconButtonContent extends Lambda implements Function2 {
                IconButtonContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // 11 keeps bits 0, 1 and 3 of innerChanged; the value 2 with composer.u() true
                    // takes the composer.A() path and adds no button.
                    if ((innerChanged & 11) == 2 && innerComposer.u()) {
                        innerComposer.A();
                        return;
                    }
                    if (o_2.I()) {
                        o_2.U(537206553, innerChanged, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToHeaderIcon.<anonymous> (PrireToHeader.kt:116)");
                    }
                    // onClick reaches IconButtonKt.a unchanged. IconButtonDefaults.a.c receives
                    // one value read from the current MaterialTheme through C(). The content is a
                    // PrireToHeaderIconContent for this icon and title, registered under the same
                    // key that PrireToHeaderIconContent passes to o_2.U.
                    IconButtonKt.a(onClick, null, false, IconButtonDefaults.a.c(0L, MaterialTheme.a.a(innerComposer, MaterialTheme.b).C(), 0L, 0L, innerComposer, IconButtonDefaults.b << 12, 13), null, ComposableLambdaKt.b(innerComposer, -1973674122, true, new PrireToHeaderIconContent(iconRes, titleRes)), innerComposer, 196608, 22);
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
            // The button is built inside the lambda given to AppThemeKt.ForceLightTheme, whose key
            // 537206553 is also the one IconButtonContent reports to o_2.U.
            AppThemeKt.ForceLightTheme(ComposableLambdaKt.b(composer, 537206553, true, new IconButtonContent()), composer, 6);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // As in PrireToHeader, the restart lambda is registered only when composer.x() returns a
        // scope.
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartIcon extends Lambda implements Function2 {
                RestartIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PrireToHeader.PrireToHeaderIcon(iconRes, titleRes, onClick, restartComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new RestartIcon());
        }
    }

    /**
     * Called only from PrireToHeader with a non-null parcel, which getOptions receives for each
     * priority. changed carries onParcelOptionClicked's bits at 4–6 (112); no other slot of
     * changed is tested here.
     */
    private static final void PrireToTopAppBarActions(final Parcel parcel, final Function2 onParcelOptionClicked, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.r(-1567579787);
        if (o_2.I()) {
            o_2.U(-1567579787, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.header.PrireToTopAppBarActions (PrireToHeader.kt:82)");
        }
        // Menu open state, which starts false (closed) as set by PrireToActionsStateFactory.
        final MutableState menuExpanded = (MutableState) RememberSaveableKt.c(new Object[0], null, null, PrireToActionsStateFactory.INSTANCE, composer, 3080, 6);
        composer.e(-1989600183);
        // Each priority list is rebuilt only when composer.Q(parcel) reports a change or the slot
        // holds Composer.a.a(). Each list has its own group key, so a new priority needs its own group
        // with a distinct key.
        boolean primaryChanged = composer.Q(parcel);
        Object primaryCached = composer.g();
        if (primaryChanged || primaryCached == Composer.a.a()) {
            // An empty PRIMARY list leaves the row with only the overflow button and its menu.
            primaryCached = UserCustomizableParcelOption.Companion.getOptions(parcel, UserCustomizableParcelOptionPriority.PRIMARY);
            composer.I(primaryCached);
        }
        List primaryOptions = (List) primaryCached;
        composer.N();
        composer.e(-1989600039);
        boolean overflowTopChanged = composer.Q(parcel);
        Object overflowTopCached = composer.g();
        if (overflowTopChanged || overflowTopCached == Composer.a.a()) {
            overflowTopCached = UserCustomizableParcelOption.Companion.getOptions(parcel, UserCustomizableParcelOptionPriority.OVERFLOW_TOP);
            composer.I(overflowTopCached);
        }
        List overflowTopOptions = (List) overflowTopCached;
        composer.N();
        composer.e(-1989599887);
        boolean overflowBottomChanged = composer.Q(parcel);
        Object overflowBottomCached = composer.g();
        if (overflowBottomChanged || overflowBottomCached == Composer.a.a()) {
            overflowBottomCached = UserCustomizableParcelOption.Companion.getOptions(parcel, UserCustomizableParcelOptionPriority.OVERFLOW_BOTTOM);
            composer.I(overflowBottomCached);
        }
        List overflowBottomOptions = (List) overflowBottomCached;
        composer.N();
        Modifier modifier = SizeKt.z(Modifier.a_5, null, false, 3, null);
        composer.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(androidx.compose.foundation.layout.Arrangement.a.e(), androidx.compose.ui.Alignment.a.l(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 factory = nodeCompanion.a();
        kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
        if (!(composer.v() instanceof Applier)) {
            o0.i_2.c();
        }
        composer.t();
        if (composer.n()) {
            composer.B(factory);
        } else {
            composer.H();
        }
        Composer updater = v1_2.a(composer);
        v1_2.b(updater, measurePolicy, nodeCompanion.c());
        v1_2.b(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        composer.e(-782764457);
        // Adds one PrireToHeaderIcon per primary option, in list order. The click-lambda group
        // inside the loop opens with the same key on every iteration.
        Iterator iterator = primaryOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            final UserCustomizableParcelOption option = (UserCustomizableParcelOption) iterator.next();
            int iconRes = option.getIconRes();
            int titleRes = option.getTitleRes();
            composer.e(-257514084);
            // With the callback slot at 0 (PrireToHeader passes 8), 0 ^ 48 = 48 exceeds 32, so
            // composer.l decides; a slot of 32 forces a rebuild. The non-short-circuit | calls
            // composer.Q(option) for every option, and a true result also rebuilds that option's
            // lambda.
            boolean invalid = ((((changed & 112) ^ 48) > 32 && composer.l(onParcelOptionClicked)) || (changed & 48) == 32) | composer.Q(option);
            Object clickCached = composer.g();
            if (invalid || clickCached == Composer.a.a()) {
                final class PrimaryOptionClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    PrimaryOptionClick() {
                        super(0);
                    }

                    public final void run() {
                        // Each lambda captures its own option, so every icon reports the option it
                        // shows, always with source PARCEL_DETAILS.
                        onParcelOptionClicked.invoke(option, AnalyticsTracker.ParcelActionSource.PARCEL_DETAILS);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                clickCached = new PrimaryOptionClick();
                composer.I(clickCached);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) clickCached;
            composer.N();
            // Passing 0 makes PrireToHeaderIcon check all three arguments itself.
            PrireToHeaderIcon(iconRes, titleRes, onClick, composer, 0);
        }
        composer.N();
        composer.e(733328855);
        Modifier.Companion boxModifier = Modifier.a_5;
        // A second node, built from BoxKt.g with the same factory and updater steps as the row,
        // holds the overflow button and PrireToDropDownMenu.
        MeasurePolicy boxMeasurePolicy = BoxKt.g(androidx.compose.ui.Alignment.a.n(), false, composer, 0);
        composer.e(-1323940314);
        int boxKeyHash = o0.i_2.a(composer, 0);
        CompositionLocalMap boxLocalMap = composer.F();
        ComposeUiNode.Companion boxNodeCompanion = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 boxFactory = boxNodeCompanion.a();
        kotlin.jvm.functions.Function3 boxMaterializer = LayoutKt.b(boxModifier);
        if (!(composer.v() instanceof Applier)) {
            o0.i_2.c();
        }
        composer.t();
        if (composer.n()) {
            composer.B(boxFactory);
        } else {
            composer.H();
        }
        Composer boxUpdater = v1_2.a(composer);
        v1_2.b(boxUpdater, boxMeasurePolicy, boxNodeCompanion.c());
        v1_2.b(boxUpdater, boxLocalMap, boxNodeCompanion.e());
        Function2 boxSetCompositeKeyHash = boxNodeCompanion.b();
        if (boxUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.g(), boxKeyHash)) {
            boxUpdater.I(boxKeyHash);
            boxUpdater.z(boxKeyHash, boxSetCompositeKeyHash);
        }
        boxMaterializer.invoke(R0_2.a(R0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        composer.e(-257513754);
        // OpenMenu and CloseMenu are cached like the option lambdas and rebuilt only when
        // composer.Q(menuExpanded) returns true or the slot holds Composer.a.a(). Both write only
        // menuExpanded, so the button and the menu share that one flag.
        boolean openChanged = composer.Q(menuExpanded);
        Object openCached = composer.g();
        if (openChanged || openCached == Composer.a.a()) {
            final class OpenMenu extends Lambda implements kotlin.jvm.functions.Function0 {
                OpenMenu() {
                    super(0);
                }

                public final void run() {
                    PrireToHeader.setMenuExpanded(menuExpanded, true);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            openCached = new OpenMenu();
            composer.I(openCached);
        }
        kotlin.jvm.functions.Function0 openMenu = (kotlin.jvm.functions.Function0) openCached;
        composer.N();
        // overflow menu button
        PrireToHeaderIcon(2131165466, 2131820562, openMenu, composer, 54);
        // The flag is read during this pass and passed by value, so PrireToDropDownMenu gets the
        // open state as of this pass; it changes only through setMenuExpanded.
        boolean expanded = isMenuExpanded(menuExpanded);
        composer.e(-257513456);
        boolean closeChanged = composer.Q(menuExpanded);
        Object closeCached = composer.g();
        if (closeChanged || closeCached == Composer.a.a()) {
            final class CloseMenu extends Lambda implements kotlin.jvm.functions.Function0 {
                CloseMenu() {
                    super(0);
                }

                public final void run() {
                    PrireToHeader.setMenuExpanded(menuExpanded, false);
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            closeCached = new CloseMenu();
            composer.I(closeCached);
        }
        kotlin.jvm.functions.Function0 closeMenu = (kotlin.jvm.functions.Function0) closeCached;
        composer.N();
        // Shifting changed left by 9 carries onParcelOptionClicked's bits 4–6 to bits 13–15, kept
        // by mask 57344, before 72 is or-ed in.
        PrireToDropDownMenuKt.PrireToDropDownMenu(overflowTopOptions, overflowBottomOptions, expanded, closeMenu, onParcelOptionClicked, composer, ((changed << 9) & 57344) | 72);
        // Closes the box node and then the row node in reverse order of opening; each composer.O()
        // pairs with a composer.t() call above.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (o_2.I()) {
            o_2.T();
        }
        ScopeUpdateScope scope = composer.x();
        if (scope != null) {
            final class RestartActions extends Lambda implements Function2 {
                RestartActions() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int restartChanged) {
                    PrireToHeader.PrireToTopAppBarActions(parcel, onParcelOptionClicked, restartComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new RestartActions());
        }
    }

    /**
     * Unboxes the stored Boolean. The only shown writers store Boolean.FALSE, from
     * PrireToActionsStateFactory, and boxed values from setMenuExpanded, so no null reaches the
     * unboxing.
     */
    private static final boolean isMenuExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes expanded into the state; OpenMenu calls this with true and CloseMenu with false.
     */
    private static final void setMenuExpanded(MutableState state, boolean expanded) {
        state.setValue(expanded);
    }
}
