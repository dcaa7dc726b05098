// CaptureManager's own result callback (zxing-android-embedded), merged into ActionRunnable by the shrinker. It reaches CaptureManager's private members and no app code creates it, so it stays out of the build.
package app.ui2;

import com.journeyapps.barcodescanner.e_2$a;
import imaging.ImageBuffer;
        // Mode values 0 to 7 come from the named cases. The barcode constructor sets 8, which
        // falls to the default branch.
            // Builds the SCAN result intent from the decoded barcode and returns it through
            // setResult.
            default: {
                // The constructor keeps the outer callback and the decoded result under generic
                // fields; here they are cast back to the types the result-building code needs.
                e_2$a this$0 = (e_2$a) this.this$0;
                com.journeyapps.barcodescanner.b_2 $result = (com.journeyapps.barcodescanner.b_2) this.$productFileModel;

                com.journeyapps.barcodescanner.e_2 this$02 = this$0.this$0;
                // The path stays null unless the image is written below, so SCAN_RESULT_IMAGE_PATH
                // is added only when a file was actually stored.
                String abs = null;
                if (this$02.d) {
                    // Convert the YUV preview frame to a JPEG, decode it at half size and apply the frame rotation
                    com.journeyapps.barcodescanner.q_2 sourceData = $result.b;
                    ImageBuffer imageData = sourceData.a;
                    Rect rect = new Rect(0, 0, imageData.width, imageData.height);
                    YuvImage yuvImage = new YuvImage(imageData.data, sourceData.b, imageData.width, imageData.height, null);
                    ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                    // Quality 90 is used only for this in-memory JPEG that feeds the bitmap
                    // decode; the file written later uses quality 100.
                    yuvImage.compressToJpeg(rect, 90, jpegStream);
                    byte[] jpegBytes = jpegStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side, so a 1280x720 frame decodes to a
                    // 640x360 bitmap, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
                    // A rotation of 0 keeps the decoded bitmap as is; for 90, the copy is rotated
                    // and its width and height swap, so 640x360 becomes 360x640.
                    if (sourceData.c != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(sourceData.c);
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    }
                    try {
                        // createTempFile gives each scan a unique name in the cache directory,
                        // with the given prefix and the .jpg suffix, so one scan's image never
                        // overwrites another's.
                        File store = File.createTempFile("barcodeimage", ".jpg", this$02.a.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(store);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        // The path is recorded only after the compress and close have returned, so
                        // an IOException from either leaves it null and only a warning is logged.
                        abs = store.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("e", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", $result.a.a);
                intent.putExtra("SCAN_RESULT_FORMAT", $result.a.d.toString());
                byte[] rawBytes = $result.a.b;
                // A null or zero-length byte array is left out, so the extra appears only when it
                // carries content.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, ?> metadata = $result.a.e;
                if (metadata != null) {
                    // The key is checked first because get() on a missing key returns null, and
                    // calling toString() on that would throw.
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    // The orientation is read as any Number and passed on as an int.
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> iterable = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (iterable != null) {
                        // Segments are numbered from 0 in iteration order: three segments give the
                        // keys SCAN_RESULT_BYTE_SEGMENTS_0, _1 and _2.
                        int index = 0;
                        for (byte[] segment : iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segment);
                            index++;
                        }
                    }
                }
                if (abs != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", abs);
                }
                // -1 is Activity.RESULT_OK, so the caller receives this intent as a successful
                // result.
                this$0.this$0.a.setResult(-1, intent);
                this$0.this$0.a();
                return;
            }
    /**
     * Only the barcode result is kept besides the callback; run() reads both when it reaches the
     * default branch.
     */
    public ActionRunnable(e_2$a this$0, com.journeyapps.barcodescanner.b_2 result) {
        this.mode = 8;
        this.this$0 = this$0;
        this.$productFileModel = result;
    }

