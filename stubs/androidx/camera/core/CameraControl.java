/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.core;

import camera.image.TorchControl;

/** Control of the bound camera; the app's TorchControl is the part it uses. */
public interface CameraControl extends TorchControl {
}
