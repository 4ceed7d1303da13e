/*
 * Turns text into a BitMatrix by choosing a ZXing writer for the requested format and delegating
 * to it. A new writer is built on each call, so calls share no state. Unsupported formats and the
 * writer's checked WriterException both surface as IllegalArgumentException.
 */
package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * This object renders a barcode as a {@link BitMatrix}.
 */
public final class BarcodeWriter implements Writer {

  @Override
  public BitMatrix encode(String contents,
                                  BarcodeFormat format,
                                  int width, int height,
                                  Map hints)  {

    Writer writer;
    // Thirteen formats map to writers; any other BarcodeFormat value falls to the default branch
    // and throws before encoding starts.
    switch (format) {
      case EAN_8:
        writer = new EAN8Writer();
        break;
      case UPC_E:
        writer = new UPCEWriter();
        break;
      case EAN_13:
        writer = new EAN13Writer();
        break;
      case UPC_A:
        writer = new UPCAWriter();
        break;
      case QR_CODE:
        writer = new QRCodeWriter();
        break;
      case CODE_39:
        writer = new Code39Writer();
        break;
      case CODE_93:
        writer = new Code93Writer();
        break;
      case CODE_128:
        writer = new Code128Writer();
        break;
      case ITF:
        writer = new ITFWriter();
        break;
      case PDF_417:
        writer = new PDF417Writer();
        break;
      case CODABAR:
        writer = new CodaBarWriter();
        break;
	  case DATA_MATRIX:
		  writer = new DataMatrixWriter();
		  break;
	  case AZTEC:
		  writer = new AztecWriter();
		  break;

      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    try {
      // Contents, format, size and hints are forwarded unchanged to the chosen writer.
      return writer.encode(contents, format, width, height, hints);
    } catch (WriterException e) {
      // The cause is kept, so callers can still reach the original WriterException.
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Same as the five-argument form with hints set to null.
   */
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height){
      return encode(contents,format,width,height, null);
  }
}
