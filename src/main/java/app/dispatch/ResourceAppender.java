/*
 * Appends the activity's string for resId to the builder, followed by the separator character.
 */
package app.dispatch;

public final class ResourceAppender {
    public static void appendResource(ActivityRef activityRef, int resId, StringBuilder stringBuilder, char separator) {
        stringBuilder.append(activityRef.getString(resId));
        stringBuilder.append(separator);
    }
}
