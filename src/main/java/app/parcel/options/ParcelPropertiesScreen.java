/*
 * Draws a parcel's properties as a column of rows, each showing one property's icon and title.
 * ParcelProperties gets the list from ParcelPropertyTypeData.Companion.getAllValid using the
 * current Android context, the parcel data and the profile. It stores that list in the composer
 * and emits one row per entry through ParcelPropertyRow. Each of the two functions registers a
 * restart block at its end that calls the function again with the same arguments, and the row's
 * block goes through the public wrapper ParcelProperty.
 */
package app.parcel.options;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.PainterResources_androidKt;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.texts.BodyTexts;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;

import no.brarafen.sporing.controller.model.parcel.ParcelData;
import no.brarafen.sporing.controller.model.parcel.ParcelPropertyTypeData;
import no.brarafen.sporing.controller.model.profile.Profile;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.UpdateChangedFlags;

import androidx.compose.ui.unit.Dp;

public abstract class ParcelPropertiesScreen {

    public static final void ParcelProperties(Profile profile, ParcelData parcelData, Composer $composer, int $changed) {
        // Only parcelData is checked; profile may be null and is passed unchanged to getAllValid
        // and to the change test.
        Intrinsics.checkNotNullParameter(parcelData, "parcelData");
        Composer groupComposer = $composer.r(-1055528620);
        if (ComposerKt.I()) {
            ComposerKt.U(-1055528620, $changed, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.ParcelProperties (ParcelProperty.kt:39)");
        }
        Context context = groupComposer.o(AndroidCompositionLocals_androidKt.g());
        groupComposer.e(215479519);
        // The two Q results are joined with a non-short-circuit or, so Q runs on both profile and
        // parcelData every time.
        boolean changed = groupComposer.Q(profile) | groupComposer.Q(parcelData);
        Object value = groupComposer.g();
        // The list is rebuilt only when changed is set or the value from g() equals
        // Composer.a.a(); otherwise that value is reused and cast to List without a new
        // getAllValid call.
        if (changed || value == Composer.a.a()) {
            List list = ParcelPropertyTypeData.Companion.getAllValid(context, parcelData, profile);
            groupComposer.I(list);
            value = list;
        }
        List properties = (List) value;
        groupComposer.N();
        Modifier.Companion companion = Modifier.a_5;
        Modifier modifierComposed = SizeKt.x(SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.a.m(Dp.p(2));
        groupComposer.e(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(verticalArrangement, Alignment.a.k(), groupComposer, 6);
        groupComposer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(groupComposer, 0);
        CompositionLocalMap localCtx = groupComposer.F();
        ComposeUiNode.Companion companion2 = ComposeUiNode.a0;
        Function0 localFactory = companion2.a();
        Function3 localMaterialized = LayoutKt.b(modifierComposed);
        // ComposablesKt.c() is called only when v() is not an Applier; execution continues with
        // t() either way.
        if (!(groupComposer.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        groupComposer.t();
        // localFactory is passed to B only on the n() branch; the other branch calls H() and never
        // uses the factory.
        if (groupComposer.n()) {
            groupComposer.B(localFactory);
        } else {
            groupComposer.H();
        }
        Composer set = Updater.a(groupComposer);
        Updater.b(set, columnMeasurePolicy, companion2.c());
        Updater.b(set, localCtx, companion2.e());
        Function2 setCompositeKeyHash = companion2.b();
        if (set.n() || !Intrinsics.areEqual(set.g(), Integer.valueOf(compositeKeyHash))) {
            set.I(Integer.valueOf(compositeKeyHash));
            set.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        localMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(groupComposer)), groupComposer, 0);
        groupComposer.e(2058660585);
        ColumnScope localColumnScopeInstance = ColumnScope.a;
        groupComposer.e(215479813);
        // Rows follow list order and each gets a changed value of 0, so every row runs its own Q
        // check on its property; an empty list emits no rows.
        for (Object element : (Iterable) properties) {
            ParcelPropertyTypeData it = (ParcelPropertyTypeData) element;
            ParcelPropertyRow(it, groupComposer, 0);
        }
        // These five calls mirror, in reverse, the four e(...) calls and the single t() call made
        // for the column, with O facing t(); add or remove them only in matching pairs.
        groupComposer.N();
        groupComposer.N();
        groupComposer.O();
        groupComposer.N();
        groupComposer.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // x() may return null, and then no restart block is registered.
        ScopeUpdateScope endRestartGroup = groupComposer.x();
        if (endRestartGroup != null) {
            final class ParcelPropertiesUpdateBlock extends Lambda implements Function2 {
                ParcelPropertiesUpdateBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object composerChanged) {
                    invoke((Composer) composer, ((Number) composerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer it2, int chg) {
                    // The block reuses the captured profile and parcelData and passes the original
                    // $changed with its lowest bit set; the chg it receives is not used.
                    ParcelPropertiesScreen.ParcelProperties(profile, parcelData, it2, UpdateChangedFlags.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.a(new ParcelPropertiesUpdateBlock());
        }
    }

    /**
     * Emits a row whose content comes from property.getIconRes() followed by property.getTitle();
     * these are the only values read from property.
     */
    private static final void ParcelPropertyRow(ParcelPropertyTypeData property, Composer $composer, int $changed) {
        int i;
        Composer groupComposer = $composer.r(1400807018);
        // When the bits in 14 of $changed are clear, Q fills them: 4 if it returns true, 2
        // otherwise. Example: $changed 0 gives i of 4 or 2, while $changed 2 keeps i at 2 and Q is
        // never called.
        if (($changed & 14) == 0) {
            i = (groupComposer.Q(property) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // The content is emitted unless i & 11 equals 2 and u() is true; otherwise only A() is
        // called. Example: i of 4 gives 4 & 11 = 0, so the row is emitted, while i of 2 gives 2
        // and the outcome depends on u().
        if ((i & 11) != 2 || !groupComposer.u()) {
            if (ComposerKt.I()) {
                ComposerKt.U(1400807018, i, -1, "no.brarafen.sporing.controller.ui.parcelList.elements.card.ParcelProperty (ParcelProperty.kt:55)");
            }
            Alignment.Vertical verticalAlignment = Alignment.a.i();
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.a.m(Dp.p(8));
            groupComposer.e(693286680);
            Modifier.Companion companion = Modifier.a_5;
            MeasurePolicy rowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, groupComposer, 54);
            groupComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(groupComposer, 0);
            CompositionLocalMap localCtx = groupComposer.F();
            ComposeUiNode.Companion companion2 = ComposeUiNode.a0;
            Function0 localFactory = companion2.a();
            Function3 localMaterialized = LayoutKt.b(companion);
            if (!(groupComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            groupComposer.t();
            if (groupComposer.n()) {
                groupComposer.B(localFactory);
            } else {
                groupComposer.H();
            }
            Composer set = Updater.a(groupComposer);
            Updater.b(set, rowMeasurePolicy, companion2.c());
            Updater.b(set, localCtx, companion2.e());
            Function2 setCompositeKeyHash = companion2.b();
            if (set.n() || !Intrinsics.areEqual(set.g(), Integer.valueOf(compositeKeyHash))) {
                set.I(Integer.valueOf(compositeKeyHash));
                set.z(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            localMaterialized.invoke(SkippableUpdater.a(SkippableUpdater.b(groupComposer)), groupComposer, 0);
            groupComposer.e(2058660585);
            RowScope localRowScopeInstance = RowScope.a;
            IconKt.a(PainterResources_androidKt.d(property.getIconRes(), groupComposer, 0), null, SizeKt.p(companion, Dp.p(16)), MaterialTheme.a.a(groupComposer, MaterialTheme.b).E(), groupComposer, 440, 0);
            BodyTexts.BodyBlackText(property.getTitle(), null, null, groupComposer, 0, 6);
            // These four calls mirror, in reverse, the three e(...) calls and the t() call opened
            // for this row.
            groupComposer.N();
            groupComposer.O();
            groupComposer.N();
            groupComposer.N();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            groupComposer.A();
        }
        ScopeUpdateScope endRestartGroup = groupComposer.x();
        if (endRestartGroup != null) {
            final class ParcelPropertyRowUpdateBlock extends Lambda implements Function2 {
                ParcelPropertyRowUpdateBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object composerChanged) {
                    invoke((Composer) composer, ((Number) composerChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer it, int chg) {
                    // The restart re-enters through the public ParcelProperty, which forwards
                    // straight back here with the same property and $changed with its lowest bit
                    // set.
                    ParcelPropertiesScreen.ParcelProperty(property, it, UpdateChangedFlags.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.a(new ParcelPropertyRowUpdateBlock());
        }
    }

    /**
     * Public entry that forwards its three arguments unchanged to the private ParcelPropertyRow.
     */
    public static final void ParcelProperty(ParcelPropertyTypeData parcelPropertyTypeData, Composer composer, int i) {
        ParcelPropertyRow(parcelPropertyTypeData, composer, i);
    }
}
