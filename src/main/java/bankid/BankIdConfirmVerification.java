/*
 * Draws a verification page: a scaffold with a collapsing header, whose title and back action come
 * from the caller, around a padded column whose content depends on the profile, the verification
 * result and canContinue. bankIdVerificationInfo is the public entry point. Its content lambda
 * picks one of four private composables and reaches each through a public show* accessor.
 * privacyPolicyText adds a linked text to two of them. Each composable packs per-argument state
 * into an int flag word, three bits per argument starting at bit 1, and takes the short A() path
 * only when that word and u() allow it. After each body, the scope returned by x(), when it is not
 * null, receives a lambda that calls the same composable again with the captured arguments.
 */
package bankid;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;

import buttons.PrimaryButtonsKt;
import buttons.SecondaryButtons;

import theme.Spacing;

import elvitix.DrawKt;
import elvitix.DrawableRequest;
import elvitix.DrawableSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.bankId.BankIdResult;
import no.brarafen.sporing.controller.model.profile.Profile;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import app.ui.texts.HeadlineSmallTextsKt;
import app.ui.texts.UrlClickableTextKt;
import app.ui.texts.LinkTextStyle;
import app.ui.texts.TitleTexts;

import app.ui.parcel.ErrorState;
import app.ui.parcel.TitleAndMessageViewKt;

/**
 * Holds only static composables and their accessors; nothing here creates an instance.
 */
public abstract class BankIdConfirmVerification {

