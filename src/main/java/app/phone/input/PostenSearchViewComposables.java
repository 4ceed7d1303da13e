/*
 * Builds both search-view lambdas once at class load around their singleton bodies, keyed as in
 * their U() calls; only iconLambda has a getter, searchFieldLambda is read through its public
 * static field.
 */
package app.phone.input;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PostenSearchViewComposables {
    public static final PostenSearchViewComposables instance = new PostenSearchViewComposables();
    public static Function2 searchFieldLambda = ComposableLambdaKt.c(1858215287, false, PostenSearchFieldComposable.instance);
    public static Function2 iconLambda = ComposableLambdaKt.c(-1426520265, false, PostenSearchIconComposable.instance);

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
