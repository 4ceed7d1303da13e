/* Stand-in for ARCore/Sceneform (not served for this build, needs a camera and OpenGL): AR is reported unsupported; the scene graph is kept in memory so the code runs. */
package com.google.ar.sceneform;

import android.content.Context;
import android.view.View;

public class ArSceneView extends View {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }
}
