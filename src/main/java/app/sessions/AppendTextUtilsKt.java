/*
 * Appends text to a builder the caller keeps, then shows the builder's whole accumulated contents
 * in the view.
 */
package app.sessions;

import com.torritra.theme.views.CustomThemeTextView;

public final class AppendTextUtilsKt {

    public static void appendAndShow(StringBuilder builder, String text, CustomThemeTextView view) {
        builder.append((Object) text);
        view.setText(builder.toString());
    }
}
