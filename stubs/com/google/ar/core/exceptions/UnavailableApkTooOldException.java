/* Stand-in for ARCore/Sceneform (not served for this build, needs a camera and OpenGL): AR is reported unsupported; the scene graph is kept in memory so the code runs. */
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends UnavailableException {
}
