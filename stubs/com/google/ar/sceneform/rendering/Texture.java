/* Stand-in for ARCore/Sceneform (not served for this build, needs a camera and OpenGL): AR is reported unsupported; the scene graph is kept in memory so the code runs. */
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public class Texture {
    private final int sourceResId;

    Texture(int sourceResId) {
        this.sourceResId = sourceResId;
    }

    public int getSourceResId() {
        return sourceResId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int resId;

        public Builder setSource(Context context, int resId) {
            this.resId = resId;
            return this;
        }

        public CompletableFuture<Texture> build() {
            return CompletableFuture.completedFuture(new Texture(resId));
        }
    }
}
