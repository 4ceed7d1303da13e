/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** Frame analysis. The analyzer is kept; a frame reaches it only when a test shows the camera a barcode. */
public final class ImageAnalysis extends UseCase {
    private final Size targetResolution;
    private Analyzer analyzer;

    private ImageAnalysis(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        analyzer = null;
    }

    /** Hands the analyzer one frame of the target resolution showing the code (see ProcessCameraProvider.showBarcode). */
    public void show(String code) {
        if (analyzer != null) analyzer.analyze(new CameraFrame(targetResolution != null ? targetResolution : new Size(480, 640), code));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private Size targetResolution;

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution);
        }
    }
}
