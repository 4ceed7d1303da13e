// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode), which needs Play services'
// on-device models. A frame of the stand-in camera (androidx.camera.core.CameraFrame) holds no pixels: it
// says which label it shows, and the scanner reports it when CODE_128 is asked for. A preview frame given
// as NV21 bytes is read for real: its luminance plane (the first width*height bytes) is decoded with
// zxing, the app's barcode library, for the formats asked, and the code found is reported with zxing's
// result points as its corners and their bounds as its box (a one-dimensional code gives two points, on
// the row it was read along). Any other image, or a frame without a code, gives an empty list.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.camera.core.CameraFrame;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanner implements Closeable {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(InputImage image) {
        if (image.getMediaImage() instanceof CameraFrame.Picture && (options.getFormats() & Barcode.FORMAT_CODE_128) != 0) {
            CameraFrame.Picture picture = (CameraFrame.Picture) image.getMediaImage();
            Rect box = picture.box;
            Point[] corners = {new Point(box.left, box.top), new Point(box.right, box.top), new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
            return Tasks.forResult(Collections.singletonList(new Barcode(Barcode.FORMAT_CODE_128, picture.code,
                    picture.code.getBytes(StandardCharsets.US_ASCII), corners, new Rect(box))));
        }
        if (image.getByteBuffer() != null && image.getFormat() == InputImage.IMAGE_FORMAT_NV21) {
            return Tasks.forResult(decodeLuminance(image.getByteBuffer().array(), image.getWidth(), image.getHeight()));
        }
        return Tasks.forResult(Collections.<Barcode>emptyList());
    }

    private List<Barcode> decodeLuminance(byte[] nv21, int width, int height) {
        List<BarcodeFormat> formats = new ArrayList<>();
        if ((options.getFormats() & Barcode.FORMAT_CODE_128) != 0) formats.add(BarcodeFormat.CODE_128);
        if ((options.getFormats() & Barcode.FORMAT_CODE_39) != 0) formats.add(BarcodeFormat.CODE_39);
        if (formats.isEmpty()) return Collections.emptyList();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false))), hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        int format = result.getBarcodeFormat() == BarcodeFormat.CODE_128 ? Barcode.FORMAT_CODE_128 : Barcode.FORMAT_CODE_39;
        ResultPoint[] points = result.getResultPoints();
        Point[] corners = new Point[points.length];
        Rect box = null;
        for (int i = 0; i < points.length; i++) {
            corners[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
            if (box == null) box = new Rect(corners[i].x, corners[i].y, corners[i].x, corners[i].y);
            box.set(Math.min(box.left, corners[i].x), Math.min(box.top, corners[i].y), Math.max(box.right, corners[i].x), Math.max(box.bottom, corners[i].y));
        }
        String value = result.getText();
        return Collections.singletonList(new Barcode(format, value, value.getBytes(StandardCharsets.US_ASCII), corners, box));
    }

    @Override
    public void close() {
    }
}
