/*
 * Tests the barcode analyzer under Robolectric with camera frames built by hand. Frame implements
 * ImageProxy and counts its close calls, and CameraImage is a fixed-size Image with no planes.
 * Each test builds an analyzer whose listener collects reported frames and feeds it one frame. It
 * then expects nothing to be reported and the frame to be closed exactly once, whether the frame
 * holds an image without barcodes or no image at all.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.media.Image;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;

import camera.image.BaseImageInfo;
import camera.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Frames go through the scanner; only frames with barcodes reach the listener. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class BarcodeAnalyzerTest {

    private static final class Frame implements ImageProxy {
        final Image image;
        /**
         * Counts the analyzer's calls to close. Each test expects exactly 1, so a frame left open
         * fails, and so does one closed twice.
         */
        int closed;

        Frame(Image image) {
            this.image = image;
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            // No tags, timestamp 0, rotation 90 degrees and an identity matrix.
            return BaseImageInfo.create(TagBundle.emptyBundle(), 0L, 90, new Matrix());
        }

        @Override
        public int getWidth() {
            // The same 1920 by 2560 size as CameraImage, so the frame and its image agree.
            return 1920;
        }

        @Override
        public int getHeight() {
            return 2560;
        }

        @Override
        public void close() {
            closed++;
        }
    }

    private static final class CameraImage extends Image {
        @Override
        public int getFormat() {
            return 35;
        }

        @Override
        public int getWidth() {
            return 1920;
        }

        @Override
        public int getHeight() {
            return 2560;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public long getTimestamp() {
            return 0L;
        }

        @Override
        public Plane[] getPlanes() {
            // With no planes, the image carries no pixel bytes, so there is nothing in it to
            // decode as a barcode.
            return new Plane[0];
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void scannedFrameWithoutBarcodesIsClosedAndNotReported() {
        List<BarcodeFrame> reported = new ArrayList<>();
        // The listener is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(frame -> {
            reported.add((BarcodeFrame) frame);
            return Unit.INSTANCE;
        });

        Frame frame = new Frame(new CameraImage());
        analyzer.analyze(frame);

        assertTrue(reported.isEmpty());
        // The analyzer closes the frame even when it finds nothing to report.
        assertEquals(1, frame.closed);
    }

    @Test
    public void frameWithoutMediaImageIsSkipped() {
        List<BarcodeFrame> reported = new ArrayList<>();
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(frame -> {
            reported.add((BarcodeFrame) frame);
            return Unit.INSTANCE;
        });

        // getImage returns null here, which is the case of a frame without a media image.
        Frame frame = new Frame(null);
        analyzer.analyze(frame);

        assertTrue(reported.isEmpty());
        assertEquals(1, frame.closed);
    }
}
