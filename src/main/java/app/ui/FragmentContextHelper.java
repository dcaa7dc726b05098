package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public final class FragmentContextHelper {
    // Null-checks the activity and the fragment's context, naming them in the error messages.
    public static Context requireFragmentContext(FragmentActivity fragmentActivity, String activityParam,
                                                 ChatFragment fragment, String contextParam) {
        // The activity is checked first, so a null activity fails with activityParam as its
        // message before the fragment is touched.
        Objects.requireNonNull(fragmentActivity, activityParam);
        Context requireContext = fragment.requireContext();
        Objects.requireNonNull(requireContext, contextParam);
        return requireContext;
    }
}
