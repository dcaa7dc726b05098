package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralEngagementBinding

/** Exhibitor Central: the booth's live chat, Q&A and poll switches. */
class ExhibitorEngagementFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralEngagementBinding
    var exhibitorResponse: ExhibitorResponse? = null
    var liveChat: Int? = null
    var qna: Int? = null
    var livePolls: Int? = null
    var qnaModeration: Int? = null
    var qnaAnonymous: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_engagement, container, false)
        return binding.root
    }
}
