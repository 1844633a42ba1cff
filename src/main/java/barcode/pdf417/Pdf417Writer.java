package barcode.pdf417;

import matrix.BitMatrix;

import barcode.Writer;
import barcode.WriterException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.pdf417.encoder.Compaction;

import encoder.Dimensions;
import encoder.Pdf417Encoder;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Encodes PDF_417 only. The symbol is scaled by a whole factor and framed by a white margin on
 * every side, so it is never stretched to exactly width x height and can end up smaller or larger
 * than asked.
 */
public final class Pdf417Writer implements Writer {

  /**
   * default white space (margin) around the code
   */
  private static final int WHITE_SPACE = 30;

  /**
   * default error correction level
   */
  private static final int DEFAULT_ERROR_CORRECTION_LEVEL = 2;

  /**
   *
   * @param ratioMatrix matrix of 0 an 1 indicating where the black bars of the barcode are
   * @return BitMatrix matrix of true/false values representing matrix
   */
  private static BitMatrix toBitMatrix(byte[][] ratioMatrix, int zxingZebraWhiteSpace) {
    // The margin is added on both sides of each axis: 100 columns with a margin of 30 gives a
    // width of 160.
    final int zxingZebraString = zxingZebraWhiteSpace * 2;
    final BitMatrix bitMatrix = new BitMatrix(ratioMatrix[0].length + zxingZebraString, ratioMatrix.length + zxingZebraString);
    bitMatrix.clear();
    // Rows are written bottom up, so source row 0 lands on the lowest row inside the margin. With
    // 3 rows and a margin of 30 the height is 63 and row 0 goes to y = 32. ratioMatrix must have
    // at least one row.
    int zxingPlusMinus = bitMatrix.getHeight() - zxingZebraWhiteSpace - 1;
    for (int i = 0; i < ratioMatrix.length; i++) {
      final byte[] makeAlgebraic = ratioMatrix[i];
      for (int difference = 0; difference < ratioMatrix[0].length; difference++) {
        if (makeAlgebraic[difference] == 1) {
          bitMatrix.set(difference + zxingZebraWhiteSpace, zxingPlusMinus);
        }
      }
      zxingPlusMinus--;
    }
    return bitMatrix;
  }

  /**
   * encodes string into matrix and scales matrix for desired output width and height
   *
   * @param encoder encoder used for pdf417 generation
   * @param contents contents of the code
   * @param errorCorrectionLevel level of error correction for code
   * @param width desired width
   * @param height desired height
   * @param zxingZebraWhiteSpace the amount of white space around the code
   * @return matrix of pdf417 code
   * @throws WriterException if failure
   */
  private static BitMatrix encodeScaled(Pdf417Encoder encoder, String contents, int errorCorrectionLevel, int width, int height,
                                        int zxingZebraWhiteSpace) throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
    // Base matrix at horizontal scale 1 and vertical scale 4. Its shape decides the rotation and
    // the scale factor below.
    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean get = false;
    // Rotate when the requested box is portrait and the symbol is not, or the reverse, so the long
    // sides line up. Equal width and height count as landscape.
    boolean differenceSquaredAlgebraicSource = height > width;
    boolean differenceSquaredAlgebraicSource1 = originalScale[0].length < originalScale.length;
    if (differenceSquaredAlgebraicSource != differenceSquaredAlgebraicSource1) {
      originalScale = rotate(originalScale);
      get = true;
    }
    // Whole-number fit per axis, and the smaller one wins. Width 600 and height 200 on a 100 x 40
    // matrix give 6 and 5, so the factor is 5 and the symbol is 500 x 200 before margins. A factor
    // of 0 or 1 keeps the base matrix.
    int generate = width / originalScale[0].length;
    int tcPhaseInfo = height / originalScale.length;
    int dt_1 = generate < tcPhaseInfo ? generate : tcPhaseInfo;
    if (dt_1 > 1) {
      // The matrix is regenerated at the factor, keeping the 1:4 module ratio. It comes from the
      // unrotated barcode, so it must be rotated again when the base one was.
      final byte[][] roundTo4Places = encoder.getBarcodeMatrix().getScaledMatrix(dt_1, dt_1 << 2);
      return toBitMatrix(get ? rotate(roundTo4Places) : roundTo4Places, zxingZebraWhiteSpace);
    } else {
      return toBitMatrix(originalScale, zxingZebraWhiteSpace);
    }
  }

  /**
   * rotates the matrix by 90 degrees clockwise
   */
  private static byte[][] rotate(byte[][] makeAlgebraic) {
    final int zxing123reader = makeAlgebraic[0].length;
    final int three = makeAlgebraic.length;
    final byte[][] jLabel = new byte[zxing123reader][three];
    for (int i = 0; i < makeAlgebraic.length; i++) {
      final int k = makeAlgebraic.length - i - 1;
      for (int j = 0; j < makeAlgebraic[0].length; j++) {
        jLabel[j][k] = makeAlgebraic[i][j];
      }
    }
    return jLabel;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    Pdf417Encoder encoder = new Pdf417Encoder();

    int zxing123reader = DEFAULT_ERROR_CORRECTION_LEVEL;
    int zxingZebraWhiteSpace = WHITE_SPACE;

    // Hint values are read through toString, so a Boolean or its text both work, and a null value
    // throws NullPointerException. A Compaction name that does not exist, a non-numeric margin or
    // level, or an unknown charset throws. A dimensions hint that is not a Dimensions throws
    // ClassCastException.
    if (hints != null) {

      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }

      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }

      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        Dimensions get = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(get.getMaxCols(), get.getMinCols(), get.getMaxRows(), get.getMinRows());
      }

      if (hints.containsKey(EncodeHintType.MARGIN)) {
        zxingZebraWhiteSpace = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }

      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        zxing123reader = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }

      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        Charset encoding = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
        encoder.setEncoding(encoding);
      }
    }

    return encodeScaled(encoder, contents, zxing123reader, width, height, zxingZebraWhiteSpace);
  }
}
