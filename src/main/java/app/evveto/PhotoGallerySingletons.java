/*
 * Wraps PhotoGalleryLambda.INSTANCE once, at class initialisation, with composableLambdaInstance
 * under key -1249178368, so every caller of getPhotoGalleryLambda shares that one Function2.
 */
package app.evveto;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class PhotoGallerySingletons {
    public static final PhotoGallerySingletons INSTANCE = new PhotoGallerySingletons();
    public static Function2 photoGalleryLambda = ComposableLambdaKt.composableLambdaInstance(-1249178368, false, PhotoGalleryLambda.INSTANCE);

    public final Function2 getPhotoGalleryLambda() {
        return photoGalleryLambda;
    }
}
