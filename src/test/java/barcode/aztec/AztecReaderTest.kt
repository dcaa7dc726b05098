/*
 * Unit tests for AztecReader on a symbol made by ZXing's AztecWriter. bitmap turns a BitMatrix
 * into a binarized image, black for set modules and white (-1) otherwise, optionally flipped left
 * to right. A plain symbol decodes with its text and the AZTEC format. A mirrored symbol still
 * decodes, and an all-white image throws NotFoundException.
 */
package barcode.aztec

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test

class AztecReaderTest {

    private fun bitmap(matrix: BitMatrix, mirror: Boolean = false): BinaryBitmap {
        val pixels = IntArray(matrix.width * matrix.height) {
            val x = it % matrix.width
            val y = it / matrix.width
            // When mirrored, pixel x reads column width-1-x; at width 120, x 0 reads column 119.
            if (matrix.get(if (mirror) matrix.width - 1 - x else x, y)) 0xFF000000.toInt() else -1
        }
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(matrix.width, matrix.height, pixels)))
    }

    /**
     * Encoded at 120 by 120, the same size as the blank matrix.
     */
    private val symbol = AztecWriter().encode("SmartPack badge 42", BarcodeFormat.AZTEC, 120, 120)

    @Test
    fun decodesABadgeSymbol() {
        val result = AztecReader().decode(bitmap(symbol))
        assertEquals("SmartPack badge 42", result.text)
        assertEquals(BarcodeFormat.AZTEC, result.barcodeFormat)
    }

    @Test
    fun decodesAMirroredSymbolOnTheSecondPass() {
        assertEquals("SmartPack badge 42", AztecReader().decode(bitmap(symbol, mirror = true)).text)
    }

    @Test(expected = NotFoundException::class)
    fun blankImageIsNotFound() {
        AztecReader().decode(bitmap(BitMatrix(120, 120)))
    }
}
