/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds use cases to a lifecycle. There is no camera here: binding succeeds, the torch stays off
 * and no frame reaches a preview or an analyzer until a test shows the camera a barcode.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        CameraControl control = enable -> Futures.immediateFuture(null);
        return () -> control;
    }

    public void unbindAll() {
        bound.clear();
    }

    /**
     * Test-only: the camera is pointed at a Code 128 label with this value. Each bound preview
     * starts streaming and each bound analysis gets one frame with the label in its middle,
     * analysed on the caller's thread.
     */
    public static void showBarcode(String value) {
        for (UseCase useCase : new ArrayList<>(INSTANCE.bound)) {
            if (useCase instanceof Preview) ((Preview) useCase).show();
        }
        for (UseCase useCase : new ArrayList<>(INSTANCE.bound)) {
            if (useCase instanceof ImageAnalysis) ((ImageAnalysis) useCase).show(value);
        }
    }
}
