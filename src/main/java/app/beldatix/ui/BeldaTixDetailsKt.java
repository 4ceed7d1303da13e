/*
 * Builds the Jetpack Compose screen that shows a parcel's customs charge together with its payment
 * area. BeldaTixDetails wraps everything in ThemedPageScaffold with a collapsing top bar and
 * passes it logged-in and error flags derived from the profile, the failed task and the parcel's
 * CustomsTax. Its scaffold content always composes the payment-completed BottomSheet. Only when
 * both a profile and a CustomsTax exist does it add BeldaTixDetailsContent, which stacks
 * GrayPreamble, ItemList and Payment in one column. GeneralUserInfoText sits at the bottom of
 * GrayPreamble, and both the Payment section and the link sentence appear only for an OPEN status.
 * Each composable here stores a restart lambda that calls it again with the same captured
 * arguments, whenever the composer hands back a ScopeUpdateScope.
 */
package app.beldatix.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.unit.Dp;

import app.bottomsheet.BottomSheet;

import buttons.ButtonIcon;
import buttons.FlatButtonKt;

import app.ui.parcel.AcceptTermsViewKt;
import app.ui.parcel.ErrorState;
import components.ExpenseRow;
import app.ui.parcel.PriceTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.beldaTix.BeldaTixStatus;
import no.brarafen.sporing.controller.model.beldaTix.CustomsParcelContent;
import no.brarafen.sporing.controller.model.beldaTix.CustomsPriceItem;
import no.brarafen.sporing.controller.model.beldaTix.CustomsTax;
import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.profile.Profile;

import app.entry.PaymentActivityController;

import app.payment.ui.PaymentCompletedBottomSheetState;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.HeadlineLargeTexts;
import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.UrlClickableTextKt;
import app.ui.texts.LinkTextStyle;
import app.ui.texts.TextModifier;

import util.ModifierExtensionsKt;

/**
 * Declared abstract and holding only static members, so it acts as a holder of composable
 * functions rather than an object with state.
 */
