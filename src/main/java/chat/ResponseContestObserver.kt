package chat

import android.widget.Toast
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import contest.PostContestFragment

/** Ends the post form once the server took the entry or response, or shows its error; either way Post is on again. */
class ResponseContestObserver(private val fragment: PostContestFragment) : Observer<CommonResponse<CreateResponseContest>> {
    // The answer the view model already holds belongs to an earlier post and is replayed on attaching
    private val earlier = fragment.viewModel().createResponse.value
    override fun onChanged(response: CommonResponse<CreateResponseContest>?) {
        if (response === earlier) return
        fragment.viewModel().loading.value = false
        if (response?.error == null) {
            fragment.requireActivity().onBackPressed()
        } else {
            Toast.makeText(fragment.requireContext(), response.error.message, Toast.LENGTH_SHORT).show()
        }
    }
}
