/*
 * Draws the body of the consent card: an outer row holding an inner row and a dismiss icon button,
 * where the inner row places an image beside a column of title text, body text, a spacer and a
 * flow row with two small secondary buttons. DiscountCodeConsentCardKt creates this lambda with
 * its onDismiss and onClick callbacks and passes it to CardKt.a, and Content is reached through
 * invoke. Each of the four layouts repeats the same setup sequence on the Composer, and the
 * layouts are closed later in reverse order. Button presses reach onClick as a ConsentSource value
 * through cached YesClickAction and ReadMoreClickAction instances, while the icon button calls
 * onDismiss directly.
 */
package homepage.discountcodes;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;

import app.ui.texts.BodyTexts;
import app.ui.texts.TitleTexts;

import buttons.SecondaryButtons;

import elvitix.DrawKt;
import elvitix.DrawableRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.IconButtonKt;

import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * A composable lambda of arity 3 (scope, Composer, change bits); invoke unboxes the three
 * arguments and forwards them to Content.
 */
final class ConsentCardContent extends Lambda implements Function3 {
    /**
     * Handed straight to the icon button in the outer row, with no wrapping or caching.
     */
    final Function0 onDismiss;
    /**
     * Shared by both buttons; each action object passes it a different
     * DiscountCodeActivity.ConsentSource constant.
     */
    final Function1 onClick;

