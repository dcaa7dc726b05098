/*
 * Finds and decodes an Aztec symbol in a binarized image using ZXing's Detector and Decoder. It
 * reads the symbol as normal first and tries it as a mirror image only if that fails. The corner
 * points of the successful attempt go to an optional callback taken from the hints. They are then
 * packed with the decoded text, raw bytes and bit count into a Result tagged AZTEC. Byte segments
 * and the error-correction level are added as metadata only when the decoder supplies them.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.BinaryBitmap;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Aztec codes in an image.
 *
 */
public final class AztecReader implements Reader {

  /**
   * Locates and decodes an Aztec code in an image.
   *
   * @return a Result representing the content encoded by the Aztec code
   * @throws NotFoundException if an Aztec code cannot be found
   * @throws FormatException if an Aztec code cannot be decoded
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, FormatException {

    // Exceptions from the first attempt are kept instead of thrown, so the mirrored retry still
    // runs and, if it fails too, the caller receives the first attempt's error.
    NotFoundException notFoundException = null;
    FormatException formatException = null;
    Detector detector = new Detector(image.getBlackMatrix());
    DecoderResult decoderResult = null;
    ResultPoint[] points = null;
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = (ResultPoint[]) detectorResult.getPoints();
      decoderResult = new Decoder().decode(detectorResult);// not mirrored
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      formatException = e;
    }
    // A null result here means the unmirrored attempt threw; the same detector is then asked for
    // the mirrored reading.
    if (decoderResult == null) {
      try {
        AztecDetectorResult detectorResult = detector.detect(true);// mirrored
        points = (ResultPoint[]) detectorResult.getPoints();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (NotFoundException | FormatException e) {
        // When both attempts fail, the first attempt's NotFoundException takes priority, then its
        // FormatException, and the mirrored attempt's own exception is thrown only if neither was
        // caught.
        if (notFoundException != null) {
          throw notFoundException;
        }
        if (formatException != null) {
          throw formatException;
         }
        throw e;
      }
    }

    if (hints != null) {
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        // Each attempt assigns points before decoding, so points is non-null whenever
        // decoderResult is.
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    // The timestamp records when this Result was built, not when the image was captured.
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), decoderResult.getNumBits(),
        points, BarcodeFormat.AZTEC, System.currentTimeMillis());
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public Result decode(BinaryBitmap image)
      throws NotFoundException, FormatException {
    return decode(image, null);
  }

  /**
   * No state is kept between calls, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }


}
