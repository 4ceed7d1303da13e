/*
 * Builds the onboarding screen as a tree of composable functions: showOnboarding places a column
 * inside ThemedPageScaffold, with the page carousel above a single button, and passes showProgress
 * and failedTask to the scaffold. showCarousel drives a horizontal pager over every OnboardingPage
 * entry, renders each page through showCarouselItem, draws a page indicator from the same
 * pagerState and sends an analytics event when a page settles. showButtons shows one PrimaryButton
 * whose handler calls the callback given to showOnboarding. Each private show method is reached
 * through a public forwarder (carousel, carouselItem, buttons). At its end, whether or not its
 * body was skipped, each one registers a lambda that calls it again with the same arguments and
 * its changed value ORed with 1.
 */
package app.onboarding;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.analytics.AnalyticsTracker;
import app.evveto.HorizontalPagerIndicatorKt;
import app.ui.parcel.ErrorState;
import app.ui.scaffold.SolidColorOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineTextsKt;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import buttons.PrimaryButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * All members are static and the class is abstract, so it can't be instantiated directly; callers
 * use Onboarding.carousel and the other static entries.
 */
public abstract class Onboarding {
    /**
     * Both object parameters must be non-null; showProgress and failedTask go straight to
     * ThemedPageScaffold, while onSignInPressed is captured by OnboardingContent and
     * OnboardingUpdate and reaches the button only through buttons.
     */
    public static final void showOnboarding(final boolean showProgress, final ErrorState failedTask, final Function0 onSignInPressed, Composer $composer, final int $changed) {
        // A null failedTask or onSignInPressed throws here, before any composer call is made.
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(onSignInPressed, "onSignInPressed");
        // From here on every call, including the scope lookup at the end, goes through $composer2
        // rather than the composer passed in.
        Composer $composer2 = $composer.r(-682940065);
        if (ComposerKt.I()) {
            ComposerKt.U(-682940065, $changed, -1, "no.brarafen.sporing.controller.ui.onboarding.Onboarding (Onboarding.kt:52)");
        }
        // Column with the carousel filling the remaining space and the sign-in button below it
        final class OnboardingContent extends Lambda implements Function2 {
            public OnboardingContent() {
                super(2);
            }

            /**
             * Builds the column for the scaffold's content slot; it is wrapped by
             * ComposableLambdaKt.b with -475034710, the same number it reports to ComposerKt.U
             * below.
             */
            public final void invoke(Composer $composer3, int p_changedv) {
                // Trace: p_changedv 2 gives 2 & 11 = 2, so when $composer3.u() is also true only
                // $composer3.A() runs and the column is not rebuilt; p_changedv 3 gives 3 & 11 =
                // 3, so the body always runs.
                if ((p_changedv & 11) == 2 && $composer3.u()) {
                    $composer3.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-475034710, p_changedv, -1, "no.brarafen.sporing.controller.ui.onboarding.Onboarding.<anonymous> (Onboarding.kt:58)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.a_5;
                    Modifier modifierF = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                    $composer3.e(-483455358);
                    MeasurePolicy column = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), $composer3, 0);
                    $composer3.e(-1323940314);
                    int i = ComposablesKt.a($composer3, 0);
                    CompositionLocalMap compositionLocalMap = $composer3.F();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
                    Function0 factory = composeNodeCompanion.a();
                    Function3 materializer = LayoutKt.b(modifierF);
                    if (!($composer3.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    $composer3.t();
                    if ($composer3.n()) {
                        $composer3.B(factory);
                    } else {
                        $composer3.H();
                    }
                    Composer $composer4 = Updater.a($composer3);
                    Updater.b($composer4, column, composeNodeCompanion.c());
                    Updater.b($composer4, compositionLocalMap, composeNodeCompanion.e());
                    Function2 setCompositeKeyHash = composeNodeCompanion.b();
                    if ($composer4.n() || !Intrinsics.areEqual($composer4.g(), Integer.valueOf(i))) {
                        $composer4.I(Integer.valueOf(i));
                        $composer4.z(Integer.valueOf(i), setCompositeKeyHash);
                    }
                    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                    $composer3.e(2058660585);
                    // The column places children top to bottom in call order, so calling buttons
                    // first would put the button above the carousel.
                    Onboarding.carousel(ColumnScope.b(ColumnScopeInstance.a, modifierCompanion, 1.0F, false, 2, null), $composer3, 0);
                    // onSignInPressed is passed unchanged; showButtons wraps it in ClickHandler
                    // before giving it to the button.
                    Onboarding.buttons(onSignInPressed, $composer3, 0);
                    // These four calls mirror, in reverse order, the e, e, t, e calls opened
                    // above; adding or removing one on either side breaks that pairing.
                    $composer3.N();
                    $composer3.O();
                    $composer3.N();
                    $composer3.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }

            @Override // kotlin.jvm.functions.Function2
            public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                // Casts its arguments, so a first argument that is not a Composer or a second that
                // is not a Number throws ClassCastException; it always returns Unit.INSTANCE.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The flag word keeps bits 1 to 3 of $changed by shifting them nine places into mask 7168
        // and ORs in 100663360; e.g. $changed 6 gives 3072, so 100666432 is passed, while $changed
        // 1 loses its bit and gives 100663360.
        ThemedPageScaffoldKt.ThemedPageScaffold(new SolidColorOrnament(BackgroundColor.instance), failedTask, false, showProgress, null, false, null, null, ComposableLambdaKt.b($composer2, -475034710, true, new OnboardingContent()), $composer2, $changed << 9 & 7168 | 100663360, 244);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // x() may return null; then nothing is registered and the method just returns.
        ScopeUpdateScope scopeUpdateScopeW = $composer2.x();
        if (scopeUpdateScopeW != null) {
            final class OnboardingUpdate extends Lambda implements Function2 {
                public OnboardingUpdate() {
                    super(2);
                }

                /**
                 * Calls showOnboarding again with the three captured arguments and $changed | 1
                 * passed through RecomposeScopeImplKt.a; the p_changedv it receives is not used.
                 */
                public final void invoke(Composer $composer3, int p_changedv) {
                    Onboarding.showOnboarding(showProgress, failedTask, onSignInPressed, $composer3, RecomposeScopeImplKt.a($changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeW.a(new OnboardingUpdate());
        }
    }

    /**
     * Builds a box holding the pager and its indicator; modifier is applied to the box, and the
     * pages list and pagerState are shared by PageCount, CarouselPage and the indicator.
     */
    private static final void showCarousel(final Modifier modifier, Composer composer, final int changed) {
        int r2;
        int r3;
        Composer $composer = composer.r(1827815103);
        // If changed & 14 is 0, the bits come from $composer.Q(modifier): 4 when true, 2 when
        // false. E.g. changed 0 with Q false gives r3 = 2, so the body is skipped if u() is true;
        // Q true gives 4, and 4 & 11 = 0, so the body runs. Non-zero bits from the caller are kept
        // as they are.
        if ((changed & 14) == 0) {
            int i = changed;
            if ($composer.Q(modifier)) {
                r2 = 4;
            } else {
                r2 = 2;
            }
            r3 = i | r2;
        } else {
            r3 = changed;
        }
        if ((r3 & 11) == 2 && $composer.u()) {
            $composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1827815103, r3, -1, "no.brarafen.sporing.controller.ui.onboarding.Carousel (Onboarding.kt:75)");
            }
            // The same list gives both the count in PageCount and the page objects looked up in
            // CarouselPage.
            final List pages = OnboardingPage.getEntries();
            // The count is handed over as a function, so PagerStateKt.j gets pages.size() by
            // calling it instead of receiving a fixed number.
            final class PageCount extends Lambda implements Function0 {
                public PageCount() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public final Integer invoke() {
                    return Integer.valueOf(pages.size());
                }
            }
            // This one pagerState object is read by the pager, by the indicator and by
            // CarouselPage's settled-page check.
            PagerState pagerState = PagerStateKt.j(0, 0.0f, new PageCount(), $composer, 0, 3);
            Modifier modifierF = SizeKt.f(modifier, 0.0F, 1, null);
            $composer.e(733328855);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicyG = androidx.compose.foundation.layout.BoxKt.g(alignmentCompanion.n(), false, $composer, 0);
            $composer.e(-1323940314);
            int i2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionContextFlip = $composer.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factoryFlip = composeNodeCompanion.a();
            Function3 composableFunction3Flip = LayoutKt.b(modifierF);
            if (!($composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(factoryFlip);
            } else {
                $composer.H();
            }
            Composer $composer2Flip = Updater.a($composer);
            Updater.b($composer2Flip, measurePolicyG, composeNodeCompanion.c());
            Updater.b($composer2Flip, compositionContextFlip, composeNodeCompanion.e());
            Function2 setCompositeKeyHashFlip = composeNodeCompanion.b();
            if ($composer2Flip.n() || !Intrinsics.areEqual($composer2Flip.g(), Integer.valueOf(i2))) {
                $composer2Flip.I(Integer.valueOf(i2));
                $composer2Flip.z(Integer.valueOf(i2), setCompositeKeyHashFlip);
            }
            composableFunction3Flip.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);
            // The box scope is used only to position the indicator, through its
            // a(modifierCompanion, alignmentCompanion.b()) call.
            BoxScope $this$Carousel_u24lambda_u240 = BoxScopeInstance.a;
            Modifier.Companion modifierCompanion = Modifier.a_5;
            final class CarouselPage extends Lambda implements Function4 {
                public CarouselPage() {
                    super(4);
                }

                /**
                 * Receives the pager's page index; the analytics check runs before the page
                 * content is drawn.
                 */
                public final void invoke(PagerScope $this$HorizontalPager, int page, Composer $composer3, int p_changedv) {
                    Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                    if (ComposerKt.I()) {
                        ComposerKt.U(2075238294, p_changedv, -1, "no.brarafen.sporing.controller.ui.onboarding.Carousel.<anonymous>.<anonymous> (Onboarding.kt:86)");
                    }
                    // The event name carries the zero-based page index: the third page sends
                    // "onboarding_2_shown". It is sent once the pager settles on this page, not
                    // when a drag only reveals it, and not again on each recomposition.
                    boolean settled = pagerState.getSettledPage() == page;
                    Object sent = $composer3.g();
                    if (sent == Composer.a.a() || settled && !Boolean.TRUE.equals(sent)) {
                        if (settled) {
                            AnalyticsTracker.instance.trackEvent("onboarding_" + page + "_shown");
                        }
                        $composer3.I(Boolean.valueOf(settled));
                    }
                    // pages.get(page) throws IndexOutOfBoundsException for an index outside 0 to
                    // pages.size() - 1; the pager's count comes from the same list through
                    // PageCount.
                    Onboarding.carouselItem((OnboardingPage) pages.get(page), $composer3, 0);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override // kotlin.jvm.functions.Function4
                public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The pager gets pagerState and CarouselPage as its page content, wrapped with
            // 2075238294, the same number CarouselPage reports to ComposerKt.U.
            PagerKt.a(pagerState, SizeKt.f(modifierCompanion, 0.0F, 1, null), null, null, 0, 0.0f, null, null, false, false, null, null, ComposableLambdaKt.b($composer, 2075238294, true, new CarouselPage()), $composer, 48, 384, 4092);
            // Called after the pager inside the same box, so it is drawn on top of it; it receives
            // the same pagerState as the pager, and its color is read from MaterialTheme through
            // the composer.
            HorizontalPagerIndicatorKt.HorizontalPagerIndicator(pagerState, androidx.compose.foundation.layout.PaddingKt.m($this$Carousel_u24lambda_u240.a(modifierCompanion, alignmentCompanion.b()), 0.0F, 0.0F, 0.0F, Dp.p(16), 7, null), null, MaterialTheme.a.a($composer, MaterialTheme.b).I(), 0L, 0.0f, 0.0f, 0.0f, null, $composer, 0, 500);
            // Closing calls mirror the e, e, t, e openings above in reverse order.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // The restart lambda is registered even when the body was skipped; x() returning null ends
        // the method with nothing registered.
        ScopeUpdateScope $this$updateScope$iv = $composer.x();
        if ($this$updateScope$iv == null) {
            return;
        }
        final class CarouselContent extends Lambda implements Function2 {
            public CarouselContent() {
                super(2);
            }

            public final void invoke(Composer $composer3, int i3) {
                // Calls carousel, which forwards back to showCarousel, with the captured modifier
                // and changed | 1; i3 is not used.
                Onboarding.carousel(modifier, $composer3, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override // kotlin.jvm.functions.Function2
            public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        $this$updateScope$iv.a(new CarouselContent());
    }

    /**
     * Lays out one page as a column: illustration, title and description, with spacers between and
     * after them; page supplies all three values.
     */
    private static final void showCarouselItem(final OnboardingPage page, Composer composer, final int changed) {
        int r2;
        int r3;
        Composer $composer = composer.r(1985219382);
        // Same change-bit scheme as showCarousel, with Q(page) filling the bits: e.g. changed 0
        // and Q true gives r3 = 4, so 4 & 11 = 0 and the body runs.
        if ((changed & 14) == 0) {
            int i = changed;
            if ($composer.Q(page)) {
                r2 = 4;
            } else {
                r2 = 2;
            }
            r3 = i | r2;
        } else {
            r3 = changed;
        }
        if ((r3 & 11) == 2 && $composer.u()) {
            $composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1985219382, r3, -1, "no.brarafen.sporing.controller.ui.onboarding.CarouselItem (Onboarding.kt:101)");
            }
            Alignment.Horizontal horizontal = Alignment.a.g();
            Arrangement.HorizontalOrVertical vertical = Arrangement.a.b();
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier modifierF = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            Modifier modifierM = androidx.compose.foundation.layout.PaddingKt.m(modifierF, Dp.p(16), 0.0F, Dp.p(16), 0.0F, 10, null);
            $composer.e(-483455358);
            MeasurePolicy column = ColumnKt.a(vertical, horizontal, $composer, 54);
            $composer.e(-1323940314);
            int i2 = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionContextFlip = $composer.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factoryFlip = composeNodeCompanion.a();
            Function3 composableFunction3Flip = LayoutKt.b(modifierM);
            if (!($composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(factoryFlip);
            } else {
                $composer.H();
            }
            Composer $composer2Flip = Updater.a($composer);
            Updater.b($composer2Flip, column, composeNodeCompanion.c());
            Updater.b($composer2Flip, compositionContextFlip, composeNodeCompanion.e());
            Function2 setCompositeKeyHashFlip = composeNodeCompanion.b();
            if ($composer2Flip.n() || !Intrinsics.areEqual($composer2Flip.g(), Integer.valueOf(i2))) {
                $composer2Flip.I(Integer.valueOf(i2));
                $composer2Flip.z(Integer.valueOf(i2), setCompositeKeyHashFlip);
            }
            composableFunction3Flip.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);
            ColumnScope $this$CarouselItem_u24lambda_u240 = ColumnScopeInstance.a;
            // page.getIllustration() is turned into a Painter, and getTitle() and getDescription()
            // into strings, through the resource helpers, each with this composer.
            Painter painterResources = PainterResources_androidKt.d(page.getIllustration(), $composer, 0);
            ContentScale contentScale = ContentScale.a.e();
            ImageKt.a(painterResources, null, androidx.compose.foundation.layout.PaddingKt.i($this$CarouselItem_u24lambda_u240.a(SizeKt.e(modifierCompanion, 0.75f), 1.0f, false), Dp.p(16)), null, contentScale, 0.0f, null, $composer, 24632, 104);
            // The two spacers around the title get Dp.p(16) and the one after the description gets
            // Dp.p(40), so the largest gap ends the item.
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(16)), $composer, 6);
            // Title and description both get TextAlign.h(TextAlign.b.a()), so they share one
            // alignment; the title uses HeadlineBlackText and the description BodyText.
            HeadlineTextsKt.HeadlineBlackText(StringResources_androidKt.b(page.getTitle(), $composer, 0), null, TextAlign.h(TextAlign.b.a()), $composer, 0, 2);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(16)), $composer, 6);
            BodyTexts.BodyText(StringResources_androidKt.b(page.getDescription(), $composer, 0), null, TextAlign.h(TextAlign.b.a()), $composer, 0, 2);
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.p(40)), $composer, 6);
            // Closing calls mirror the e, e, t, e openings above in reverse order, as in
            // showCarousel and OnboardingContent.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope $this$updateScope$iv = $composer.x();
        if ($this$updateScope$iv == null) {
            return;
        }
        final class CarouselItemContent extends Lambda implements Function2 {
            public CarouselItemContent() {
                super(2);
            }

            public final void invoke(Composer $composer3, int i3) {
                // Calls carouselItem with the captured page and changed | 1; i3 is not used.
                Onboarding.carouselItem(page, $composer3, RecomposeScopeImplKt.a(changed | 1));
            }

            @Override // kotlin.jvm.functions.Function2
            public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        $this$updateScope$iv.a(new CarouselItemContent());
    }

    /**
     * Shows one PrimaryButton in a column; the button receives valueZ, a ClickHandler wrapping
     * onClick when built here, rather than onClick itself.
     */
    private static final void showButtons(final Function0 onClick, Composer composer, int changed) {
        int r2;
        int r3;
        Composer $composer = composer.r(1208478189);
        // Here $composer.l(onClick) fills the bits instead of Q; with changed 0, a true result
        // gives r3 = 4 and a false one gives 2.
        if ((changed & 14) == 0) {
            if ($composer.l(onClick)) {
                r2 = 4;
            } else {
                r2 = 2;
            }
            r3 = changed | r2;
        } else {
            r3 = changed;
        }
        // r4 is used only for this skip test.
        int r4 = r3 & 11;
        if (r4 == 2 && $composer.u()) {
            $composer.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.U(1208478189, r3, -1, "no.brarafen.sporing.controller.ui.onboarding.Buttons (Onboarding.kt:122)");
            }
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier modifierC = androidx.compose.foundation.layout.PaddingKt.l(modifierCompanion, Dp.p(16), Dp.p(16), Dp.p(16), Dp.p(16));
            Modifier modifierX = SizeKt.x(modifierC, null, false, 3, null);
            Arrangement.Vertical vertical = Arrangement.a.a();
            $composer.e(-483455358);
            MeasurePolicy column = ColumnKt.a(vertical, Alignment.a.k(), $composer, 6);
            $composer.e(-1323940314);
            int i = ComposablesKt.a($composer, 0);
            CompositionLocalMap compositionContextFlip = $composer.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factoryFlip = composeNodeCompanion.a();
            Function3 composableFunction3Flip = LayoutKt.b(modifierX);
            if (!($composer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(factoryFlip);
            } else {
                $composer.H();
            }
            Composer $composer2Flip = Updater.a($composer);
            Updater.b($composer2Flip, column, composeNodeCompanion.c());
            Updater.b($composer2Flip, compositionContextFlip, composeNodeCompanion.e());
            Function2 setCompositeKeyHashFlip = composeNodeCompanion.b();
            if ($composer2Flip.n() || !Intrinsics.areEqual($composer2Flip.g(), Integer.valueOf(i))) {
                $composer2Flip.I(Integer.valueOf(i));
                $composer2Flip.z(Integer.valueOf(i), setCompositeKeyHashFlip);
            }
            composableFunction3Flip.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.e(2058660585);
            // The label text comes from StringResources_androidKt.b and is passed as
            // PrimaryButton's first argument.
            String labelResource = StringResources_androidKt.b(2131820571, $composer, 6);
            $composer.e(-23022481);
            // it$iv is true only when onClick's bits equal 4, e.g. changed 0 with l true. Then, or
            // when g() returns the Composer.a.a() value, a new ClickHandler is built and handed to
            // I. Otherwise valueZ stays whatever g() returned, e.g. with r3 = 2, or caller bits 6,
            // where 6 & 14 = 6.
            boolean it$iv = (r3 & 14) == 4;
            Object valueZ = $composer.g();
            if (it$iv || valueZ == Composer.a.a()) {
                final class ClickHandler extends Lambda implements Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    /**
                     * Calls the onClick captured when this handler was built; a handler reused
                     * from g() keeps the onClick it captured then.
                     */
                    public final void a() {
                        onClick.invoke();
                    }

                    @Override // kotlin.jvm.functions.Function0
                    public /* bridge */ /* synthetic */ Object invoke() {
                        a();
                        return Unit.INSTANCE;
                    }
                }
                valueZ = new ClickHandler();
                $composer.I(valueZ);
            }
            // Closes the e(-23022481) call opened before the handler lookup.
            $composer.N();
            // valueZ is cast to Function0, so a value from g() of another type would throw
            // ClassCastException.
            PrimaryButtonsKt.PrimaryButton(labelResource, false, null, null, (Function0) valueZ, $composer, 0, 14);
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // As in the other methods, registration happens whether or not the body ran, and only when
        // x() is non-null.
        ScopeUpdateScope scopeUpdateScope = $composer.x();
        if (scopeUpdateScope != null) {
            final class ButtonsUpdate extends Lambda implements Function2 {
                public ButtonsUpdate() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int i2) {
                    // Calls buttons with the captured onClick and changed | 1; i2 is not used.
                    Onboarding.buttons(onClick, $composer3, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override // kotlin.jvm.functions.Function2
                public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new ButtonsUpdate());
        }
    }

    /**
     * Public forwarder used by OnboardingContent and CarouselContent; it adds nothing, so both
     * paths run showCarousel with unchanged arguments.
     */
    public static final void carousel(Modifier modifier, Composer $composer, int i) {
        showCarousel(modifier, $composer, i);
    }

    /**
     * Forwarder used by CarouselPage and CarouselItemContent, passing its arguments straight to
     * showCarouselItem.
     */
    public static final void carouselItem(OnboardingPage page, Composer $composer, int i) {
        showCarouselItem(page, $composer, i);
    }

    /**
     * Forwarder used by OnboardingContent and ButtonsUpdate, passing its arguments straight to
     * showButtons.
     */
    public static final void buttons(Function0 function0, Composer $composer, int i) {
        showButtons(function0, $composer, i);
    }
}