    ConsentCardContent(Function0 function0, Function1 function1) {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3);
        this.onDismiss = function0;
        this.onClick = function1;
    }

    public final void Content(ColumnScope $this$Card, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // 0x51 tests bits 0, 4 and 6. With $changed of 16 the masked value is 16, so A() replaces
        // the body if u() also returns true; values such as 17 or 80 fail the test and the full
        // layout is emitted.
        if (($changed & 0x51) == 16 && $composer.u()) {
            $composer.A();
        } else {
            // o_2.U and o_2.T run only while o_2.I() returns true. The key 713292529 is the same
            // one DiscountCodeConsentCardKt passes alongside this lambda when it wraps it.
            if (o_2.I()) {
                o_2.U(713292529, $changed, -1,
                        "no.brarafen.sporing.controller.ui.homePage.elements.discountCodes.HomePageDiscountCodeViewConsentCard.<anonymous>.<anonymous> (HomePageDiscountCodeViewConsentCard.kt:65)");
            }
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.a;
            androidx.compose.ui.Alignment.Vertical outerRowAlignment = alignment.l();
            Function0 dismiss = onDismiss;
            Function1 click = onClick;

            // Outer row: content on the left, dismiss button on the right
            $composer.e(693286680);
            Modifier.Companion modifier = Modifier.a_5;
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.a;
            // 48 is 6 shifted left by 3, which is the bit pattern for the second argument (the
            // alignment); the first argument gets 0.
            MeasurePolicy outerRowPolicy = RowKt.a(arrangement.e(), outerRowAlignment, $composer, 48);
            $composer.e(-1323940314);
            int outerRowKeyHash = o0.i_2.a($composer, 0);
            CompositionLocalMap outerRowLocals = $composer.F();
            ComposeUiNode.Companion node = ComposeUiNode.a0;
            Function0 outerRowFactory = node.a();
            Function3 outerRowContent = LayoutKt.b(modifier);
            // The same guard comes before each of the four layouts: o0.i_2.c() is called when v()
            // is not an Applier, and setup continues after it either way.
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            // n() chooses between B(outerRowFactory) and H(); both paths then share the policy and
            // locals writes through the updater.
            if ($composer.n()) {
                $composer.B(outerRowFactory);
            } else {
                $composer.H();
            }
            androidx.compose.runtime.Composer outerRowUpdater = v1_2.a($composer);
            v1_2.b(outerRowUpdater, outerRowPolicy, node.c());
            v1_2.b(outerRowUpdater, outerRowLocals, node.e());
            Function2 outerRowSetKeyHash = node.b();
            // The key hash is written with I, and z is called, only when n() is true or g() holds
            // a different value, so an equal value skips both calls.
            if (outerRowUpdater.n() || !Intrinsics.areEqual(outerRowUpdater.g(), outerRowKeyHash)) {
                outerRowUpdater.I(outerRowKeyHash);
                outerRowUpdater.z(outerRowKeyHash, outerRowSetKeyHash);
            }
            // Invoked before e(2058660585); the calls from there until the matching closing block
            // build this row's children.
            outerRowContent.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier fillWidth = SizeKt.h(modifier, 0.0F, 1, null);
            // 16 dp is used twice: as the padding of the inner row and as the spacing between the
            // image and the text column. Changing it moves both.
            float padding = 16;

            // Inner row: image next to the text column
            Modifier innerRowModifier = RowScope.b(rowScope, PaddingKt.i(fillWidth, Dp.p(padding)), 1.0F, false, 2, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical innerRowArrangement = arrangement.m(Dp.p(padding));
            androidx.compose.ui.Alignment.Vertical innerRowAlignment = alignment.i();
            $composer.e(693286680);
            // 54 is 6 | 48, which marks both the arrangement and the alignment arguments with
            // pattern 6.
            MeasurePolicy innerRowPolicy = RowKt.a(innerRowArrangement, innerRowAlignment, $composer, 54);
            $composer.e(-1323940314);
            int innerRowKeyHash = o0.i_2.a($composer, 0);
            CompositionLocalMap innerRowLocals = $composer.F();
            Function0 innerRowFactory = node.a();
            Function3 innerRowContent = LayoutKt.b(innerRowModifier);
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(innerRowFactory);
            } else {
                $composer.H();
            }
            androidx.compose.runtime.Composer innerRowUpdater = v1_2.a($composer);
            v1_2.b(innerRowUpdater, innerRowPolicy, node.c());
            v1_2.b(innerRowUpdater, innerRowLocals, node.e());
            Function2 innerRowSetKeyHash = node.b();
            if (innerRowUpdater.n() || !Intrinsics.areEqual(innerRowUpdater.g(), innerRowKeyHash)) {
                innerRowUpdater.I(innerRowKeyHash);
                innerRowUpdater.z(innerRowKeyHash, innerRowSetKeyHash);
            }
            innerRowContent.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            // In toDrawableSpec$default, the mask 13 = 1 + 4 + 8 keeps the first, third and fourth
            // parameters at their defaults, so only the second argument replaces a value.
            DrawKt.draw(DrawableRequest.toDrawableSpec$default(DrawableRequest.Companion.icon(2131165542), null, DpKt.b(Dp.p(80), Dp.b.b()), null, null, 13,
                    null), $composer, 0);

            // Text column with title, body and the two buttons
            $composer.e(-483455358);
            // Change bits of 0: neither the arrangement nor the alignment argument is marked.
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), alignment.k(), $composer, 0);
            $composer.e(-1323940314);
            int columnKeyHash = o0.i_2.a($composer, 0);
            CompositionLocalMap columnLocals = $composer.F();
            Function0 columnFactory = node.a();
            Function3 columnContent = LayoutKt.b(modifier);
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(columnFactory);
            } else {
                $composer.H();
            }
            androidx.compose.runtime.Composer columnUpdater = v1_2.a($composer);
            v1_2.b(columnUpdater, columnPolicy, node.c());
            v1_2.b(columnUpdater, columnLocals, node.e());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.I(columnKeyHash);
                columnUpdater.z(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Both text calls get $changed 6 for the resource id and $default 6 (bits 1 and 2),
            // which leaves their second and third arguments at defaults.
            TitleTexts.TitleText(2131821009, null, null, $composer, 6, 6);
            BodyTexts.BodyText(2131821008, null, null, $composer, 6, 6);
            // 8 dp is used three times: for the spacer size and for both flow-row spacings.
            float gap = 8;
            SpacerKt.a(SizeKt.i(modifier, Dp.p(gap)), $composer, 6);

            // Flow row holding the buttons
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = arrangement.m(Dp.p(gap));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.m(Dp.p(gap));
            $composer.e(1098475987);
            // Integer.MAX_VALUE is passed as the third argument, and 54 again marks the two
            // spacing arguments with pattern 6.
            MeasurePolicy flowPolicy = FlowLayoutKt.o(horizontalSpacing, verticalSpacing, Integer.MAX_VALUE, $composer, 54);
            $composer.e(-1323940314);
            int flowKeyHash = o0.i_2.a($composer, 0);
            CompositionLocalMap flowLocals = $composer.F();
            Function0 flowFactory = node.a();
            Function3 flowContent = LayoutKt.b(modifier);
            if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
                o0.i_2.c();
            }
            $composer.t();
            if ($composer.n()) {
                $composer.B(flowFactory);
            } else {
                $composer.H();
            }
            androidx.compose.runtime.Composer flowUpdater = v1_2.a($composer);
            v1_2.b(flowUpdater, flowPolicy, node.c());
            v1_2.b(flowUpdater, flowLocals, node.e());
            Function2 flowSetKeyHash = node.b();
            if (flowUpdater.n() || !Intrinsics.areEqual(flowUpdater.g(), flowKeyHash)) {
                flowUpdater.I(flowKeyHash);
                flowUpdater.z(flowKeyHash, flowSetKeyHash);
            }
            flowContent.invoke(R0_2.a(R0_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            FlowRowScopeInstance flowScope = FlowRowScopeInstance.b;
            String yesText = StringResources_androidKt.b(2131821007, $composer, 6);
            // A new action is built only when l(click) returns true or the slot holds
            // androidx.compose.runtime.Composer.a.a(). Otherwise the stored instance is reused, so the button keeps the same
            // action object across runs.
            $composer.e(2073798867);
            // The yes and read-more actions use separate group keys, 2073798867 and 2073799109, so
            // each keeps its own stored action. Both check click, so a new onClick rebuilds both
            // on the next run.
            boolean yesChanged = $composer.l(click);
            Object yesAction = $composer.g();
            if (yesChanged || yesAction == androidx.compose.runtime.Composer.a.a()) {
                yesAction = new YesClickAction(click);
                $composer.I(yesAction);
            }
            Function0 onYes = (Function0) yesAction;
            $composer.N();
            // $default 14 (bits 1 to 3) leaves the three null arguments at defaults; the text and
            // onYes are supplied.
            SecondaryButtons.secondarySmallButton(yesText, null, null, null, onYes, $composer, 0, 14);
            String readMoreText = StringResources_androidKt.b(2131821006, $composer, 6);
            $composer.e(2073799109);
            boolean readMoreChanged = $composer.l(click);
            Object readMoreAction = $composer.g();
            if (readMoreChanged || readMoreAction == androidx.compose.runtime.Composer.a.a()) {
                readMoreAction = new ReadMoreClickAction(click);
                $composer.I(readMoreAction);
            }
            Function0 onReadMore = (Function0) readMoreAction;
            $composer.N();
            SecondaryButtons.secondarySmallButton(readMoreText, null, null, null, onReadMore, $composer, 0, 14);
            // These four calls mirror, in reverse, the e, e, t, e sequence that opened the flow
            // row. The next two blocks of four do the same for the column and the inner row, so
            // adding or removing a layout needs its own closing block.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            // This call comes after the inner row closes, so the icon button sits beside the inner
            // row in the outer row. 196608 is 6 shifted left by 15, the sixth argument's slot, and
            // $default 30 (bits 1 to 4) leaves arguments two to five at defaults.
            IconButtonKt.a(dismiss, null, false, null, null, ComposableSingletons$DiscountCodeConsentCardKt.INSTANCE.dismissIcon(), $composer, 196608, 30);
            // Closes the outer row, the last of the four layouts to be opened here.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 must be a ColumnScope and p3 a Number; any other type throws ClassCastException
        // before Content runs.
        Content((ColumnScope) p1, (androidx.compose.runtime.Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
