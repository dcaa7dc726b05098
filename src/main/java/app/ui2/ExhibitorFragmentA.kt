package app.ui2

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.callbacks2.ResponseObserver
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/** An Exhibitor Central page; the shared view model's errors are shown over it. */
class ExhibitorFragmentA : Hilt_ExhibitorFragmentA() {
    val viewModel by activityViewModels<ExhibitorCentralViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.errorLiveData.observe(this, ResponseObserver(this))
    }
}
