/*
 * Holds two shared Function3 values, each built once in the static initializer by passing a fixed
 * key and one of the two SelectReceivedParcel lambda singletons to ComposableLambdaKt.c. The
 * instance getters just return those static fields.
 */
package app.dorrelin.bottomsheet;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Singleton composable lambdas used by the select-received-parcel bottom sheet.
public final class DorreLinComposables {
    public static final DorreLinComposables Instance = new DorreLinComposables();

    public static Function3 sheetItemLambda;
    public static Function3 titleLambda;

    static {
        sheetItemLambda = ComposableLambdaKt.c(871565205, false, SelectReceivedParcelLambda1.instance);
        titleLambda = ComposableLambdaKt.c(32600775, false, SelectReceivedParcelLambda2.instance);
    }

    public final Function3 getSheetItemLambda() {
        return sheetItemLambda;
    }

    public final Function3 getTitleLambda() {
        return titleLambda;
    }
}
