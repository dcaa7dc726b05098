package app.virtualbooth

import androidx.lifecycle.Observer
import app.ui3.AppUtils
import com.torritra.models.error.Error

/** The booth list's load errors (kind 2: [ExhibitorListFragment]): ends loading and shows the error. */
class ExhibitorListObserver(val fragment: ExhibitorListFragment, val kind: Int) : Observer<Error?> {
    override fun onChanged(error: Error?) {
        fragment.loading = false
        if (error != null && fragment.isAdded) AppUtils.showError(fragment.requireActivity(), error, "")
    }
}
