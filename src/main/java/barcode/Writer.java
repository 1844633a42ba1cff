package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * The main interface for creating and writing 1 and 2 dimensional barcodes.
 *
 */
public interface Writer {

    /**
     *
     * Encode a barcode with the specified settings.
     *
     * @param contents The contents to encode in the barcode
     * @param format The barcode format to generate
     * @param width The preferred width in pixels
     * @param height The preferred height in pixels
     * @param hints Additional parameters to supply to the encoder
     * @return {@link BitMatrix} representing the encoded barcode.
     * @throws WriterException if everything goes wrong
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                        Map<EncodeHintType, ?> hints)
            throws WriterException;

}
