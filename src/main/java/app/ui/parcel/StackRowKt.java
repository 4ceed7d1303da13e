/*
 * Lays out the items emitted by content in one row, where each item starts after the previous
 * one's start by that previous item's C0() scaled by (1 - overlap). StackRow builds a measure
 * lambda or reuses the object from g(), passes it to g0_2.a, and registers a Restart through x().
 * The lambda subcomposes content under the key "content" and measures every item with the incoming
 * constraints. It then computes x offsets and hands placement to StackRowLayoutLambda.
 */
package app.ui.parcel;

import kotlin.Unit;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import T0.g0_2;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import o0.F0_2;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class StackRowKt {
    /**
     * overlap's field is bits 1-3 of dirty and content's is bits 4-6.
     */
    public static final void StackRow(final float overlap, final kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, final int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        androidx.compose.runtime.Composer compositionContext = composer.r(249739311);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= compositionContext.h(overlap) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= compositionContext.l(content) ? 32 : 16;
        }
        // 91 keeps bit 0 and the lowest and highest bit of both fields, and 18 is 2 in each field.
        // So the body is skipped only when bit 0 is clear, neither field reads 4 and u() is true.
        if ((dirty & 91) == 18 && compositionContext.u()) {
            compositionContext.A();
        } else {
            if (o0.o_2.I()) {
                o0.o_2.U(249739311, dirty, -1, "com.example.tracking.controller.ui.shared.StackRow (StackRow.kt:40)");
            }
            compositionContext.e(1003678236);
            Object g = compositionContext.g();
            // A new lambda is built when either field reads 4, or when g() returns what
            // Composer.a.a() returns; otherwise the object from g(), which already captures
            // overlap and content, is reused. The non-short-circuit | evaluates both field tests.
            if ((((dirty & 112) == 32) | ((dirty & 14) == 4)) || g == androidx.compose.runtime.Composer.a.a()) {
                final class StackMeasurePolicy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                    StackMeasurePolicy() {
                        super(2);
                    }

                    public final MeasureResult measure(SubcomposeMeasureScope $this$SubcomposeLayout, long constraints) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$SubcomposeLayout, "$this$SubcomposeLayout");
                        // Every Measurable from the "content" slot is measured with the same
                        // constraints, so items do not shrink to make room for one another.
                        Iterable<Measurable> iterable = (Iterable) $this$SubcomposeLayout.H0("content", content);
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (Measurable measurable : iterable) {
                            arrayList.add(measurable.G(constraints));
                        }
                        Iterator it = arrayList.iterator();
                        // When there are no items, the code falls through to the
                        // NoSuchElementException below, so content must emit at least one item.
                        if (it.hasNext()) {
                            int maxHeight = ((Placeable) it.next()).q0();
                            while (it.hasNext()) {
                                int height = ((Placeable) it.next()).q0();
                                if (maxHeight < height) {
                                    maxHeight = height;
                                }
                            }
                            float fraction = overlap;
                            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it2 = arrayList.iterator();
                            // Worked example: three items with C0() of 40 and overlap 0.25 get
                            // offsets 0, 30 and 60, leaving offsetX at 90. The total is then 90 +
                            // 40 * 0.25 = 100, which equals 60 + 40, the far edge of the last
                            // item.
                            float offsetX = 0.0f;
                            // Each item starts after the previous one, shifted by its width scaled by (1 - overlap)
                            while (it2.hasNext()) {
                                arrayList2.add(Float.valueOf(offsetX));
                                offsetX += ((Placeable) it2.next()).C0() * (1 - fraction);
                            }
                            // The (int) cast truncates toward zero. The largest q0() is the second
                            // argument, and the placement lambda gets the placeables and offsets
                            // in matching order.
                            return MeasureScope.r1($this$SubcomposeLayout, (int) (offsetX + (((Placeable) kotlin.collections.CollectionsKt.last(arrayList)).C0() * overlap)), maxHeight, null, new StackRowLayoutLambda(arrayList, arrayList2), 4, null);
                        }
                        throw new NoSuchElementException();
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        return measure((SubcomposeMeasureScope) obj, ((androidx.compose.ui.unit.Constraints) obj2).t());
                    }
                }
                g = new StackMeasurePolicy();
                compositionContext.I(g);
            }
            compositionContext.N();
            g0_2.a(null, (kotlin.jvm.functions.Function2) g, compositionContext, 0, 1);
            if (o0.o_2.I()) {
                o0.o_2.T();
            }
        }
        ScopeUpdateScope scopeUpdateScope = compositionContext.x();
        if (scopeUpdateScope == null) {
            return;
        }
        final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            Restart() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer2, int ignored) {
                StackRowKt.StackRow(overlap, content, composer2, F0_2.a(changed | 1));
            }
        }
        scopeUpdateScope.a(new Restart());
    }
}
