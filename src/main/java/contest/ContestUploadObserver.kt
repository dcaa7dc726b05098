package contest

import androidx.lifecycle.Observer
import com.torritra.ui.activity.ContestNavigationActivity

/** Keeps the post button off while an entry uploads. */
class ContestUploadObserver(private val fragment: PostContestFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        (fragment.requireActivity() as ContestNavigationActivity).setPostEnabled(loading != true)
    }
}
