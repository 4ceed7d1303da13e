package barcode;

import java.util.Map;

import aztec.AztecWriter;
import datamatrix.DataMatrixWriter;
import linear.CodabarWriter;
import linear.Code128Writer;
import linear.Code39Writer;
import linear.Code93Writer;
import linear.Ean13Writer;
import linear.Ean8Writer;
import linear.ItfWriter;
import linear.UpcAWriter;
import linear.UpcEWriter;
import matrix.BarcodeMatrix;
import pdf417.Pdf417Writer;
import qrcode.QrCodeWriter;

/**
 * This object renders a barcode as a {@link BarcodeMatrix}.
 */
public final class BarcodeWriter implements ParcelBodyIllustration {

  @Override
  public BarcodeMatrix encode(String contents,
                                  BarcodeFormat format,
                                  int width, int height,
                                  Map hints)  {

    ParcelBodyIllustration writer;
    // A new writer is created on every call, so no state carries over between encodes. A null
    // format throws NullPointerException here.
    switch (format) {
      case EAN_8:
        writer = new Ean8Writer();
        break;
      case UPC_E:
        writer = new UpcEWriter();
        break;
      case EAN_13:
        writer = new Ean13Writer();
        break;
      case UPC_A:
        writer = new UpcAWriter();
        break;
      case QR_CODE:
        writer = new QrCodeWriter();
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
        writer = new ItfWriter();
        break;
      case PDF_417:
        writer = new Pdf417Writer();
        break;
      case CODABAR:
        writer = new CodabarWriter();
        break;
	  case DATA_MATRIX:
		  writer = new DataMatrixWriter();
		  break;
	  case AZTEC:
		  writer = new AztecWriter();
		  break;

      // A format without a case here is rejected rather than handed to another writer.
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // Every argument, including format and hints, reaches the chosen writer unchanged.
    return writer.encode(contents, format, width, height, hints);
  }

  /**
   * Same as encode with a null hints map.
   */
  public BarcodeMatrix encodeDefault(String contents, BarcodeFormat format, int width, int height){
      return encode(contents,format,width,height, null);
  }
}
