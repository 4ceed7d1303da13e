/*
 * Draws the option sheet for one parcel, with one row per option that
 * UserCustomizableParcelOption.Companion.getOptions returns for three priorities, each row made of
 * a localized title and a 24 dp icon. The rows go to BottomSheetContentKt.listContent, which
 * reports a click as a row index. That index is mapped back to an option by matching the displayed
 * title against every option's title, and the match goes to onOptionClicked. Dismissal is handed
 * to BottomSheet through onDismiss, and a null parcel leaves the sheet body empty.
 */
package dalraBex;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Modifier;

import app.bottomsheet.BottomSheetContentKt;
import app.bottomsheet.BottomSheetContentOption;
import app.bottomsheet.BottomSheet;
import app.bottomsheet.BottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.material3.IconKt;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOption;
import no.brarafen.sporing.controller.model.parcel.UserCustomizableParcelOptionPriority;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Dp;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class UserCustomizableParcelOptionBottomSheetKt {
    /**
     * parcel may be null, while the other three arguments are checked and must be non-null.
     */
    public static final void UserCustomizableParcelOptionBottomSheet(final BottomSheetState state,
                                                                     final Function1 onOptionClicked,
                                                                     final Function0 onDismiss,
                                                                     final Parcel parcel,
                                                                     Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onOptionClicked, "onOptionClicked");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        // The whole body forms one restartable group, which is rerun with the same arguments
        // through the block registered at the end.
        Composer restartComposer = composer.r(707385556);
        if (ComposerKt.I())
            ComposerKt.U(707385556, i, -1, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableParcelOptionBottomSheet (UserCustomizableParcelOptionBottomSheet.kt:27)");

        // onDismiss goes to BottomSheet unchanged; the lambda builds the sheet's column content.
        BottomSheet.BottomSheet(state, onDismiss, ComposableLambdaKt.composableLambda(restartComposer, 861519755, true, new Function3() {

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                this.invoke((androidx.compose.foundation.layout.ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.foundation.layout.ColumnScope BottomSheet, Composer composer, int i2) {
                Intrinsics.checkNotNullParameter(BottomSheet, "$this$BottomSheet");
                if ((i2 & 81) == 16 && composer.u()) {
                    composer.A();
                } else {
                    if (ComposerKt.I()) {
                        ComposerKt.U(861519755, i2, -1, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableParcelOptionBottomSheet.<anonymous> (UserCustomizableParcelOptionBottomSheet.kt:30)");
                    }
                    // No parcel means no rows and no title list: the content ends here and only
                    // the empty sheet frame remains.
                    Parcel currentParcel = parcel;
                    if (currentParcel == null) {
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                        }
                        return;
                    }
                    // The context is needed both to resolve row titles now and to resolve option
                    // titles again when a row is clicked.
                    Context context = composer.o(AndroidCompositionLocals_androidKt.getLocalContext());
                    // All three priority groups are requested in this order, so the sheet lists
                    // every option that getOptions returns for any of them.
                    Iterable<UserCustomizableParcelOption> options = UserCustomizableParcelOption.Companion.getOptions(currentParcel, new UserCustomizableParcelOptionPriority[]{UserCustomizableParcelOptionPriority.PRIMARY, UserCustomizableParcelOptionPriority.OVERFLOW_TOP, UserCustomizableParcelOptionPriority.OVERFLOW_BOTTOM});
                    // The list is sized from the options when their count is known, and from 10
                    // otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                    final Iterator<UserCustomizableParcelOption> it = options.iterator();
                    while (it.hasNext()) {
                        UserCustomizableParcelOption next = it.next();
                        // The resolved string becomes the row's title, and that title is what the
                        // click handler later matches on.
                        String string = context.getString(next.getTitleRes());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(composer, -776264540, true, new Function2() {

                            @Override
                            public Object invoke(Object p1, Object p2) {
                                this.invoke((Composer) p1, ((Number) p2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer2, int i3) {
                                if ((i3 & 11) == 2 && composer2.u()) {
                                    composer2.A();
                                } else {
                                    if (ComposerKt.I()) {
                                        ComposerKt.U(-776264540, i3, -1, "no.brarafen.sporing.controller.ui.controller.dalraBex.UserCustomizableParcelOptionBottomSheet.<anonymous>.<anonymous>.<anonymous> (UserCustomizableParcelOptionBottomSheet.kt:37)");
                                    }
                                    // The icon's painter is resolved from the option's icon
                                    // resource when the row is drawn, not when the list is built.
                                    IconKt.a(PainterResources_androidKt.painterResource(next.getIconRes(), composer2, 0), (String) null, SizeKt.t(Modifier.Companion, Dp.p(24)), 0L, composer2, 440, 8);
                                    if (ComposerKt.I()) {
                                        ComposerKt.T();
                                    }
                                }
                            }
                        });
                        // Each option yields exactly one row, in the order the iterator returns
                        // them, so row indexes line up with the options list.
                        arrayList.add(new BottomSheetContentOption(string, composableLambda, null, null, 12, null));
                    }
                    // The row list, a header string from a fixed resource id and the index
                    // callback are passed to listContent.
                    BottomSheetContentKt.listContent(arrayList, StringResources_androidKt.stringResource(2131820562, composer, 6), new Function1() {

                        @Override
                        public Object invoke(Object p1) {
                            this.invoke(((Number) p1).intValue());
                            return Unit.INSTANCE;

                        }

                        // Maps the clicked row back to its option by comparing the displayed titles
                        public final void invoke(int index) {
                            Object content;
                            // Scans every entry in declaration order rather than the shown
                            // options, and takes the first whose localized title equals the row's
                            // title; if two options shared a title string, the one declared
                            // earlier would be chosen for either row.
                            Iterator it2 = UserCustomizableParcelOption.getEntries().iterator();
                            while (true) {
                                content = null;
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object next2 = it2.next();
                                // The index must be a valid position in the row list, because a
                                // get outside it throws.
                                if (Intrinsics.areEqual(context.getString(((UserCustomizableParcelOption) next2).getTitleRes()), ((BottomSheetContentOption) arrayList.get(index)).getTitle())) {
                                    content = next2;
                                    break;
                                }
                            }
                            UserCustomizableParcelOption option = (UserCustomizableParcelOption) content;
                            // A row whose title matches no entry is ignored, so onOptionClicked is
                            // never called with null.
                            if (option == null) {
                                return;
                            }
                            onOptionClicked.invoke(option);
                        }
                    }, composer, 8);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
        }), restartComposer, (i >> 3 & 112) | 392, 0);

        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // Registers a block that reruns this function with the same state, callbacks and parcel
        // whenever the group must recompose.
        ScopeUpdateScope scopeUpdateScope = restartComposer.x();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.a(new Function2() {

                @Override
                public Object invoke(Object p1, Object p2) {
                    this.invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    UserCustomizableParcelOptionBottomSheetKt.UserCustomizableParcelOptionBottomSheet(state, onOptionClicked, onDismiss, parcel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
