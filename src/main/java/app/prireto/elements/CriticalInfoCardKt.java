/*
 * Renders the critical-info section: CriticalInfoData.Companion.getAllValid is given the Context
 * from the composition and prireToData, and each entry it returns becomes a message card in one
 * column. The entry list is cached, and a change of Context alone does not rebuild it, since only
 * prireToData is compared. An empty list produces no column at all; the function registers its
 * restart callback and returns. For a non-empty list, INFO entries become info cards and WARNING
 * entries become warning cards. An entry gets a button only when it has button text, and pressing
 * it hands that entry's getCriticalInfo() value to onClick.
 */
package app.prireto.elements;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.parcel.ui.PrireToData;

import controller.extensions.ModifierExtensionsKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

import lorlevel.InfoMessageCardKt;
import lorlevel.MessageCardButton;
import lorlevel.WarningMessageCardKt;

import no.brarafen.sporing.controller.model.prireTo.CriticalInfoData;
import no.brarafen.sporing.controller.model.prireTo.CriticalInfoLevel;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import o0.R0_2;
import o0.o_2;
import o0.v1_2;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class CriticalInfoCardKt {
    /**
     * onClick receives the CriticalInfo of the entry whose button was pressed, not the
     * CriticalInfoData itself. Bits 0x30 of changed belong to onClick, the second argument, and
     * the button's cache test below reads them.
     */
    public static final void showCriticalInfoCard(PrireToData prireToData, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Rejects a null prireToData or onClick before any composition call is made.
        Intrinsics_f(prireToData, onClick);
        androidx.compose.runtime.Composer current = composer.r(-1632010198);
        if (o_2.I()) {
            o_2.U(-1632010198, changed, -1, "no.brarafen.sporing.controller.ui.prireTo.elements.CriticalInfoCard (CriticalInfoCard.kt:40)");
        }
        // This Context goes only to getAllValid, so which entries count as valid can depend on it
        // as well as on prireToData.
        Context context = current.o(AndroidCompositionLocals_androidKt.g());
        current.e(-2082583542);
        // getAllValid runs only when dataChanged is true or current.g() holds the androidx.compose.runtime.Composer.a.a()
        // value. Otherwise the stored list is reused.
        boolean dataChanged = current.Q(prireToData);
        Object cached = current.g();
        if (dataChanged || cached == androidx.compose.runtime.Composer.a.a()) {
            cached = CriticalInfoData.Companion.getAllValid(context, prireToData);
            current.I(cached);
        }
        // The cached slot is cast without a check, so whatever getAllValid returns must be a List.
        List list = (List) cached;
        current.N();
        // With no entries, nothing is laid out, so the section takes no space at all rather than
        // showing an empty column.
        if (list.isEmpty()) {
            if (o_2.I()) {
                o_2.T();
            }
            ScopeUpdateScope scope = current.x();
            if (scope != null) {
                // lets Compose restart this function with the same arguments
                final class RestartWhenEmpty extends Lambda implements kotlin.jvm.functions.Function2 {
                    RestartWhenEmpty() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                        // Restarts with the same prireToData and onClick captured from this call;
                        // changed | 1 sets bit 0 of the original flags before they go to F0_2.a.
                        CriticalInfoCardKt.showCriticalInfoCard(prireToData, onClick, restartComposer, F0_2.a(changed | 1));
                    }
                }
                scope.a(new RestartWhenEmpty());
            }
            return;
        }
        // The column's modifier is wrapped by onFirstTimeVisibleOnScreen with
        // CriticalInfoCardOpenAction.INSTANCE, the shared stateless action that records
        // CRITICAL_INFO_CARD in analytics.
        androidx.compose.ui.Modifier onFirstTimeVisibleOnScreen = ModifierExtensionsKt.onFirstTimeVisibleOnScreen(SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0F, 1, null), CriticalInfoCardOpenAction.INSTANCE, current, 54);
        // The column's arrangement is built from a 16 dp value.
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.a.m(Dp.p(16));
        current.e(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.a(arrangement, androidx.compose.ui.Alignment.a.k(), current, 6);
        current.e(-1323940314);
        int compositeKeyHash = o0.i_2.a(current, 0);
        CompositionLocalMap localMap = current.F();
        ComposeUiNode.Companion node = ComposeUiNode.a0;
        kotlin.jvm.functions.Function0 factory = node.a();
        Function3 skippableUpdate = LayoutKt.b(onFirstTimeVisibleOnScreen);
        if (!(current.v() instanceof androidx.compose.runtime.Applier)) {
            o0.i_2.c();
        }
        current.t();
        if (current.n()) {
            current.B(factory);
        } else {
            current.H();
        }
        androidx.compose.runtime.Composer updater = v1_2.a(current);
        v1_2.b(updater, measurePolicy, node.c());
        v1_2.b(updater, localMap, node.e());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = node.b();
        // The composite key hash is written again only when updater.n() is true or the stored
        // value differs from compositeKeyHash, so an unchanged hash is not reapplied.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        skippableUpdate.invoke(R0_2.a(R0_2.b(current)), current, 0);
        current.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        current.e(-2082583158);
        Iterator iterator = ((Iterable) list).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            CriticalInfoData criticalInfoData = (CriticalInfoData) iterator.next();
            // A null buttonTextRes leaves button null, and the card is then drawn without a
            // button.
            Number buttonTextRes = criticalInfoData.getButtonTextRes();
            current.e(2044056722);
            MessageCardButton button;
            if (buttonTextRes == null) {
                button = null;
            } else {
                int intValue = buttonTextRes.intValue();
                current.e(1992385930);
                // The non-short-circuit | means current.Q(criticalInfoData) runs on every pass
                // whatever the onClick test gives. Tracing onClick's bits (changed & 0x70): with
                // 0x20, 0x20 ^ 0x30 = 0x10 is not above 32, so current.l(onClick) is skipped, but
                // (changed & 0x30) == 32 makes invalid true. With 0x10, both tests are false and
                // only the entry check decides. With 0x00, 0x30 = 48 is above 32, so
                // current.l(onClick) decides.
                boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && current.l(onClick) || (changed & 0x30) == 32) | current.Q(criticalInfoData);
                Object cachedClick = current.g();
                if (invalid || cachedClick == androidx.compose.runtime.Composer.a.a()) {
                    final class ButtonClick extends Lambda implements kotlin.jvm.functions.Function0 {
                        ButtonClick() {
                            super(0);
                        }

                        /**
                         * Uses the criticalInfoData captured in this loop iteration, so each
                         * card's button reports its own entry.
                         */
                        public final void handleClick() {
                            onClick.invoke(criticalInfoData.getCriticalInfo());
                        }

                        @Override
                        public Object invoke() {
                            handleClick();
                            return Unit.INSTANCE;
                        }
                    }
                    cachedClick = new ButtonClick();
                    current.I(cachedClick);
                }
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) cachedClick;
                current.N();
                button = new MessageCardButton(intValue, false, clickAction, 2, null);
            }
            current.N();
            CriticalInfoLevel level = criticalInfoData.getLevel();
            // Java's switch on an enum throws NullPointerException if getLevel() returns null. A
            // level other than INFO or WARNING renders nothing, although the button and its cached
            // click lambda were already prepared for that entry.
            switch (level) {
                case INFO:
                    current.e(-887393676);
                    InfoMessageCardKt.InfoMessageCardSimple(criticalInfoData.getTitle(), criticalInfoData.getMessage(), null, button, null, null, current, 0, 52);
                    current.N();
                    break;
                case WARNING:
                    current.e(-887393489);
                    WarningMessageCardKt.WarningMessageCardSimple(criticalInfoData.getTitle(), criticalInfoData.getMessage(), null, button, null, current, 0, 20);
                    current.N();
                    break;
                default:
                    current.e(-887393332);
                    current.N();
                    break;
            }
        }
        current.N();
        current.N();
        current.O();
        current.N();
        current.N();
        if (o_2.I()) {
            o_2.T();
        }
        // This registration mirrors the one on the empty-list path, so both ways out of the
        // function leave the same restart behaviour.
        ScopeUpdateScope scope = current.x();
        if (scope != null) {
            // lets Compose restart this function with the same arguments
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int force) {
                    CriticalInfoCardKt.showCriticalInfoCard(prireToData, onClick, restartComposer, F0_2.a(changed | 1));
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Checks both parameters by their Kotlin names, which appear in the exception message when one
     * is null.
     */
    private static void Intrinsics_f(PrireToData prireToData, kotlin.jvm.functions.Function1 onClick) {
        Intrinsics.checkNotNullParameter(prireToData, "prireToData");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
    }
}
