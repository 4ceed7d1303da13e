package app.snackbar;

import e8.p_2;

public final class SnackbarComposables {

    public static final SnackbarComposables instance = new SnackbarComposables();
    /**
     * These are built once when the class loads; every snackbar's dismiss button reuses
     * iconPreview.
     */
    public static p_2 snackbarPreview = w0.c_2.c(1829450235, false, SnackbarPreviewContent.instance);
    public static p_2 iconPreview = w0.c_2.c(1590181585, false, IconPreviewContent.instance);

    public final p_2 getIconPreview() {
        return iconPreview;
    }
}
