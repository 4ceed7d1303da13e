/*
 * Draws the screen where the user enters a parcel box size before sending from a parcel locker. A
 * saveable MutableState holds a ParcelLockerReservationSize that starts from the given dimensions;
 * the size form writes each edit back through a remembered callback, and the continue button
 * validates the size with the current Context. onContinue runs only when the validated size
 * converts to dimensions and is not too big for the locker. The page is a ThemedPageScaffold whose
 * header calls onBackPressed and whose body is a padded column holding the form and a second
 * column with the button. Afterwards the function registers itself to be run again with the same
 * arguments.
 */
package app.ui.sendfrom;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.res.StringResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import controller.extensions.ScrollbarModifierExtensionsKt;
import app.ui.scaffold.CollapsingOrnament;
import app.ui.scaffold.ThemedPageScaffoldKt;
import theme.Spacing;

import buttons.PrimaryButtonsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.elements.Dimensions;
import no.brarafen.sporing.controller.model.parcellocker.ParcelLockerGeneralData;
import no.brarafen.sporing.controller.model.sendFromParcelLocker.ParcelLockerReservationSize;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import ui.parcellocker.ParcelLockerReservationSizeFormKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

public abstract class SendFromParcelBoxSizeKt {
    /**
     * Private reader; the lambdas reach it through the public getSize below.
     */
    private static final ParcelLockerReservationSize readSize(MutableState mutableState) {
        return (ParcelLockerReservationSize) mutableState.getValue();
    }

    private static final void writeSize(MutableState mutableState, ParcelLockerReservationSize parcelLockerReservationSize) {
        mutableState.setValue(parcelLockerReservationSize);
    }

