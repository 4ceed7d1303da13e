/*
 * Holds two composable lambdas built once at class load, each keyed to match the key its body
 * reports; getIconPreview supplies the dismiss icon to ScaffoldContent.
 */
package app.snackbar;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SnackbarComposables {

    public static final SnackbarComposables instance = new SnackbarComposables();
    public static Function2 snackbarPreview = ComposableLambdaKt.c(1829450235, false, SnackbarPreviewContent.instance);
    public static Function2 iconPreview = ComposableLambdaKt.c(1590181585, false, IconPreviewContent.instance);

    public final Function2 getIconPreview() {
        return iconPreview;
    }
}
