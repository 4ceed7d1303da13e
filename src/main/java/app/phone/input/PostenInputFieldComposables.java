package app.phone.input;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each lambda is built once at class load around its singleton body, and the key passed to
 * ComposableLambdaKt.c matches the U() key inside that body. The fields are not final, so assigning one
 * changes what the getters return.
 */
public final class PostenInputFieldComposables {
    public static final PostenInputFieldComposables instance = new PostenInputFieldComposables();
    public static Function2 labelInputLambda = ComposableLambdaKt.c(1764743323, false, PostenInputLabelComposable.instance);
    public static Function3 placeholderLambda = ComposableLambdaKt.c(466111373, false, PostenInputPlaceholderComposable.instance);
    public static Function2 clearIconLambda = ComposableLambdaKt.c(-966103428, false, PostenInputClearIconComposable.instance);
    public static Function2 errorIconLambda = ComposableLambdaKt.c(1643527970, false, PostenInputErrorIconComposable.instance);

    public final Function3 getPlaceholderLambda() {
        return placeholderLambda;
    }

    public final Function2 getClearIconLambda() {
        return clearIconLambda;
    }

    public final Function2 getErrorIconLambda() {
        return errorIconLambda;
    }
}
