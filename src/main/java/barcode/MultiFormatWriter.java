/*
 * Encodes barcode content by picking a format-specific writer for the requested BarcodeFormat and
 * passing every argument on to it unchanged. A new writer is created on each call, so nothing is
 * shared between calls. Formats with no case here fail with IllegalArgumentException before any
 * encoding starts.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import app.barcode.AztecWriter;
import com.google.zxing.common.BitMatrix;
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
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * This is a factory class which finds the appropriate Writer subclass for the BarcodeFormat
 * requested and encodes the barcode with the supplied contents.
 *
 */
public final class MultiFormatWriter implements Writer {

    @Override
    public BitMatrix encode(String contents,
                                         BarcodeFormat format,
                                         int width,
                                         int height,
                                         Map<EncodeHintType,?> hints) throws WriterException {

        Writer writer;
        // Switching on a null format throws NullPointerException, as Java does for any enum
        // switch.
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
            case DATA_MATRIX:
                writer = new DataMatrixWriter();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case CODABAR:
                writer = new CodaBarWriter();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case PDF_417:
                writer = new PDF417Writer();
                break;
            // AZTEC is the one case that uses a writer from the app's own package rather than from
            // the ZXing library.
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Reached by any BarcodeFormat without a case above, for example MAXICODE or RSS_14.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // Format, size and hints are forwarded as given; any size checks or WriterException come
        // from the chosen writer.
        return writer.encode(contents, format, width, height, hints);
    }

}
