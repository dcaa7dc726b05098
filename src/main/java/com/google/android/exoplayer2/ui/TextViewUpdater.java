/*
 * Loads the string resource resId from the given context and sets it as the text of the
 * CustomThemeTextView.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

import com.torritra.theme.views.CustomThemeTextView;

public final class TextViewUpdater {
    public static void setTextFromResource(Context context, int resId, CustomThemeTextView textView) {
        // An unknown resId throws Resources.NotFoundException, and the text is left as it was.
        textView.setText(context.getResources().getString(resId));
    }
}
