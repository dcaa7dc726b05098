/*
 * Resolves a string resource through the fragment; only fragment and resId affect the result.
 */
package app.ui2;

import android.content.Context;

public final class ResourceStringUtils {

    public static String getRequiredString(Context context, String contextName, PopupFormFragment fragment, int resId, String resultName) {
        return fragment.getString(resId);
    }
}