public abstract class BeldaTixDetailsKt {
    /**
     * Entry composable for the screen. profile is the one reference parameter that is not
     * null-checked because null is a handled value: it turns loggedIn off and, together with a
     * failed task, raises hasError. changed carries the caller's flag bits and is used both for
     * the trace event and, shifted and masked, for ThemedPageScaffold.
     */
    public static final void BeldaTixDetails(Parcel parcel, Profile profile, Function0 onBackPressed,
            PaymentActivityController paymentController, ErrorState failedTask, boolean loading,
            PaymentCompletedBottomSheetState successBottomSheet, Function2 onSaveCard, Composer composer, int changed) {
        // Each check throws as soon as a required argument is null, naming the parameter, before
        // anything is composed.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(paymentController, "paymentController");
        Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Intrinsics.checkNotNullParameter(successBottomSheet, "successBottomSheet");
        Intrinsics.checkNotNullParameter(onSaveCard, "onSaveCard");
        Composer restarted = composer.r(-1436615659);
        if (ComposerKt.I()) {
            // The trace key -1436615659 is the same number handed to composer.r above; if either
            // one changes, keep the two in step.
            ComposerKt.traceEventStart(-1436615659, changed, -1,
                    "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixDetails (BeldaTixDetails.kt:81)");
        }
        // The top bar takes its title from a string resource, the back callback unchanged and
        // CollapsingMode.DYNAMIC, and it is rebuilt on every pass through this function.
        CollapsingOrnament topBar = new CollapsingOrnament(StringResources_androidKt.b(2131820896, restarted, 6),
                onBackPressed, app.ui.collapsing.CollapsingMode.DYNAMIC, null);
        // Worked cases for hasError: && binds tighter than ||, so the test reads (failed task and
        // no profile) or no tax. With no failed task, a profile and a CustomsTax, it is false. A
        // missing CustomsTax alone makes it true. A null profile with no failed task leaves
        // hasError false while loggedIn is false.
        boolean loggedIn = profile != null;
        // Error state: a failed task without a profile, or no customs tax on the parcel.
        boolean hasError = failedTask.hasTask() && profile == null || parcel.getCustomsTax() == null;
        // Content lambda handed to ThemedPageScaffold. As a local class it captures parcel,
        // profile, paymentController, successBottomSheet and onSaveCard from the enclosing call.
        // Those parameters must therefore stay effectively final: reassigning any of them stops
        // this class and DetailsRestart from compiling.
        final class ScaffoldContent extends Lambda implements Function2 {
            ScaffoldContent() {
                super(2);
            }

            /**
             * Generic Function2 entry point: it unboxes the Number flags into an int, runs the
             * typed overload and returns Unit.INSTANCE, as Kotlin callers expect.
             */
            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int contentChanged) {
                // With contentChanged = 2, the masked value 2 & 0xb is 2, so if content.u() is
                // also true the body is bypassed through content.A(). With contentChanged = 3, 3 &
                // 0xb = 3 and the body always runs.
                if ((contentChanged & 0xb) == 2 && content.u()) {
                    content.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(-378268320, contentChanged, -1,
                                "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixDetails.<anonymous> (BeldaTixDetails.kt:92)");
                    }
                    // The sheet is composed before the profile and tax checks, so it stays in the
                    // tree even when the rest of the content is left out. BottomSheetContent copes
                    // with a null profile by using an empty email address.
                    BottomSheet.BottomSheet(successBottomSheet.getSheetState(), null,
                            ComposableLambdaKt.b(content, 487551753, true,
                                    new BottomSheetContent(profile, successBottomSheet, onSaveCard)),
                            content, 392, 2);
                    // Both early returns repeat the closing ComposerKt.T() call that the normal
                    // path makes at its end, so that call stays paired with traceEventStart on
                    // every path.
                    if (profile == null) {
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                        return;
                    }
                    // The tax is read once into a local so the null check and the call below see
                    // the same value, and the callee receives a non-null CustomsTax.
                    CustomsTax customsTax = parcel.getCustomsTax();
                    if (customsTax == null) {
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                        return;
                    }
                    // The fixed value 72 is what BeldaTixDetailsContent receives as changed. See
                    // Payment for how its bits are forwarded further.
                    BeldaTixDetailsKt.accessBeldaTixDetailsContent(parcel, customsTax, paymentController, content, 72);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        // The key -378268320 matches the one ScaffoldContent passes to traceEventStart, so both
        // refer to the same lambda.
        ComposableLambda content = ComposableLambdaKt.b(restarted, -378268320, true, new ScaffoldContent());
        // ThemedPageScaffold gets hasError, loading and loggedIn as computed above, with content
        // as its body. In the flags argument, >> binds before & and |. For changed = 0x70000,
        // 0x70000 >> 6 is 0x1c00, which passes the mask unchanged before 0x6000040 is OR-ed in.
        // Bits of changed outside that group are dropped.
        ThemedPageScaffoldKt.ThemedPageScaffold(topBar, failedTask, hasError, loading, null, loggedIn, null, null, content, restarted,
                changed >> 6 & 0x1c00 | 0x6000040, 208);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When the composer returns a ScopeUpdateScope, the lambda stored through updateScope is
        // what the runtime invokes later to run this composable again. A null scope means nothing
        // is registered.
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            // Re-runs this composable on recomposition.
            final class DetailsRestart extends Lambda implements Function2 {
                DetailsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    // The restart reuses the captured arguments and passes changed | 1 through
                    // updateChangedFlags. A first call made with changed = 0 is therefore
                    // restarted with flags derived from 1.
                    BeldaTixDetailsKt.BeldaTixDetails(parcel, profile, onBackPressed, paymentController, failedTask,
                            loading, successBottomSheet, onSaveCard, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new DetailsRestart());
        }
    }

    /**
     * Lays out the three sections of the charge in one column. It is reached only through
     * ScaffoldContent after profile and customsTax have been checked, so customsTax is non-null
     * here. It has no skip test of its own.
     */
    private static final void BeldaTixDetailsContent(Parcel parcel, CustomsTax customsTax,
            PaymentActivityController paymentController, Composer composer, int changed) {
        Composer restarted = composer.r(-566531328);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(-566531328, changed, -1,
                    "no.brarafen.sporing.controller.ui.beldaTix.BeldaTixDetailsContent (BeldaTixDetails.kt:113)");
        }
        Modifier modifier = ModifierExtensionsKt.screenBackground(SizeKt.f(Modifier.Companion, 0.0F, 1, null), 0L, 1,
                null);
        restarted.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), restarted, 0);
        restarted.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap localMap = restarted.F();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        Function3 materializer = LayoutKt.b(modifier);
        if (!(restarted.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.t();
        if (restarted.n()) {
            restarted.B(factory);
        } else {
            restarted.H();
        }
        Composer updater = Updater.a(restarted);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The call order is the on-screen order, top to bottom: preamble, item lists, then the
        // payment area. GrayPreamble and ItemList get fixed flags, 72 and 8, that do not depend on
        // changed.
        GrayPreamble(parcel, customsTax, restarted, 72);
        ItemList(customsTax, restarted, 8);
        // Only bits 0x380 of changed survive here: 0x380 >> 3 is 0x70, which the mask keeps, and
        // the result is OR-ed with 8. Coming from ScaffoldContent, changed is 72, and 72 >> 3 = 9
        // with 9 & 0x70 = 0, so Payment receives exactly 8.
        Payment(customsTax, paymentController, restarted, 8 | changed >> 3 & 0x70);
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            // Restart lambda for the content column. Because BeldaTixDetailsContent never bypasses
            // its body, each restart calls GrayPreamble, ItemList and Payment again.
            final class ContentRestart extends Lambda implements Function2 {
                ContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    BeldaTixDetailsKt.accessBeldaTixDetailsContent(parcel, customsTax, paymentController, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ContentRestart());
        }
    }

    /**
     * For an OPEN status, shows a sentence ending in a link built from string resources. For every
     * status, shows a flat button that opens a link taken from another resource. Unlike its
     * siblings, it works out dirty flags from status before deciding whether to run the body.
     */
    private static final void GeneralUserInfoText(BeldaTixStatus status, Composer composer, int changed) {
        int dirty = changed;
        Composer restarted = composer.r(1435834310);
        // When the caller supplies no bits in 0xe, as GrayPreamble does by passing 0, dirty
        // becomes 4 | changed or 2 | changed depending on restarted.Q(status). A result of 2 then
        // meets the 0xb test below and, if restarted.u() is true, the body is bypassed.
        if ((changed & 0xe) == 0) {
            dirty = (restarted.Q(status) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && restarted.u()) {
            restarted.A();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(1435834310, dirty, -1,
                        "no.brarafen.sporing.controller.ui.beldaTix.GeneralUserInfoText (BeldaTixDetails.kt:184)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The same 16 dp value is used for the column padding, the link text padding and the
            // button's bottom padding.
            float padding = 16;
            Modifier modifier = PaddingKt.k(companion, Dp.p(padding), 0.0F, 2, null);
            restarted.e(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), restarted, 0);
            restarted.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.F();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.b(modifier);
            if (!(restarted.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.B(factory);
            } else {
                restarted.H();
            }
            Composer updater = Updater.a(restarted);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.z(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // restarted.e(1391862820) sits before the status check and its matching restarted.N()
            // sits after it, outside the branch. The other e calls inside the branch each have
            // their own N there, so the counts match whether or not the branch runs.
            restarted.e(1391862820);
            if (status == BeldaTixStatus.OPEN) {
                // This url becomes the UrlAnnotation below. The link target therefore comes from
                // this resource, while the link wording comes from another one.
                String url = StringResources_androidKt.b(2131820888, restarted, 6);
                restarted.e(-1622926364);
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                restarted.e(-1622926325);
                // The index returned for the span style is passed to builder.j inside finally, so
                // the pairing holds even if appending throws; the link text below follows the same
                // pattern. A space is appended after the first resource so it does not run into
                // the link wording.
                int styleIndex = builder.k(new SpanStyle(MaterialTheme.INSTANCE.a(restarted, MaterialTheme.b).s(), 0L,
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
                try {
                    builder.h(StringResources_androidKt.b(2131820892, restarted, 6) + " ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.j(styleIndex);
                }
                restarted.N();
                builder.l(new UrlAnnotation(url));
                restarted.e(-1622926073);
                int linkStyleIndex = builder.k(LinkTextStyle.INSTANCE.getLinkStyle(restarted, 6));
                try {
                    // The link wording gets a trailing period, so the sentence ends inside the
                    // part styled with LinkTextStyle.
                    builder.h(StringResources_androidKt.b(2131820887, restarted, 6) + ".");
                } finally {
                    builder.j(linkStyleIndex);
                }
                restarted.N();
                builder.i();
                AnnotatedString text = builder.m();
                restarted.N();
                // UrlClickableText receives the finished AnnotatedString, which carries the
                // UrlAnnotation holding the resource url.
                UrlClickableTextKt.UrlClickableText(text, PaddingKt.e(0.0F, Dp.p(padding), 0.0F, 0.0F, 13, null), null, restarted, 48,
                        4);
            }
            restarted.N();
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
            // The Context and UriHandler are obtained here during composition. LinkClick captures
            // them and uses them only when the button is clicked.
            Context context = restarted.o(AndroidCompositionLocals_androidKt.g());
            UriHandler uriHandler = restarted.o(CompositionLocalsKt.q());
            String label = StringResources_androidKt.b(2131820890, restarted, 6);
            ButtonIcon icon = ButtonIcon.Companion.left(2131165476, restarted, 54);
            float bottomPadding = Dp.p(padding);
            // Opens the link text resource in the browser.
            final class LinkClick extends Lambda implements Function0 {
                LinkClick() {
                    super(0);
                }

                /**
                 * The link is read from a string resource at click time, not during composition.
                 * checkNotNullExpressionValue fails at once if getString returns null, before
                 * openUri is reached.
                 */
                public final void onClick() {
                    UriHandler handler = uriHandler;
                    String string = context.getString(2131820544);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    handler.openUri(string);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // The button lies outside the OPEN check, so it appears for every status, below the
            // optional link sentence.
            FlatButtonKt.flatButton(label, icon, PaddingKt.m(companion, Dp.p(4), 0.0F, 0.0F, bottomPadding, 6, null),
                    new LinkClick(), restarted, 64, 0);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            final class InfoTextRestart extends Lambda implements Function2 {
                InfoTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Restarts pass the original changed, not dirty. With changed = 0 the restart gets
                 * flags from 1, and since 1 & 0xe = 0, the status comparison is computed afresh.
                 */
                public final void invoke(Composer recomposer, int recomposeChanged) {
                    BeldaTixDetailsKt.accessGeneralUserInfoText(status, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new InfoTextRestart());
        }
    }

    /**
     * Draws the top block on a background colour taken from the MaterialTheme colour scheme. An
     * inner padded column holds the parcel name, a price or status tag, the due date and the
     * parcel number. GeneralUserInfoText follows below it in the same outer column.
     */
    private static final void GrayPreamble(Parcel parcel, CustomsTax customsTax, Composer composer, int changed) {
        Composer restarted = composer.r(1085979491);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(1085979491, changed, -1,
                    "no.brarafen.sporing.controller.ui.beldaTix.GrayPreamble (BeldaTixDetails.kt:148)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = SizeKt.h(BackgroundKt.d(companion,
                MaterialTheme.INSTANCE.a(restarted, MaterialTheme.b).G(), null, 2, null), 0.0F, 1, null);
        restarted.e(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.f();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.a(top, alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap localMap = restarted.F();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        Function3 materializer = LayoutKt.b(modifier);
        if (!(restarted.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.t();
        if (restarted.n()) {
            restarted.B(factory);
        } else {
            restarted.H();
        }
        Composer updater = Updater.a(restarted);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // This 16 dp value pads the inner column and is also passed as padding for the due-date
        // text.
        float padding = 16;
        float topPadding = Dp.p(padding);
        Modifier innerModifier = PaddingKt.m(companion, Dp.p(padding), topPadding, Dp.p(padding), 0.0F, 8, null);
        restarted.e(-483455358);
        MeasurePolicy innerMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), restarted, 0);
        restarted.e(-1323940314);
        int innerKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap innerLocalMap = restarted.F();
        Function0 innerFactory = node.a();
        Function3 innerMaterializer = LayoutKt.b(innerModifier);
        if (!(restarted.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.t();
        if (restarted.n()) {
            restarted.B(innerFactory);
        } else {
            restarted.H();
        }
        Composer innerUpdater = Updater.a(restarted);
        Updater.b(innerUpdater, innerMeasurePolicy, node.c());
        Updater.b(innerUpdater, innerLocalMap, node.e());
        Function2 innerSetKeyHash = node.b();
        if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), innerKeyHash)) {
            innerUpdater.I(innerKeyHash);
            innerUpdater.z(innerKeyHash, innerSetKeyHash);
        }
        innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        // The headline shows parcel.getResolvedName() with an 8 dp padding value built through
        // TextModifier.paddingOf$default.
        HeadlineLargeTexts.headlineLargeBlackText(parcel.getResolvedName(),
                TextModifier.paddingOf$default(new TextModifier(), 0.0F, 0.0F, 0.0F, Dp.p(8), 7, null), null,
                restarted, 64, 4);
        // An OPEN charge shows its total as a PriceTag built from getTotalAmountInOre(). Every
        // other status shows StatusTag with that status instead.
        if (customsTax.getStatus() == BeldaTixStatus.OPEN) {
            restarted.e(1848421205);
            PriceTagKt.PriceTag(customsTax.getTotalAmountInOre(), null, true, null, false, restarted, 384, 26);
            restarted.N();
        } else {
            restarted.e(1848421319);
            StatusTagKt.StatusTag(customsTax.getStatus(), restarted, 0);
            restarted.N();
        }
        // The due-date sentence is a formatted string resource whose single argument is
        // getRelativeDueDateString().
        BodyTexts.Body(StringResources_androidKt.c(2131820893,
                new Object[]{customsTax.getRelativeDueDateString(restarted, 8)}, restarted, 70),
                TextModifier.paddingOf$default(new TextModifier(), 0.0F, Dp.p(padding), 0.0F, 0.0F, 13, null), null,
                restarted, 64, 4);
        // Content lambda for the parcel-number line. It captures parcel, so parcel must stay
        // effectively final in GrayPreamble.
        final class ParcelNumberContent extends Lambda implements Function2 {
            ParcelNumberContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer content, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && content.u()) {
                    content.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.traceEventStart(1549217204, contentChanged, -1,
                                "no.brarafen.sporing.controller.ui.beldaTix.GrayPreamble.<anonymous>.<anonymous>.<anonymous> (BeldaTixDetails.kt:169)");
                    }
                    Context context = content.o(AndroidCompositionLocals_androidKt.g());
                    // The visible text is the label resource, a colon, a space and the raw parcel
                    // number. ParcelNumberSemantics supplies a separate semantic string built from
                    // the same label resource and a reworked number.
                    BodyTexts.Body(StringResources_androidKt.b(2131820886, content, 6) + ": " + parcel.getParcelNumber(),
                            new TextModifier().applyProperties(new ParcelNumberSemantics(context, parcel)), null,
                            content, 64, 4);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }
        SelectionContainerKt.a(null, ComposableLambdaKt.b(restarted, 1549217204, true, new ParcelNumberContent()),
                restarted, 48, 1);
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        // GeneralUserInfoText is called after the inner column's closing calls and before the
        // outer ones. It therefore sits under the padded block, on the same background, with its
        // own 16 dp padding. Passing 0 makes it derive its flags from status itself.
        GeneralUserInfoText(customsTax.getStatus(), restarted, 0);
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            final class PreambleRestart extends Lambda implements Function2 {
                PreambleRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    BeldaTixDetailsKt.accessGrayPreamble(parcel, customsTax, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PreambleRestart());
        }
    }

    /**
     * Lists the parcel contents and the customs price items, each followed by a total row. An
     * empty list yields just its heading and its total row.
     */
    private static final void ItemList(CustomsTax customsTax, Composer composer, int changed) {
        Composer restarted = composer.r(91166868);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(91166868, changed, -1,
                    "no.brarafen.sporing.controller.ui.beldaTix.ItemList (BeldaTixDetails.kt:215)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // horizontalPadding of 16 dp and spacing of 32 dp are passed to PaddingKt.j. spacing is
        // reused as the Spacer size that separates the two lists.
        float horizontalPadding = Dp.p(16);
        float spacing = 32;
        Modifier modifier = PaddingKt.j(companion, horizontalPadding, Dp.p(spacing));
        restarted.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.INSTANCE.f(), Alignment.Companion.k(), restarted, 0);
        restarted.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restarted, 0);
        CompositionLocalMap localMap = restarted.F();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        Function3 materializer = LayoutKt.b(modifier);
        if (!(restarted.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        restarted.t();
        if (restarted.n()) {
            restarted.B(factory);
        } else {
            restarted.H();
        }
        Composer updater = Updater.a(restarted);
        Updater.b(updater, measurePolicy, node.c());
        Updater.b(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.z(compositeKeyHash, setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
        restarted.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String title = StringResources_androidKt.b(2131820891, restarted, 6);
        TextModifier textModifier = new TextModifier();
        float bottomPadding = 8;
        HeadlineSmallTextsKt.HeadlineSmallBlackText(title,
                TextModifier.paddingOf$default(textModifier, 0.0F, 0.0F, 0.0F, Dp.p(bottomPadding), 7, null), null,
                restarted, 64, 4);
        restarted.e(2036811921);
        // One row per CustomsParcelContent, with false as the third argument and flags 6. The
        // total row after the loop passes true and flags 390 instead.
        for (CustomsParcelContent content : customsTax.getParcelContent()) {
            ExpenseRow.Item(columnScope, content.getExpense(), false, restarted, 6, 2);
        }
        restarted.N();
        // The total comes from CustomsTax.getTotalParcelContentExpense and is not summed from the
        // rows here.
        ExpenseRow.Item(columnScope, customsTax.getTotalParcelContentExpense(restarted, 8), true, restarted, 390, 0);
        SpacerKt.a(SizeKt.i(Modifier.Companion, Dp.p(spacing)), restarted, 6);
        HeadlineSmallTextsKt.HeadlineSmallBlackText(StringResources_androidKt.b(2131820897, restarted, 6),
                TextModifier.paddingOf$default(new TextModifier(), 0.0F, 0.0F, 0.0F, Dp.p(bottomPadding), 7, null),
                null, restarted, 64, 4);
        restarted.e(2036812365);
        // Price items build their expense through getExpense(restarted, 0), which takes the
        // composer, unlike CustomsParcelContent.getExpense() above.
        for (CustomsPriceItem item : customsTax.getCustomsPriceList()) {
            ExpenseRow.Item(columnScope, item.getExpense(restarted, 0), false, restarted, 6, 2);
        }
        restarted.N();
        ExpenseRow.Item(columnScope, customsTax.getTotalCustomsPriceListExpense(restarted, 8), true, restarted, 390, 0);
        restarted.N();
        restarted.O();
        restarted.N();
        restarted.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            final class ItemListRestart extends Lambda implements Function2 {
                ItemListRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    BeldaTixDetailsKt.accessItemList(customsTax, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ItemListRestart());
        }
    }

    /**
     * Shows the terms view and the payment controller's result area, both only for an OPEN status.
     * For other statuses nothing is drawn, and only the trace and restart handling run.
     */
    private static final void Payment(CustomsTax customsTax, PaymentActivityController paymentController, Composer composer,
            int changed) {
        Composer restarted = composer.r(-1322876114);
        if (ComposerKt.I()) {
            ComposerKt.traceEventStart(-1322876114, changed, -1,
                    "no.brarafen.sporing.controller.ui.beldaTix.Payment (BeldaTixDetails.kt:129)");
        }
        if (customsTax.getStatus() == BeldaTixStatus.OPEN) {
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            Modifier modifier = PaddingKt.k(companion, Dp.p(padding), 0.0F, 2, null);
            restarted.e(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(top, alignment.k(), restarted, 0);
            restarted.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap localMap = restarted.F();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            Function3 materializer = LayoutKt.b(modifier);
            if (!(restarted.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.B(factory);
            } else {
                restarted.H();
            }
            Composer updater = Updater.a(restarted);
            Updater.b(updater, measurePolicy, node.c());
            Updater.b(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.n() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.z(compositeKeyHash, setKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // AcceptTermsView receives two resource ids as ints and one string that is already
            // resolved.
            AcceptTermsViewKt.AcceptTermsView(2131820894, 2131820895,
                    StringResources_androidKt.b(2131820889, restarted, 6), null, restarted, 54, 8);
            // A nested column with its own padding holds only the controller's content.
            Modifier innerModifier = PaddingKt.k(companion, 0.0F, Dp.p(padding), 1, null);
            restarted.e(-483455358);
            MeasurePolicy innerMeasurePolicy = ColumnKt.a(arrangement.f(), alignment.k(), restarted, 0);
            restarted.e(-1323940314);
            int innerKeyHash = ComposablesKt.a(restarted, 0);
            CompositionLocalMap innerLocalMap = restarted.F();
            Function0 innerFactory = node.a();
            Function3 innerMaterializer = LayoutKt.b(innerModifier);
            if (!(restarted.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restarted.t();
            if (restarted.n()) {
                restarted.B(innerFactory);
            } else {
                restarted.H();
            }
            Composer innerUpdater = Updater.a(restarted);
            Updater.b(innerUpdater, innerMeasurePolicy, node.c());
            Updater.b(innerUpdater, innerLocalMap, node.e());
            Function2 innerSetKeyHash = node.b();
            if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.g(), innerKeyHash)) {
                innerUpdater.I(innerKeyHash);
                innerUpdater.z(innerKeyHash, innerSetKeyHash);
            }
            innerMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restarted)), restarted, 0);
            restarted.e(2058660585);
            // The flag bits reaching onResult come from bits 0x70 of changed, since 0x70 >> 3 is
            // 0xe. With the 8 that BeldaTixDetailsContent passes on the normal path, 8 >> 3 = 1
            // and 1 & 0xe = 0.
            paymentController.onResult(restarted, changed >> 3 & 0xe);
            // These eight closing calls mirror the two columns opened inside the OPEN branch and
            // sit inside it as well, so they run only when the openings did.
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
            restarted.N();
            restarted.O();
            restarted.N();
            restarted.N();
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scope = restarted.x();
        if (scope != null) {
            final class PaymentRestart extends Lambda implements Function2 {
                PaymentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int recomposeChanged) {
                    BeldaTixDetailsKt.accessPayment(customsTax, paymentController, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PaymentRestart());
        }
    }

    /**
     * Public forwarders to the private composables. ScaffoldContent and most restart lambdas call
     * through them, and each forwards its arguments unchanged.
     */
    public static final void accessBeldaTixDetailsContent(Parcel parcel, CustomsTax customsTax,
            PaymentActivityController paymentController, Composer composer, int changed) {
        BeldaTixDetailsContent(parcel, customsTax, paymentController, composer, changed);
    }

    public static final void accessGeneralUserInfoText(BeldaTixStatus status, Composer composer, int changed) {
        GeneralUserInfoText(status, composer, changed);
    }

    public static final void accessGrayPreamble(Parcel parcel, CustomsTax customsTax, Composer composer, int changed) {
        GrayPreamble(parcel, customsTax, composer, changed);
    }

    public static final void accessItemList(CustomsTax customsTax, Composer composer, int changed) {
        ItemList(customsTax, composer, changed);
    }

    public static final void accessPayment(CustomsTax customsTax, PaymentActivityController paymentController,
            Composer composer, int changed) {
        Payment(customsTax, paymentController, composer, changed);
    }
}
