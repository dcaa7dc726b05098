package app.dispatch3;

import android.view.ViewGroup;

public final class ViewUtils {
    /** Measured height of the child that stands fromEnd places before the end of parent. */
    public static int measuredChildHeight(ViewGroup parent, int fromEnd) {
        return parent.getChildAt(parent.getChildCount() - fromEnd).getMeasuredHeight();
    }
}
