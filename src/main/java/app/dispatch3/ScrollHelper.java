package app.dispatch3;

import android.view.ViewGroup;

public final class ScrollHelper {
    /** Bottom edge of the child that is fromEnd places from the end (1 = last child). */
    public static int childBottom(ViewGroup parent, int fromEnd) {
        return parent.getChildAt(parent.getChildCount() - fromEnd).getBottom();
    }
}
