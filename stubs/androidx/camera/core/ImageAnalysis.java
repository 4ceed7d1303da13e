/* Stand-in for CameraX (androidx.camera), which is not served and needs a camera: only the types and members the app calls. */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** Frame analysis. Without a camera no frame arrives, so the analyzer is kept but never called. */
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
