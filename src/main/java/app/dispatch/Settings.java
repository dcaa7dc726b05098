/*
 * Appends fileName to the builder, then opens the SharedPreferences file named by the builder's
 * whole content, so any earlier text becomes a prefix of that name.
 */
package app.dispatch;

import android.content.SharedPreferences;

public final class Settings {
    public static SharedPreferences openPreferences(StringBuilder stringBuilder, String fileName, ActivityRef activityRef, int prefMode) {
        stringBuilder.append(fileName);
        return activityRef.getSharedPreferences(stringBuilder.toString(), prefMode);
    }
}
