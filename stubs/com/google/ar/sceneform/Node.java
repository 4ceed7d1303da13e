/* Stand-in for ARCore/Sceneform (not served for this build, needs a camera and OpenGL): AR is reported unsupported; the scene graph is kept in memory so the code runs. */
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;

    public void setParent(NodeParent newParent) {
        if (parent != null) {
            parent.removeChildNode(this);
        }
        parent = newParent;
        if (newParent != null) {
            newParent.addChildNode(this);
        }
    }

    public NodeParent getParent() {
        return parent;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }
}
