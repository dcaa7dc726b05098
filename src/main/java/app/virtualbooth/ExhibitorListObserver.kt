package app.virtualbooth

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import com.torritra.models.error.Error

/** The booth list's load errors (kind 2: [ExhibitorListFragment]): ends loading and shows the error; the one held when it is made (shown already, or the last view's) is passed over. */
class ExhibitorListObserver(val fragment: ExhibitorListFragment, val kind: Int) : Observer<Error?> {
    private val earlier = fragment.viewModel.errorResponse.value

    override fun onChanged(error: Error?) {
        if (error === earlier) return
        fragment.loading = false
        if (error != null && fragment.isAdded) AppUtils.showError(fragment.requireActivity(), error, "")
    }
}
