/*
 * Returns a dimension resource, in pixels, through the fragment's context.
 */
package app.ui2;

public final class DimensionUtils {

    public static float getDimension(PopupFormFragment fragment, int resId) {
        return (fragment).requireContext().getResources().getDimension(resId);
    }
}