    public static final void SendFromParcelBoxSize(final ParcelLockerGeneralData parcelLockerGeneralData, final Dimensions dimensions, final Function0 onBackPressed, final Function1 onContinue, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onContinue, "onContinue");
        Composer composer2;
        // Opens the restart group that composer2.x() closes further down, after the scaffold is
        // drawn.
        Composer startedComposer = composer.r(-1067685521);
        if (ComposerKt.I()) {
            ComposerKt.U(-1067685521, i, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.size.SendFromParcelBoxSize (SendFromParcelBoxSize.kt:32)");
        }
        // The Context is captured here because validate in the continue action needs it.
        final Context context = startedComposer.o(AndroidCompositionLocals_androidKt.g());

        Object[] inputs = new Object[0];
        startedComposer.e(-264387824);
        // The initial state is created again when the dimensions argument changes.
        boolean dimensionsChanged = (((i & 0x70) ^ 0x30) > 32 && startedComposer.Q(dimensions)) || (i & 0x30) == 32;
        Object stateFactoryValue = startedComposer.g();
        if (dimensionsChanged || stateFactoryValue == Composer.a.a()) {
            stateFactoryValue = new Function0() {
                @Override
                public final MutableState invoke() {
                    MutableState state;
                    state = SnapshotStateKt.h(new ParcelLockerReservationSize(dimensions), null, 2, null);
                    return state;
                }
            };
            startedComposer.I(stateFactoryValue);
        }
        Function0 stateFactory = (Function0) stateFactoryValue;
        startedComposer.N();
        // The state is kept through RememberSaveableKt with an empty inputs array; the factory
        // above supplies its first value, built from dimensions.
        final MutableState mutableState = (MutableState) RememberSaveableKt.c(inputs, null, null, stateFactory, startedComposer, 8, 6);

        // Continue action: the validated size is written back before the check, so the form shows
        // the validation result even when nothing continues.
        final Function0 function02 = new Function0() {
            @Override
            public final Unit invoke() {
                MutableState mutableState2;
                ParcelLockerReservationSize validate;
                mutableState2 = mutableState;
                validate = SendFromParcelBoxSizeKt.getSize(mutableState2).validate(context);
                SendFromParcelBoxSizeKt.setSize(mutableState2, validate);
                Dimensions dimensions2 = SendFromParcelBoxSizeKt.getSize(mutableState).toDimensions();
                boolean z = false;
                // Both conditions are needed: toDimensions must return non-null and the size must
                // fit this locker; for example, a null conversion leaves z false and onContinue is
                // not called.
                if (dimensions2 != null && !SendFromParcelBoxSizeKt.getSize(mutableState).isTooBigForParcelLocker(parcelLockerGeneralData)) {
                    z = true;
                }
                if (z) {
                    onContinue.invoke(dimensions2);
                }
                return Unit.INSTANCE;
            }
        };

        composer2 = startedComposer;
        // The header title comes from a string resource and its back action is onBackPressed; the
        // page body is passed as the composable lambda below.
        ThemedPageScaffoldKt.ThemedPageScaffold(new CollapsingOrnament(StringResources_androidKt.b(2131821964, startedComposer, 6), onBackPressed, null, null, 12, null), null, false, false, null, false, null, null, ComposableLambdaKt.b(startedComposer, -513807932, true, new Function2() {
            @Override
            public Object invoke(Object o, Object o2) {
                invoke((Composer) o, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i2) {
                Composer composer5;
                // When i2 masked with 11 equals 2 and composer3.u() is true, the body is skipped
                // through composer3.A() and nothing below runs.
                if ((i2 & 11) == 2 && composer3.u()) {
                    composer3.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(-513807932, i2, -1, "no.brarafen.sporing.controller.ui.sendFromParcelLocker.size.SendFromParcelBoxSize.<anonymous> (SendFromParcelBoxSize.kt:51)");
                    }
                    Modifier.Companion companion = Modifier.a_5;
                    // The body column carries the scrollbar extension with its default color,
                    // wrapped in the screen padding from Spacing.
                    Modifier columnModifier = PaddingKt.h(ScrollbarModifierExtensionsKt.verticalScrollBarWithColor$default(SizeKt.f(companion, 0.0f, 1, null), 0L, 1, null), Spacing.INSTANCE.screenPadding());
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.Vertical verticalArrangement = arrangement.d();

                    final ParcelLockerGeneralData parcelLockerGeneralData2 = parcelLockerGeneralData;
                    final MutableState mutableState2 = mutableState;
                    final Function0 function03 = function02;
                    // An inline Column expansion starts here: it opens groups, creates or reuses
                    // the layout node, and sets the measure policy, the locals and the key hash,
                    // and the N and O calls after the button must close these groups in reverse
                    // order.
                    composer3.e(-483455358);
                    Alignment.Companion alignmentCompanion = Alignment.a;
                    MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), composer3, 6);
                    composer3.e(-1323940314);
                    int compositeKeyHash = ComposablesKt.a(composer3, 0);
                    CompositionLocalMap localMap = composer3.F();
                    ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
                    Function0 nodeFactory = composeNodeCompanion.a();
                    Function3 modifierMaterializerOf = LayoutKt.b(columnModifier);
                    if (!(composer3.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer3.t();
                    if (composer3.n()) {
                        composer3.B(nodeFactory);
                    } else {
                        composer3.H();
                    }
                    Composer nodeUpdater = Updater.a(composer3);
                    Updater.b(nodeUpdater, measurePolicy, composeNodeCompanion.c());
                    Updater.b(nodeUpdater, localMap, composeNodeCompanion.e());
                    Function2 setCompositeKeyHash = composeNodeCompanion.b();
                    // The composite key hash is written only for a new node or when the stored
                    // value differs from the current hash.
                    if (nodeUpdater.n() || !Intrinsics.areEqual(nodeUpdater.g(), Integer.valueOf(compositeKeyHash))) {
                        nodeUpdater.I(Integer.valueOf(compositeKeyHash));
                        nodeUpdater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer3)), composer3, 0);
                    composer3.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    ParcelLockerReservationSize size = SendFromParcelBoxSizeKt.getSize(mutableState2);
                    composer3.e(214108850);
                    // The size callback is rebuilt only when the state object changes; it writes
                    // the form's new size into the state, so the next recomposition reads it at
                    // getSize above.
                    boolean stateChanged = composer3.Q(mutableState2);
                    Object rememberedValue = composer3.g();
                    if (stateChanged || rememberedValue == Composer.a.a()) {
                        rememberedValue = new Function1() {
                            public final void invoke(ParcelLockerReservationSize parcelLockerReservationSize) {
                                Intrinsics.checkNotNullParameter(parcelLockerReservationSize, "it");
                                SendFromParcelBoxSizeKt.setSize(mutableState2, parcelLockerReservationSize);
                            }

                            @Override
                            public Object invoke(Object o) {
                                invoke((ParcelLockerReservationSize) o);
                                return Unit.INSTANCE;
                            }
                        };
                        composer5 = composer3;
                        composer5.I(rememberedValue);
                    } else {
                        composer5 = composer3;
                    }
                    Function1 onSizeChange = (Function1) rememberedValue;
                    composer5.N();
                    ParcelLockerReservationSizeFormKt.ParcelLockerReservationSizeForm(size, parcelLockerGeneralData2, onSizeChange, composer5, 64);
                    // The button column gets 16 dp and 24 dp of padding from PaddingKt.m, separate
                    // from the form above it.
                    Modifier buttonModifier = PaddingKt.m(companion, 0.0f, Dp.p(16), 0.0f, Dp.p(24), 5, null);
                    Composer composer6 = composer5;
                    composer6.e(-483455358);
                    MeasurePolicy measurePolicy2 = ColumnKt.a(arrangement.f(), alignmentCompanion.k(), composer6, 0);
                    composer6.e(-1323940314);
                    int compositeKeyHash2 = ComposablesKt.a(composer6, 0);
                    CompositionLocalMap localMap2 = composer6.F();
                    Function0 nodeFactory2 = composeNodeCompanion.a();
                    Function3 modifierMaterializerOf2 = LayoutKt.b(buttonModifier);
                    if (!(composer6.v() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    composer6.t();
                    if (composer6.n()) {
                        composer6.B(nodeFactory2);
                    } else {
                        composer6.H();
                    }
                    Composer nodeUpdater2 = Updater.a(composer6);
                    Updater.b(nodeUpdater2, measurePolicy2, composeNodeCompanion.c());
                    Updater.b(nodeUpdater2, localMap2, composeNodeCompanion.e());
                    Function2 setCompositeKeyHash2 = composeNodeCompanion.b();
                    if (nodeUpdater2.n() || !Intrinsics.areEqual(nodeUpdater2.g(), Integer.valueOf(compositeKeyHash2))) {
                        nodeUpdater2.I(Integer.valueOf(compositeKeyHash2));
                        nodeUpdater2.z(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                    }
                    modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer6)), composer6, 0);
                    composer6.e(2058660585);
                    // The button label comes from a string resource, and a click runs the continue
                    // action defined before the scaffold.
                    PrimaryButtonsKt.PrimaryButton(StringResources_androidKt.b(2131820880, composer6, 6), false, null, null, function03, composer6, 0, 14);
                    // These calls close the button column and then the outer column, matching the
                    // e, t and node calls that opened them; removing or reordering any of them
                    // unbalances the composer groups.
                    composer6.N();
                    composer6.O();
                    composer6.N();
                    composer6.N();
                    composer6.N();
                    composer6.O();
                    composer6.N();
                    composer6.N();
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }), composer2, 100663296, 254);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When a restart scope is returned, it is given a lambda that calls this function again
        // with the same arguments and i | 1.
        ScopeUpdateScope updateScope = composer2.x();
        if (updateScope != null) {
            updateScope.a(new Function2() {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i2) {
                    SendFromParcelBoxSizeKt.SendFromParcelBoxSize(parcelLockerGeneralData, dimensions, onBackPressed, onContinue, composer3, RecomposeScopeImplKt.a(i | 1));
                }
            });
        }
    }

    /**
     * Public accessor so the inner lambdas can read the state; it only forwards to readSize.
     */
    public static final ParcelLockerReservationSize getSize(MutableState mutableState) {
        return readSize(mutableState);
    }

    public static final void setSize(MutableState mutableState, ParcelLockerReservationSize parcelLockerReservationSize) {
        writeSize(mutableState, parcelLockerReservationSize);
    }
}
