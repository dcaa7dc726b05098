package app.ui;

import android.content.res.Resources;

public final class FragmentResources {

  //Get dimension from resources of context
  public static float getDimension2(final QnAFragment fragment, final int resId) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    Resources res = fragment.requireContext().getResources();
    return res.getDimension(resId);
  }

}
