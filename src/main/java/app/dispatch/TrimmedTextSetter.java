/*
 * Sets the view's text to the given text without leading or trailing whitespace, so "  10:00 "
 * becomes "10:00".
 */
package app.dispatch;

import com.torritra.theme.views.CustomThemeTextView;

import kotlin.text.StringsKt;

public final class TrimmedTextSetter {
    public static void setTrimmedText(String text, CustomThemeTextView customThemeTextView) {
        CharSequence trimmed = StringsKt.trim(text);
        customThemeTextView.setText(trimmed.toString());
    }
}
