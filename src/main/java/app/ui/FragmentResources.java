package app.ui;

import android.content.res.Resources;

public final class FragmentResources {

  //Get dimension from resources of context
  public static float getDimension2(final QnAFragment $this$getDimension, final int resId) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    Resources res = $this$getDimension.requireContext().getResources();
    return res.getDimension(resId);
  }

}
