/*
 * Checks BarcodeWriter.encode on a CODE_128 and a QR_CODE input, including the matrix sizes, and
 * checks that a format without an encoder and non-digit EAN-13 input both throw.
 */
package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;

/** The app's barcode writer picks the encoder for each format. */
public class BarcodeWriterTest {

    @Test
    public void encodesParcelNumbersAndQrCodes() {
        BarcodeWriter writer = new BarcodeWriter();
        // The matrix comes back at exactly the requested 300 by 80, whatever the natural width of
        // the code.
        BitMatrix code128 = writer.encode("70712345678901234", BarcodeFormat.CODE_128, 300, 80);
        assertEquals(300, code128.getWidth());
        assertEquals(80, code128.getHeight());
        // A bar must be set in the middle of row 40, and two neighbouring columns are checked
        // because the exact centre may fall in a gap between bars.
        assertTrue(code128.get(code128.getWidth() / 2, 40) || code128.get(code128.getWidth() / 2 + 1, 40));

        // The QR matrix also takes the width it was asked for, 120.
        BitMatrix qr = writer.encode("https://example.org", BarcodeFormat.QR_CODE, 120, 120);
        assertEquals(120, qr.getWidth());
    }

    @Test
    public void formatsWithoutEncoderAndBadInputAreRejected() {
        BarcodeWriter writer = new BarcodeWriter();
        // MAXICODE has no encoder in the writer, so encode throws IllegalArgumentException instead
        // of returning a matrix.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("x", BarcodeFormat.MAXICODE, 10, 10));
        // EAN-13 takes digits only.
        assertThrows(IllegalArgumentException.class, () -> writer.encode("abc", BarcodeFormat.EAN_13, 100, 50));
    }
}
