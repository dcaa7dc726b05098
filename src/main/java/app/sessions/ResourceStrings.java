/*
 * Appends a string resource, a separator and a value to the builder, then returns all of the
 * builder's text.
 */
package app.sessions;

import android.content.Context;

public final class ResourceStrings {
    public static String appendResource(Context context, int resId, StringBuilder sb, char separator, String value) {
        sb.append(context.getResources().getString(resId));
        sb.append(separator);
        sb.append(value);

        return sb.toString();
    }
}
