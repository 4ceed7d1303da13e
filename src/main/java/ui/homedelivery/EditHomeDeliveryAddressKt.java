/*
 * Shows an edit page for a home delivery address. ThemedPageScaffold gets a CollapsingOrnament
 * with a string-resource title and onBackPressed, plus a content lambda that lays out a padded
 * Column with a scrollbar. The Column holds AddressAndPostalCodeForm, filled from
 * homeDeliveryAddress and wired to addressAndPostalCodeEventHandler, followed by a PrimaryButton
 * whose click calls onSave with homeDeliveryAddress. The outer function computes no dirty bits and
 * never skips, so the scaffold call runs on every invocation; afterwards a Restart lambda is
 * registered when x() returns a scope.
 */
package ui.homedelivery;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.send.elements.AddressAndPostalCodeEventHandler;
import app.send.elements.FormErrorMessages;
import app.send.elements.UserAddressFormKt;

import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;

import buttons.PrimaryButtonsKt;

import no.brarafen.sporing.controller.model.homeDelivery.HomeDeliveryAddress;

import controller.extensions.ScrollbarModifierExtensionsKt;

import theme.Spacing;

public abstract class EditHomeDeliveryAddressKt {
    /**
     * changed is not inspected here; it only goes to U() and, with bit 0 set, to the Restart call.
     */
    public static final void EditHomeDeliveryAddress(final HomeDeliveryAddress homeDeliveryAddress, final AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler, final kotlin.jvm.functions.Function0 onBackPressed, final kotlin.jvm.functions.Function1 onSave, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeDeliveryAddress, "homeDeliveryAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressAndPostalCodeEventHandler, "addressAndPostalCodeEventHandler");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSave, "onSave");
        androidx.compose.runtime.Composer restartComposer = composer.r(172784123);
        // U() gets the same key, 172784123, as r() above.
        if (o0.o_2.I()) {
            o0.o_2.U(172784123, changed, -1, "no.brarafen.sporing.controller.ui.homeDelivery.editHomeDeliveryAddress.EditHomeDeliveryAddress (EditHomeDeliveryAddress.kt:40)");
        }
        // Content captures all four parameters, so each instance sees the values of the call that
        // built it.
        final class Content extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer contentComposer, int changedInner) {
                // Only A() runs when changedInner & 11 equals 2 and u() returns true.
                if (((changedInner & 11) ^ 2) != 0 || !contentComposer.u()) {
                    if (o0.o_2.I()) {
                        o0.o_2.U(-2092623802, changedInner, -1, "no.brarafen.sporing.controller.ui.homeDelivery.editHomeDeliveryAddress.EditHomeDeliveryAddress.<anonymous> (EditHomeDeliveryAddress.kt:47)");
                    }
                    // Modifiers apply in order: SizeKt.h on Modifier.a_5, then
                    // verticalScrollBarWithColor$default with its first argument defaulted, then
                    // padding from Spacing.getContentPadding(); reordering them changes the
                    // layout.
                    androidx.compose.ui.Modifier modifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0f, 1, null), 0L, 1, null), Spacing.INSTANCE.getContentPadding());
                    // This e() and e(-1323940314), t() and e(2058660585) below are closed in
                    // reverse by the N(), O(), N(), N() after the button.
                    contentComposer.e(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.d(), androidx.compose.ui.Alignment.a.k(), contentComposer, 6);
                    contentComposer.e(-1323940314);
                    int compositeKeyHash = o0.i_2.a(contentComposer, 0);
                    androidx.compose.runtime.CompositionLocalMap compositionContext = contentComposer.F();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
                    kotlin.jvm.functions.Function0 createNode = composeNodeCompanion.a();
                    kotlin.jvm.functions.Function3 materializer = LayoutKt.b(modifier);
                    // o0.i_2.c() is called only when v() is not an
                    // androidx.compose.runtime.Applier.
                    if (!(contentComposer.v() instanceof androidx.compose.runtime.Applier)) {
                        o0.i_2.c();
                    }
                    contentComposer.t();
                    // createNode is handed to B() only when n() is true; otherwise H() is called.
                    if (contentComposer.n()) {
                        contentComposer.B(createNode);
                    } else {
                        contentComposer.H();
                    }
                    androidx.compose.runtime.Composer updater = o0.v1_2.a(contentComposer);
                    o0.v1_2.b(updater, measurePolicy, composeNodeCompanion.c());
                    o0.v1_2.b(updater, compositionContext, composeNodeCompanion.e());
                    kotlin.jvm.functions.Function2 block = composeNodeCompanion.b();
                    // The hash is written with I() and z() only when n() is true or g() returns
                    // something other than compositeKeyHash.
                    if (updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
                        updater.I(Integer.valueOf(compositeKeyHash));
                        updater.z(Integer.valueOf(compositeKeyHash), block);
                    }
                    materializer.invoke(o0.R0_2.a(o0.R0_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // A new FormErrorMessages with only null arguments is built on every run, so
                    // no error state from the caller reaches the form through this call.
                    UserAddressFormKt.AddressAndPostalCodeForm(homeDeliveryAddress.getAddress(), homeDeliveryAddress.getPostalCode(), homeDeliveryAddress.getPostalCity(), new FormErrorMessages(null, null, null, null, null, 31, null), addressAndPostalCodeEventHandler, true, contentComposer, 229376);
                    String buttonText = StringResources_androidKt.b(2131820882, contentComposer, 6);
                    contentComposer.e(1897202017);
                    // | rather than || means Q(homeDeliveryAddress) is still called when l(onSave)
                    // already returned true, so both calls happen on every run.
                    boolean inputsChanged = contentComposer.l(onSave) | contentComposer.Q(homeDeliveryAddress);
                    Object it = contentComposer.g();
                    // SaveAction captures both onSave and homeDeliveryAddress. It is rebuilt and
                    // stored when either reports a change, or when g() returns androidx.compose.runtime.Composer.a.a().
                    // Without the rebuild, a click could pass an older address.
                    if (inputsChanged || it == androidx.compose.runtime.Composer.a.a()) {
                        final class SaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                            SaveAction() {
                                super(0);
                            }

                            public final void callOnSave() {
                                // Passes the homeDeliveryAddress captured when this SaveAction was
                                // built, not values read back from the form.
                                onSave.invoke(homeDeliveryAddress);
                            }

                            @Override
                            public Object invoke() {
                                callOnSave();
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        it = new SaveAction();
                        contentComposer.I(it);
                    }
                    // This N() closes e(1897202017), which brackets only the g()/I() lookup above.
                    contentComposer.N();
                    // it is either the SaveAction just built or the object g() returned, cast to
                    // Function0.
                    PrimaryButtonsKt.PrimaryButton(buttonText, false, null, null, (kotlin.jvm.functions.Function0) it, contentComposer, 0, 14);
                    contentComposer.N();
                    contentComposer.O();
                    contentComposer.N();
                    contentComposer.N();
                    if (o0.o_2.I()) {
                        o0.o_2.T();
                    }
                } else {
                    contentComposer.A();
                }
            }
        }
        // The content lambda uses key -2092623802, the key Content passes to U(); a new Content is
        // built on every call and handed to ComposableLambdaKt.b with restartComposer.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131821470, restartComposer, 6), onBackPressed, null, null, 12, null), null, false, false, null, false, null, null, ComposableLambdaKt.b(restartComposer, -2092623802, true, new Content()), restartComposer, 100663296, 254);
        if (o0.o_2.I()) {
            o0.o_2.T();
        }
        // When x() returns null, no Restart is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartedComposer, int flags) {
                    // Repeats the call with the captured arguments, passing changed | 1 through
                    // F0_2.a.
                    EditHomeDeliveryAddressKt.EditHomeDeliveryAddress(homeDeliveryAddress, addressAndPostalCodeEventHandler, onBackPressed, onSave, restartedComposer, o0.F0_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }
}
