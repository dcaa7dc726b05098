/*
 * Appends the model's filename to the caller's builder, which keeps the change, and returns
 * everything the builder now holds.
 */
package com.google.android.exoplayer2.ui;

import com.torritra.models.virtualBooth.ProductFilesModel;

public final class FilenameAppender {
    public static String appendFilename(ProductFilesModel model, StringBuilder sb) {
        sb.append(model.getFilename());
        return sb.toString();
    }
}