    /**
     * Builds an outer column on the parent scope and nests a card column inside it. The card holds
     * the icon, a spacer and a headline. The privacy text follows the card inside the outer
     * column. This is the branch shown when the user is verified and canContinue is true, so it
     * has no button.
     */
    private static final void bankIdAuthenticated(final ColumnScope modifier, Composer composer, final int changed) {
        int $changed = changed;
        Composer $composer2 = composer.r(-804742369);
        // Bits 1 to 3 (mask 14) hold the modifier's slot. When the caller leaves them empty, the
        // code fills them with 4 or 2 from Q(modifier). A caller passing 6, as VerificationContent
        // does, keeps its own value and Q is not called.
        if ((changed & 14) == 0) {
            $changed = ($composer2.Q(modifier) ? 4 : 2) | changed;
        }
        // Mask 11 keeps bits 0, 1 and 3. With changed 6 from VerificationContent, 6 & 11 = 2, so
        // A() runs whenever u() is true. With changed 0 and Q true, $changed is 4 and 4 & 11 = 0,
        // so the body always runs.
        if (($changed & 11) == 2 && $composer2.u()) {
            $composer2.A();
        } else {
            if (o_2.I()) {
                o_2.U(-804742369, $changed, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdAuthenticated (BankIdConfirmVerification.kt:168)");
            }
            Modifier.Companion companion2 = Modifier.a_5;
            // The parent's ColumnScope enters only here, as the first argument of ColumnScope.b.
            // Every other modifier in this method starts from companion2.
            Modifier weight$default = ColumnScope.b(modifier, ScrollKt.f(SizeKt.h(companion2, 0.0F, 1, null), ScrollKt.c(0, $composer2, 0, 1), false, null, false, 14, null), 1.0F, false, 2, null);
            // Each column in this file repeats one pattern: e(-483455358), a measure policy from
            // ColumnKt.a, e(-1323940314), node setup, materializerOf.invoke, e(2058660585), then
            // the content, closed later by N, O, N, N in that order. New children belong between
            // e(2058660585) and that closing run.
            $composer2.e(-483455358);
            Arrangement arrangement = Arrangement.a;
            Arrangement.Vertical top = arrangement.f();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy measurePolicyColumn = ColumnKt.a(top, alignment.k(), $composer2, 0);
            $composer2.e(-1323940314);
            int compKeyHash = o0.i_2.a($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = $composer2.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factory = composeNodeCompanion.a();
            Function3 materializerOf = LayoutKt.b(weight$default);
            if (!($composer2.v() instanceof Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory);
            } else {
                $composer2.H();
            }
            Composer updater = v1_2.a($composer2);
            v1_2.b(updater, measurePolicyColumn, composeNodeCompanion.c());
            v1_2.b(updater, compositionLocalMapCurrentCompositionLocalScope, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            // The key hash is written only when n() is true or g() differs from compKeyHash, so an
            // equal hash on a later pass causes no write.
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compKeyHash)) {
                updater.I(compKeyHash);
                updater.z(compKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Despite its name, centerVertically is typed Alignment.Horizontal. It is the
            // alignment argument of the inner card column only, while the outer column uses
            // alignment.k().
            Alignment.Horizontal centerVertically = alignment.g();
            Modifier padding2 = SizeKt.h(PaddingKt.m(companion2, 0.0F, 0.0F, 0.0F, Dp.p(32), 7, null), 0.0F, 1, null);
            MaterialTheme materialTheme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            // padding3 starts from padding2, which carries Dp.p(32) in PaddingKt.m's fourth
            // position. It passes through ClipKt.a with a shape value from the theme and
            // BackgroundKt.d with theme colour B(), and ends with Dp.p(24). Both theme reads need
            // $composer2 and stable, so they must stay inside this composable call.
            Modifier padding3 = PaddingKt.i(BackgroundKt.d(ClipKt.a(padding2, materialTheme.b($composer2, stable).c()), materialTheme.a($composer2, stable).B(), null, 2, null), Dp.p(24));
            $composer2.e(-483455358);
            // ColumnKt.a gets 48 here and 0 for the outer column. 48 sets bits 4 and 5, the slot
            // of its second argument, the alignment.
            MeasurePolicy measurePolicyColumn2 = ColumnKt.a(arrangement.f(), centerVertically, $composer2, 48);
            $composer2.e(-1323940314);
            int compKeyHash2 = o0.i_2.a($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = $composer2.F();
            Function0 factory2 = composeNodeCompanion.a();
            Function3 materializerOf2 = LayoutKt.b(padding3);
            if (!($composer2.v() instanceof Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory2);
            } else {
                $composer2.H();
            }
            Composer updater2 = v1_2.a($composer2);
            v1_2.b(updater2, measurePolicyColumn2, composeNodeCompanion.c());
            v1_2.b(updater2, compositionLocalMapCurrentCompositionLocalScope2, composeNodeCompanion.e());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), compKeyHash2)) {
                updater2.I(compKeyHash2);
                updater2.z(compKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            // The same icon id appears in bankIdResultOk, so changing it in one place leaves the
            // other untouched.
            DrawableRequest data = DrawableRequest.Companion.icon(2131165429);
            float iconSize = 72;
            // iconSize is used for both the width and the height, so the icon stays square at 72
            // by 72 dp.
            long dpSize = DpKt.b(Dp.p(iconSize), Dp.p(iconSize));
            float spacing = 16;
            // spacing (16) feeds both the BackgroundCircle and the following spacer, so changing
            // it moves both together. AuthenticatedColor.INSTANCE supplies the circle colour from
            // the theme. The flag 5 sets bits 0 and 2, the positions of the two null arguments.
            DrawKt.draw(DrawableRequest.toDrawableSpec$default(data, null, dpSize, null, new DrawableSpec.BackgroundCircle(AuthenticatedColor.INSTANCE, Dp.p(spacing), null), 5, null), $composer2, 0);
            SpacerKt.a(SizeKt.i(companion2, Dp.p(spacing)), $composer2, 6);
            // The headline is the last child of the card column.
            HeadlineSmallTextsKt.HeadlineSmallBlackRes(2131821737, null, null, $composer2, 6, 6);
            // This closing run ends the card column, so the privacy text below is a child of the
            // outer column, outside the tinted card.
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            // defaultBits 2 with a null modifier makes privacyPolicyText use its own default
            // padding.
            privacyPolicyText(StringResources_androidKt.b(2131821735, $composer2, 6), null, $composer2, 0, 2);
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // x() can return null. The restart lambda is registered only when a scope is returned.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures modifier and the original changed, not $changed. On re-entry through
            // showAuthenticated, the slot checks therefore run again from the caller's bits, with
            // bit 0 added by changed | 1 before F0_2.a.
            final class RestartAuthenticated extends Lambda implements Function2 {
                RestartAuthenticated() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int unused) {
                    BankIdConfirmVerification.showAuthenticated(modifier, composer3, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new RestartAuthenticated());
        }
    }

    /**
     * Shows a title, a spacer, the privacy text and then a button that calls onClick.
     * VerificationContent uses it when the profile is not verified and the result is neither
     * SUCCESS nor ERROR.
     */
    private static final void bankIdNotAuthenticated(final ColumnScope modifier, final Function0 onClick, Composer composer, final int changed) {
        int $changed = changed;
        Composer $composer2 = composer.r(-1399225742);
        if ((changed & 14) == 0) {
            $changed = ($composer2.Q(modifier) ? 4 : 2) | changed;
        }
        // Bits 4 to 6 (mask 112) hold onClick's slot and are set to 32 or 16 from l(onClick) when
        // the caller left them empty.
        if ((changed & 112) == 0) {
            $changed |= $composer2.l(onClick) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and 18 means slot values 2 and 16 with bit 0 clear.
        // With changed 6: if l is false, $changed = 22 and 22 & 91 = 18, so A() may run; if l is
        // true, $changed = 38 and 38 & 91 = 2, so the body always runs.
        if (($changed & 91) == 18 && $composer2.u()) {
            $composer2.A();
        } else {
            if (o_2.I()) {
                o_2.U(-1399225742, $changed, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdNotAuthenticated (BankIdConfirmVerification.kt:207)");
            }
            Modifier.Companion companion = Modifier.a_5;
            Modifier weight$default = ColumnScope.b(modifier, ScrollKt.f(SizeKt.h(companion, 0.0F, 1, null), ScrollKt.c(0, $composer2, 0, 1), false, null, false, 14, null), 1.0F, false, 2, null);
            $composer2.e(-483455358);
            // Same outer column as bankIdAuthenticated, but with no nested card: the children sit
            // directly in it.
            MeasurePolicy measurePolicyColumn = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), $composer2, 0);
            $composer2.e(-1323940314);
            int compKeyHash = o0.i_2.a($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = $composer2.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factory = composeNodeCompanion.a();
            Function3 materializerOf = LayoutKt.b(weight$default);
            if (!($composer2.v() instanceof Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory);
            } else {
                $composer2.H();
            }
            Composer updater = v1_2.a($composer2);
            v1_2.b(updater, measurePolicyColumn, composeNodeCompanion.c());
            v1_2.b(updater, compositionLocalMapCurrentCompositionLocalScope, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compKeyHash)) {
                updater.I(compKeyHash);
                updater.z(compKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            TitleTexts.TitleBlackRes(2131821727, null, null, $composer2, 6, 6);
            // The spacer call gets Dp.p(8) between the title and the privacy text.
            SpacerKt.a(SizeKt.i(companion, Dp.p(8)), $composer2, 6);
            privacyPolicyText(StringResources_androidKt.b(2131821726, $composer2, 6), null, $composer2, 0, 2);
            // The column closes before the button, so the button is emitted after it at the
            // parent's level.
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            // Shifting by 9 moves onClick's slot (bits 4 to 6) into bits 13 to 15 (mask 57344),
            // the slot of PrimaryButton's fifth argument, where onClick is passed. 384 marks the
            // third argument's slot. With $changed 38: (38 << 9) & 57344 = 16384, and 16384 | 384
            // = 16768.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131821730, $composer2, 6), false, PaddingKt.e(0.0F, Dp.p(32), 0.0F, 0.0F, 13, null), null, onClick, $composer2, (($changed << 9) & 57344) | 384, 10);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartNotAuthenticated extends Lambda implements Function2 {
                RestartNotAuthenticated() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int unused) {
                    // Re-enters through showNotAuthenticated with the same modifier and onClick.
                    BankIdConfirmVerification.showNotAuthenticated(modifier, onClick, composer3, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new RestartNotAuthenticated());
        }
    }

    /**
     * Shows a title-and-message view with an error icon in one column, then a second column with a
     * retry button (onRetry) and a secondary cancel button (onCancel). VerificationContent passes
     * onVerify as onRetry and onBack as onCancel.
     */
    private static final void bankIdResultError(final ColumnScope modifier, final Function0 onRetry, final Function0 onCancel, Composer composer, final int changed) {
        int $changed = changed;
        Composer $composer2 = composer.r(-670943229);
        if ((changed & 14) == 0) {
            $changed = ($composer2.Q(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            $changed |= $composer2.l(onRetry) ? 32 : 16;
        }
        // Bits 7 to 9 (mask 896) hold onCancel's slot, set to 256 or 128 from l(onCancel).
        if ((changed & 896) == 0) {
            $changed |= $composer2.l(onCancel) ? 256 : 128;
        }
        // 731 adds bits 7 and 9 to the two-slot mask 91, and 146 is 2 + 16 + 128. With changed 6
        // and every l false, $changed = 150 and 150 & 731 = 146, so A() may run when u() is true.
        if (($changed & 731) == 146 && $composer2.u()) {
            $composer2.A();
        } else {
            if (o_2.I()) {
                o_2.U(-670943229, $changed, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdResultError (BankIdConfirmVerification.kt:144)");
            }
            Modifier.Companion companion2 = Modifier.a_5;
            Modifier weight$default = ColumnScope.b(modifier, ScrollKt.f(SizeKt.h(companion2, 0.0F, 1, null), ScrollKt.c(0, $composer2, 0, 1), false, null, false, 14, null), 1.0F, false, 2, null);
            Alignment.Companion alignment = Alignment.a;
            Alignment.Horizontal centerVertically = alignment.g();
            $composer2.e(-483455358);
            Arrangement arrangement = Arrangement.a;
            // Unlike the not-authenticated layout, this outer column passes centerVertically with
            // flag 48, matching the centred result layouts.
            MeasurePolicy measurePolicyColumn = ColumnKt.a(arrangement.f(), centerVertically, $composer2, 48);
            $composer2.e(-1323940314);
            int compKeyHash = o0.i_2.a($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = $composer2.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factory = composeNodeCompanion.a();
            Function3 materializerOf = LayoutKt.b(weight$default);
            if (!($composer2.v() instanceof Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory);
            } else {
                $composer2.H();
            }
            Composer updater = v1_2.a($composer2);
            v1_2.b(updater, measurePolicyColumn, composeNodeCompanion.c());
            v1_2.b(updater, compositionLocalMapCurrentCompositionLocalScope, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compKeyHash)) {
                updater.I(compKeyHash);
                updater.z(compKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Title, message and icon ids are fixed, so this view shows the same text for every
            // failure.
            TitleAndMessageViewKt.TitleAndTextView(StringResources_androidKt.b(2131821732, $composer2, 6), StringResources_androidKt.b(2131821731, $composer2, 6), DrawableRequest.Companion.icon(2131165422), null, $composer2, 0, 8);
            // Closing here makes the button column a following sibling, not a child of the first
            // column.
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            $composer2.e(-483455358);
            MeasurePolicy measurePolicyColumn2 = ColumnKt.a(arrangement.f(), alignment.k(), $composer2, 0);
            $composer2.e(-1323940314);
            int compKeyHash2 = o0.i_2.a($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = $composer2.F();
            Function0 factory2 = composeNodeCompanion.a();
            // materializerOf2 gets companion2 itself, so the button column carries no modifier of
            // its own.
            Function3 materializerOf2 = LayoutKt.b(companion2);
            if (!($composer2.v() instanceof Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory2);
            } else {
                $composer2.H();
            }
            Composer updater2 = v1_2.a($composer2);
            v1_2.b(updater2, measurePolicyColumn2, composeNodeCompanion.c());
            v1_2.b(updater2, compositionLocalMapCurrentCompositionLocalScope2, composeNodeCompanion.e());
            Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
            if (updater2.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater2.g(), compKeyHash2)) {
                updater2.I(compKeyHash2);
                updater2.z(compKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            // ($changed << 9) & 57344 moves onRetry's slot from bits 4 to 6 to bits 13 to 15,
            // PrimaryButton's fifth argument.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820883, $composer2, 6), false, null, null, onRetry, $composer2, ($changed << 9) & 57344, 14);
            // ($changed << 3) & 7168 moves onCancel's slot from bits 7 to 9 to bits 10 to 12,
            // secondaryButton's fourth argument. 48 marks the padding argument's slot.
            SecondaryButtons.secondaryButton(StringResources_androidKt.b(2131820878, $composer2, 6), PaddingKt.e(0.0F, Dp.p(8), 0.0F, 0.0F, 13, null), null, onCancel, $composer2, (($changed << 3) & 7168) | 48, 4);
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartResultError extends Lambda implements Function2 {
                RestartResultError() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer8, int unused) {
                    // Re-enters with both callbacks in the same order, so onRetry and onCancel
                    // keep their roles.
                    BankIdConfirmVerification.showResultError(modifier, onRetry, onCancel, composer8, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new RestartResultError());
        }
    }

    /**
     * Same structure as bankIdNotAuthenticated, but it shows a centred title-and-message view and
     * a button that calls onContinue. VerificationContent uses it when the user is verified and
     * canContinue is false.
     */
    private static final void bankIdResultOk(final ColumnScope modifier, final Function0 onContinue, Composer composer, final int changed) {
        int $dirty = changed;
        Composer $composer2 = composer.r(-203440561);
        if ((changed & 14) == 0) {
            $dirty = ($composer2.Q(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= $composer2.l(onContinue) ? 32 : 16;
        }
        // Same 91 and 18 test as in bankIdNotAuthenticated, applied to $dirty.
        if (($dirty & 91) == 18 && $composer2.u()) {
            $composer2.A();
        } else {
            if (o_2.I()) {
                o_2.U(-203440561, $dirty, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdResultOK (BankIdConfirmVerification.kt:121)");
            }
            Modifier weight$default2 = ColumnScope.b(modifier, ScrollKt.f(SizeKt.h(Modifier.a_5, 0.0F, 1, null), ScrollKt.c(0, $composer2, 0, 1), false, null, false, 14, null), 1.0F, false, 2, null);
            Alignment.Horizontal centerVertically = Alignment.a.g();
            $composer2.e(-483455358);
            MeasurePolicy measurePolicyColumn = ColumnKt.a(Arrangement.a.f(), centerVertically, $composer2, 48);
            $composer2.e(-1323940314);
            int compKeyHash = o0.i_2.a($composer2, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = $composer2.F();
            ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
            Function0 factory = composeNodeCompanion.a();
            Function3 materializerOf = LayoutKt.b(weight$default2);
            if (!($composer2.v() instanceof Applier)) {
                o0.i_2.c();
            }
            $composer2.t();
            if ($composer2.n()) {
                $composer2.B(factory);
            } else {
                $composer2.H();
            }
            Composer updater = v1_2.a($composer2);
            v1_2.b(updater, measurePolicyColumn, composeNodeCompanion.c());
            v1_2.b(updater, compositionLocalMapCurrentCompositionLocalScope, composeNodeCompanion.e());
            Function2 setCompositeKeyHash = composeNodeCompanion.b();
            if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compKeyHash)) {
                updater.I(compKeyHash);
                updater.z(compKeyHash, setCompositeKeyHash);
            }
            materializerOf.invoke(R0_2.a(R0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // Uses the same icon id as bankIdAuthenticated, with its own title and message ids.
            TitleAndMessageViewKt.TitleAndTextView(StringResources_androidKt.b(2131821734, $composer2, 6), StringResources_androidKt.b(2131821733, $composer2, 6), DrawableRequest.Companion.icon(2131165429), null, $composer2, 0, 8);
            $composer2.N();
            $composer2.O();
            $composer2.N();
            $composer2.N();
            // The button comes after the closing run, so it sits below the centred column. Its
            // flag word is built like the one in bankIdNotAuthenticated.
            PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820880, $composer2, 6), false, PaddingKt.e(0.0F, Dp.p(32), 0.0F, 0.0F, 13, null), null, onContinue, $composer2, (($dirty << 9) & 57344) | 384, 10);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartResultOk extends Lambda implements Function2 {
                RestartResultOk() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int unused) {
                    // Re-enters through showResultOk with the captured modifier and onContinue.
                    BankIdConfirmVerification.showResultOk(modifier, onContinue, composer3, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new RestartResultOk());
        }
    }

    /**
     * Public entry point. It requires the three callbacks and failedTask to be non-null, while
     * bankIdResult and profile may be null. It builds no dirty word and has no A() path of its
     * own: every call builds the header and content lambda and calls ThemedPageScaffold.
     */
    public static final void bankIdVerificationInfo(final Function0 onBackPressed, final Function0 onVerifyClicked, final Function0 onContinueClicked, final BankIdResult bankIdResult, final boolean canContinue, final ErrorState failedTask, final Profile profile, Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onVerifyClicked, "onVerifyClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(failedTask, "failedTask");
        Composer $composer2 = composer.r(318735638);
        if (o_2.I()) {
            o_2.U(318735638, changed, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdVerificationInfo (BankIdConfirmVerification.kt:93)");
        }
        // The header title comes from a fixed string id, and onBackPressed is its back action. 12
        // sets bits 2 and 3, matching the two null arguments.
        CollapsingOrnament collapsingOrnament = new CollapsingOrnament(StringResources_androidKt.b(2131821725, $composer2, 6), onBackPressed, null, null, 12, null);
        // Content of the scaffold. It captures all parameters, lays out a padded column and picks
        // one of four composables from profile, bankIdResult and canContinue.
        final class VerificationContent extends Lambda implements Function2 {
            VerificationContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i) {
                // Uses the lambda's own flag word i, not the outer method's changed.
                if ((i & 11) == 2 && composer2.u()) {
                    composer2.A();
                } else {
                    if (o_2.I()) {
                        o_2.U(-516720735, i, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.BankIdVerificationInfo.<anonymous> (BankIdConfirmVerification.kt:101)");
                    }
                    // Screen padding comes from Spacing.INSTANCE. The arrangement here is d(),
                    // while the inner composables use f().
                    Modifier modifierPadding = PaddingKt.h(Modifier.a_5, Spacing.INSTANCE.getScreenPadding());
                    Arrangement.HorizontalOrVertical top = Arrangement.a.d();
                    Profile profile2 = profile;
                    BankIdResult bankIdResult2 = bankIdResult;
                    boolean continueAllowed = canContinue;
                    Function0 onContinue = onContinueClicked;
                    Function0 onVerify = onVerifyClicked;
                    Function0 onBack = onBackPressed;
                    composer2.e(-483455358);
                    MeasurePolicy measurePolicyColumn = ColumnKt.a(top, Alignment.a.k(), composer2, 6);
                    composer2.e(-1323940314);
                    int compKeyHash = o0.i_2.a(composer2, 0);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composer2.F();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
                    Function0 factory = composeNodeCompanion.a();
                    Function3 materializerOf = LayoutKt.b(modifierPadding);
                    if (!(composer2.v() instanceof Applier)) {
                        o0.i_2.c();
                    }
                    composer2.t();
                    if (composer2.n()) {
                        composer2.B(factory);
                    } else {
                        composer2.H();
                    }
                    Composer updater = v1_2.a(composer2);
                    v1_2.b(updater, measurePolicyColumn, composeNodeCompanion.c());
                    v1_2.b(updater, compositionLocalMapCurrentCompositionLocalScope, composeNodeCompanion.e());
                    Function2 setCompositeKeyHash = composeNodeCompanion.b();
                    if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), compKeyHash)) {
                        updater.I(compKeyHash);
                        updater.z(compKeyHash, setCompositeKeyHash);
                    }
                    materializerOf.invoke(R0_2.a(R0_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    // && binds tighter than ||. A null profile therefore still reaches the first
                    // branch when the result is SUCCESS, and a verified profile wins over an ERROR
                    // result because the first branch is tested first.
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // An already verified profile or a successful result shows the confirmation; otherwise error or prompt.
                    if (profile2 != null && profile2.getBankIdAuthenticated() || bankIdResult2 == BankIdResult.SUCCESS) {
                        // The outer key and the nested key of the chosen inner branch are both
                        // closed by the two N calls after the if. Each else-if branch opens and
                        // closes one key, so every path stays balanced.
                        composer2.e(-1667503795);
                        // canContinue true shows the verified view with no button. false shows the
                        // result view whose button calls onContinueClicked. For example, profile
                        // null, result SUCCESS and canContinue false lead to showResultOk.
                        if (continueAllowed) {
                            composer2.e(-1667503744);
                            BankIdConfirmVerification.showAuthenticated(columnScopeInstance, composer2, 6);
                        } else {
                            composer2.e(-1667503717);
                            BankIdConfirmVerification.showResultOk(columnScopeInstance, onContinue, composer2, 6);
                        }
                        composer2.N();
                        composer2.N();
                    } else if (bankIdResult2 == BankIdResult.ERROR) {
                        composer2.e(-1667503610);
                        // Retry reuses onVerify, so retrying starts verification again, and cancel
                        // reuses onBack.
                        BankIdConfirmVerification.showResultError(columnScopeInstance, onVerify, onBack, composer2, 6);
                        composer2.N();
                    } else {
                        composer2.e(-1667503536);
                        BankIdConfirmVerification.showNotAuthenticated(columnScopeInstance, onVerify, composer2, 6);
                        composer2.N();
                    }
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    if (o_2.I()) {
                        o_2.T();
                    }
                }
            }
        }
        // The key -516720735 is the same one VerificationContent passes to o_2.U.
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.b($composer2, -516720735, true, new VerificationContent());
        Composer composer2 = $composer2;
        // In 100663360, bit 6 falls in the second argument's slot and bits 25 and 26 in the ninth,
        // the content. 252 has bits 2 through 7 set, matching the six placeholder arguments
        // between failedTask and content.
        ThemedPageScaffoldKt.ThemedPageScaffold(collapsingOrnament, failedTask, false, false, null, false, null, null, content, composer2, 100663360, 252);
        if (o_2.I()) {
            o_2.T();
        }
        // The restart passes all seven parameters again, including the nullable bankIdResult and
        // profile.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final class RestartVerificationInfo extends Lambda implements Function2 {
                RestartVerificationInfo() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int unused) {
                    BankIdConfirmVerification.bankIdVerificationInfo(onBackPressed, onVerifyClicked, onContinueClicked, bankIdResult, canContinue, failedTask, profile, composer3, F0_2.a(changed | 1));
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new RestartVerificationInfo());
        }
    }

    /**
     * Builds an annotated string. It holds the title in a theme colour followed by a space, then
     * link text in the link style preceded by a UrlAnnotation whose value is a fixed string
     * resource. The result is shown with UrlClickableText using padding it. Bit 0 of defaultBits
     * marks title as defaulted and bit 1 marks modifier.
     */
    private static final void privacyPolicyText(final String title, PaddingValues modifier, Composer composer, final int changed, final int defaultBits) {
        int $dirty = changed;
        Composer $composer2 = composer.r(-322378984);
        // When bit 0 of defaultBits is set, title's slot is forced to 6 without calling Q.
        if ((defaultBits & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer2.Q(title) ? 4 : 2) | changed;
        }
        // Both callers pass defaultBits 2 and a null modifier, so $dirty gains 48. With changed 0
        // and Q(title) false, $dirty is 50 and 50 & 91 = 18, so A() may run. With Q true, $dirty
        // is 52 and 52 & 91 = 16, so the body runs.
        int modifierDefault = 2 & defaultBits;
        PaddingValues it;
        if (modifierDefault != 0) {
            $dirty |= 48;
            it = modifier;
        } else if ((changed & 112) == 0) {
            it = modifier;
            $dirty |= $composer2.Q(modifier) ? 32 : 16;
        } else {
            it = modifier;
        }
        if (($dirty & 91) == 18 && $composer2.u()) {
            $composer2.A();
        } else {
            // The default padding is built only on the running path. When A() runs instead, it
            // keeps the caller's value, which is null for both callers.
            if (modifierDefault != 0) {
                it = PaddingKt.e(0.0F, Dp.p(32), 0.0F, 0.0F, 13, null);
            }
            if (o_2.I()) {
                o_2.U(-322378984, $dirty, -1, "no.brarafen.sporing.controller.ui.bankid.bankIdConfirmVerification.PrivacyPolicyText (BankIdConfirmVerification.kt:223)");
            }
            String it2 = StringResources_androidKt.b(2131821715, $composer2, 6);
            $composer2.e(-1311328126);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            // k returns an index, and the finally block hands that same index to j, so the style
            // is closed even if the append throws.
            int pushStyle$iv$iv = builder.k(new SpanStyle(MaterialTheme.a.a($composer2, MaterialTheme.b).s(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));
            try {
                // The trailing space separates the title from the link text that follows.
                builder.h(title + " ");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.j(pushStyle$iv$iv);
            }
            // The annotation is added before the link style and text are pushed, and i() comes
            // after the link's j, so the annotation spans the link text only.
            builder.l(new UrlAnnotation(it2));
            $composer2.e(-1311327915);
            int pushStyle$iv = builder.k(LinkTextStyle.INSTANCE.getLinkStyle($composer2, 6));
            try {
                builder.h(StringResources_androidKt.b(2131821736, $composer2, 6));
            } finally {
                builder.j(pushStyle$iv);
            }
            $composer2.N();
            builder.i();
            AnnotatedString annotatedString = builder.m();
            $composer2.N();
            // $dirty & 112 passes only bits 4 to 6. That lines up because it is UrlClickableText's
            // second argument as well, so the slot keeps its position.
            UrlClickableTextKt.UrlClickableText(annotatedString, it, null, $composer2, $dirty & 112, 4);
            if (o_2.I()) {
                o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.x();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart captures the resolved padding, but while bit 1 of defaultBits stays set,
            // re-entry rebuilds the default anyway. The captured value matters only when bit 1 is
            // clear.
            final PaddingValues resolvedModifier = it;
            final class RestartPrivacyPolicyText extends Lambda implements Function2 {
                RestartPrivacyPolicyText() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int unused) {
                    BankIdConfirmVerification.showPrivacyPolicyText(title, resolvedModifier, composer2, F0_2.a(changed | 1), defaultBits);
                }
            }
            scopeUpdateScopeEndRestartGroup.a(new RestartPrivacyPolicyText());
        }
    }

    // Accessors used by the composable lambdas and restart scopes.
    public static final void showAuthenticated(ColumnScope modifier, Composer composer, int changed) {
        // Forwards unchanged, so the caller's flag word reaches bankIdAuthenticated exactly as
        // passed.
        bankIdAuthenticated(modifier, composer, changed);
    }

    /**
     * Forwards the caller's flag word as is, so callers own its slot encoding: modifier in bits 1
     * to 3, onClick in bits 4 to 6.
     */
    public static final void showNotAuthenticated(ColumnScope modifier, Function0 onClick, Composer composer, int changed) {
        bankIdNotAuthenticated(modifier, onClick, composer, changed);
    }

    /**
     * Argument order is modifier, retry, cancel, matching the slot order 1 to 3, 4 to 6 and 7 to 9
     * used in bankIdResultError.
     */
    public static final void showResultError(ColumnScope modifier, Function0 onRetry, Function0 onCancel, Composer composer, int changed) {
        bankIdResultError(modifier, onRetry, onCancel, composer, changed);
    }

    /**
     * Forwards modifier, onContinue and the flag word without change.
     */
    public static final void showResultOk(ColumnScope modifier, Function0 onContinue, Composer composer, int changed) {
        bankIdResultOk(modifier, onContinue, composer, changed);
    }

    /**
     * Forwards defaultBits too, so a restart keeps the same defaulting choice as the first call.
     */
    public static final void showPrivacyPolicyText(String title, PaddingValues modifier, Composer composer, int changed, int defaultBits) {
        privacyPolicyText(title, modifier, composer, changed, defaultBits);
    }
}
