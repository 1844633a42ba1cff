/*
 * Turns a string into a scaled Aztec barcode bitmap. encode reads the charset, error-correction
 * percent and layer count from the hints, falling back to ISO-8859-1, 33 and 0. encodeMatrix
 * rejects every format except AZTEC and passes the string's bytes to Encoder. renderMatrix then
 * scales the symbol's modules up by a whole-number factor and centres them in the requested size.
 */
package app.barcode;

import aztec.AztecCode;
import aztec.Encoder;

import barcode.Writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import common.BitMatrix;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {
   private static BitMatrix encodeMatrix(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
      if (format == BarcodeFormat.AZTEC) {
         AztecCode code = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
         return renderMatrix(code, width, height);
      } else {
         StringBuilder message = new StringBuilder();
         message.append("Can only encode AZTEC, but got ");
         message.append(format);
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Example: a 15x15 symbol drawn at 100x50 gives a 100x50 output with multiple = min(100/15,
    * 50/15) = min(6, 3) = 3, leftPadding = (100-45)/2 = 27 and topPadding = (50-45)/2 = 2. A
    * requested size smaller than the symbol is raised to the symbol size, so multiple is at least
    * 1.
    */
   private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
      BitMatrix input = code.getMatrix();
      if (input != null) {
         int inputWidth = input.getWidth();
         int inputHeight = input.getHeight();
         int outputWidth = Math.max(width, inputWidth);
         int outputHeight = Math.max(height, inputHeight);
         // Integer division rounds down, so the scaled symbol always fits and any leftover pixels
         // become padding.
         int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
         int leftPadding = (outputWidth - inputWidth * multiple) / 2;
         int topPadding = (outputHeight - inputHeight * multiple) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);

         for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
               if (input.get(inputX, inputY)) {
                  output.setRegion(outputX, outputY, multiple, multiple);
               }
            }
         }

         return output;
      } else {
         // A code without a matrix cannot be rendered, so it fails instead of returning an empty
         // bitmap.
         throw new IllegalStateException();
      }
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
      Charset charset = StandardCharsets.ISO_8859_1;
      int eccPercent = 33;
      int layers;
      if (hints != null) {
         EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
         if (hints.containsKey(charsetHint)) {
            // Hint values go through toString, so a Charset object or a charset name both work;
            // Charset.forName throws for an unknown name.
            charset = Charset.forName(hints.get(charsetHint).toString());
         }

         EncodeHintType eccHint = EncodeHintType.ERROR_CORRECTION;
         if (hints.containsKey(eccHint)) {
            // A non-numeric hint value makes Integer.parseInt throw NumberFormatException.
            eccPercent = Integer.parseInt(hints.get(eccHint).toString());
         }

         EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
         if (hints.containsKey(layersHint)) {
            layers = Integer.parseInt(hints.get(layersHint).toString());
         } else {
            layers = 0;
         }
      } else {
         eccPercent = 33;
         layers = 0;
      }

      return encodeMatrix(contents, format, width, height, charset, eccPercent, layers);
   }
}
