/*
 * Feeds camera frames to an ML Kit barcode scanner and hands each frame that yields at least one
 * barcode to a caller-supplied function, wrapped as a BarcodeFrame. analyze converts the frame
 * using its rotation and starts an asynchronous scan. It then chains three listeners on the task:
 * results go to an inner callback that drops empty lists, failures are logged, and completion
 * closes the frame. The scanner and the failure listener are built once in the constructor and
 * shared by every frame.
 */
package app.barcode;

import kotlin.Unit;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.format.AppLogger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collection;
import java.util.List;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    /**
     * Receives a BarcodeFrame for each frame whose scan returns a non-empty list; it is called
     * from the task's success listener.
     */
    private final Function1 listener;

    private final BarcodeScanner scanner;

    private final OnFailureListener failureListener;

    public BarcodeAnalyzer(Function1 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The client only looks for the two formats given here, so frames holding only other kinds
        // of code produce empty lists and never reach the listener.
        BarcodeScanner client = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(1, 2).build());
        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
        scanner = client;
        failureListener = e -> logFailure(e);
    }

    /**
     * Static accessor that the inner callback in analyze uses to reach the listener of the
     * enclosing analyzer.
     */
    public static final Function1 getListener(BarcodeAnalyzer analyzer) {
        return analyzer.listener;
    }

    private static final void invokeCallback(Function1 callback, Object result) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(result);
    }

    private static final void closeImage(ImageProxy imageProxy, Task task) {
        Intrinsics.checkNotNullParameter(imageProxy, "$imageProxy");
        Intrinsics.checkNotNullParameter(task, "it");
        imageProxy.close();
    }

    private static final void logFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        AppLogger.logError("Analysing frame failed", exception);
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        Intrinsics.checkNotNullParameter(imageProxy, "imageProxy");
        Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            Intrinsics.checkNotNullExpressionValue(image, "fromMediaImage(...)");
            Task task = scanner.process(image);
            final class BarcodesCallback extends Lambda implements Function1 {

                BarcodesCallback() {
                    super(1);
                }

                public final void onBarcodes(List barcodes) {
                    Intrinsics.checkNotNull(barcodes);
                    if (!((Collection) barcodes).isEmpty()) {
                        // The frame handed on is the same proxy that the completion listener
                        // closes, so its usable life ends with the scan task.
                        BarcodeAnalyzer.getListener(BarcodeAnalyzer.this).invoke(new BarcodeFrame(imageProxy, barcodes));
                    }
                }

                @Override
                public Object invoke(Object result) {
                    onBarcodes((List) result);
                    return Unit.INSTANCE;
                }
            }
            Function1 onBarcodes = new BarcodesCallback();
            // The frame is closed once scanning completes, whether it succeeded or failed
            task.addOnSuccessListener(result -> invokeCallback(onBarcodes, result))
                    .addOnFailureListener(failureListener)
                    .addOnCompleteListener(completed -> closeImage(imageProxy, completed));
        } else {
            // A frame without an underlying image is closed at once, because CameraX does not
            // deliver further frames while a proxy stays open.
            imageProxy.close();
        }
    }
}
