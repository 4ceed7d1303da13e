package app.barcode;

import kotlin.Unit;

import android.media.Image;

import androidx.camera.core.o_2;

import app.format.AppLogger;

import kotlin.jvm.functions.Function1;

import f8.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i7.c_2;

import java.util.Collection;
import java.util.List;

/**
 * Scans each camera frame for barcodes and reports only frames where at least one was found.
 */
public final class BarcodeAnalyzer implements androidx.camera.core.f_2.a_2 {

    private final Function1 listener;

    private final i7.a_2 scanner;

    private final J4.g_2 failureListener;

    public BarcodeAnalyzer(Function1 listener) {
        Intrinsics.f(listener, "listener");
        this.listener = listener;
        i7.a_2 client = c_2.a(new i7.b_2.a_2().b(1, 2).a());
        Intrinsics.e(client, "getClient(...)");
        scanner = client;
        // A failure is only logged. The frame is still closed by the completion handler.
        failureListener = e -> logFailure(e);
    }

    public static final Function1 getListener(BarcodeAnalyzer analyzer) {
        return analyzer.listener;
    }

    private static final void invokeCallback(Function1 callback, Object result) {
        Intrinsics.f(callback, "$tmp0");
        callback.invoke(result);
    }

    private static final void closeImage(o_2 imageProxy, J4.l_2 task) {
        Intrinsics.f(imageProxy, "$imageProxy");
        Intrinsics.f(task, "it");
        imageProxy.close();
    }

    private static final void logFailure(Exception exception) {
        Intrinsics.f(exception, "exception");
        AppLogger.INSTANCE.error("Analysing frame failed", exception);
    }

    @Override
    public void b(o_2 imageProxy) {
        Intrinsics.f(imageProxy, "imageProxy");
        Image mediaImage = imageProxy.c1();
        // Frames with no media image are not scanned, and no listener is called for them.
        if (mediaImage != null) {
            n7.a_2 image = n7.a_2.a(mediaImage, imageProxy.M0().d());
            Intrinsics.e(image, "fromMediaImage(...)");
            J4.l_2 task = scanner.C(image);
            final class BarcodesCallback extends Lambda implements Function1 {

                BarcodesCallback() {
                    super(1);
                }

                public final void onBarcodes(List barcodes) {
                    Intrinsics.c(barcodes);
                    // Empty results are dropped, so the listener never receives an empty barcode
                    // list.
                    if (!((Collection) barcodes).isEmpty()) {
                        // The image in BarcodeFrame is the same proxy that closeImage closes when
                        // the task completes. A listener must not keep it for use after that.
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
            task.f(result -> invokeCallback(onBarcodes, result))
                    .d(failureListener)
                    .b(completed -> closeImage(imageProxy, completed));
        }
    }
}
