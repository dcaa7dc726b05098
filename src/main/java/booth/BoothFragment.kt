/*
 * Requests the booth's ratings once its view exists and writes the average and the count into
 * txtRating. Two observers share exhibitorRatingResponse: a ResponseObserver, and a lambda that
 * formats the data.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dispatch.ResponseObserver
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import databinding.FragmentVirtualBoothUserMeetBinding

/** The booth's average rating and number of ratings in its profile. */
class BoothFragment : BaseFragment() {

    lateinit var binding: FragmentVirtualBoothUserMeetBinding
    val ratingViewModel by viewModels<ExhibitorRatingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_meet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ratingViewModel.exhibitorRatingResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        ratingViewModel.exhibitorRatingResponse.observe(viewLifecycleOwner) {
            // Missing values print as zero. Example: rating 4.26 and count 12 give "4.3 (12)".
            // String.format uses the default locale, so the decimal mark can be a comma.
            it.success?.data?.let { r -> binding.txtRating.text = String.format("%.1f (%d)", r.rating ?: 0.0, r.ratingCount ?: 0) }
        }
        // The exhibitorId argument is passed on as it is, so a missing one goes into the request
        // as null.
        ratingViewModel.loadRatings(true, Request(Payload(ExhibitorListRequest("EXHIBITOR", requireArguments().getString("exhibitorId")))))
    }
}
