/*
 * Turns each of five booth switches into a one-key update and loads the booth again after every
 * update. It uses its own view model, so its load and saves are separate from the page that holds
 * it. Loaded booth values go to ResponseObserver, and the saved flags in the Int fields decide
 * whether a switch change is sent.
 */
package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.observers2.ResponseObserver
import app.ui.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FragmentExhibitorCentralEngagementBinding

/** Exhibitor Central: the booth's live chat, Q&A and poll switches; each change is saved at once. */
class ExhibitorEngagementFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralEngagementBinding
    val viewModel by viewModels<ExhibitorCentralViewModel>()
    var exhibitorResponse: ExhibitorResponse? = null
    /**
     * Last saved flags, 1 for on and 0 for off, that saveOnChange compares against; null matches
     * neither value, so any change is sent.
     */
    var liveChat: Int? = null
    var qna: Int? = null
    var livePolls: Int? = null
    var qnaModeration: Int? = null
    var qnaAnonymous: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_engagement, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        // The lambda ignores whatever value the update result carries and simply reloads.
        viewModel.exhibitorUpdateResponse.observe(viewLifecycleOwner) { viewModel.loadExhibitors(Request<Any>()) }
        // Each lambda reads its field when the switch changes, not now, so later assignments to
        // the field are seen.
        saveOnChange(binding.switchLiveChat, "liveChat") { liveChat }
        saveOnChange(binding.switchQna, "qna") { qna }
        saveOnChange(binding.switchLivePolls, "livePolls") { livePolls }
        saveOnChange(binding.switchQnaModeration, "qnaModeration") { qnaModeration }
        saveOnChange(binding.switchQnaAnonymous, "qnaAnonymous") { qnaAnonymous }
        // Fetches with an empty request into this fragment's own view model, not the parent
        // page's.
        viewModel.loadExhibitors(Request<Any>())
    }

    /** A switch the user turns saves its flag; the booth loaded again after the save sets the switches again. */
    private fun saveOnChange(switch: SwitchCompat, key: String, saved: () -> Int?) =
        switch.setOnCheckedChangeListener { _, isChecked ->
            val value = if (isChecked) 1 else 0
            // Setting a switch from code also fires this listener, and the comparison keeps such a
            // refresh from sending anything. For example, turning on with a saved value of 1 sends
            // nothing, while a saved value of 0 or null sends {"qna": 1} for the Q&A switch.
            if (value != saved()) viewModel.updateExhibitor(Request(Payload(mapOf(key to value))))
        }
}
