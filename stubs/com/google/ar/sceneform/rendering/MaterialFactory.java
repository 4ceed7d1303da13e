/* Stand-in for ARCore/Sceneform (not served for this build, needs a camera and OpenGL): AR is reported unsupported; the scene graph is kept in memory so the code runs. */
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {
    }

    public static CompletableFuture<Material> makeOpaqueWithTexture(Context context, Texture texture) {
        return CompletableFuture.completedFuture(new Material(texture));
    }
}
