/*
 * Holds one shared, cached Compose lambda, keyed by a fixed integer, whose body is
 * ChooseTypeLambda.
 */
package ui.fallback.chooseType;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class ChooseTypeComposables {

    public static final ChooseTypeComposables INSTANCE = new ChooseTypeComposables();
    public static Function3 chooseTypeContent = ComposableLambdaKt.composableLambdaInstance(-52037849, false, ChooseTypeLambda.INSTANCE);

    public final Function3 getChooseTypeContent() {
        return chooseTypeContent;
    }
}
