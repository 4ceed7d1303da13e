/* Stand-in for ARCore/Sceneform (not served for this build, needs a camera and OpenGL): AR is reported unsupported; the scene graph is kept in memory so the code runs. */
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {
    }

    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(size, center, material);
    }
}
