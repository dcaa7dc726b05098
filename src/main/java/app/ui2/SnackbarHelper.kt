/*
 * Builds the add-video form over the binding its base class holds. On submit it appends one
 * YouTube entry to the video list passed in the arguments and saves the full list. Save results
 * and errors reach two LiveDataObserver instances, which are made through different constructors.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import org.json.JSONArray
import org.json.JSONObject

/** The add-video form itself; a saved video returns to Exhibitor Central's page 4 (LiveDataObserver kind 0). */
class SnackbarHelper : SnackbarHelperBase() {
    val viewModel by viewModels<ExhibitorCentralViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_video, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.exhibitorAddResponse.observe(viewLifecycleOwner, LiveDataObserver(this))
        // The upcast makes Kotlin choose the SnackbarHelperBase constructor overload, unlike the
        // save observer above.
        viewModel.errorLiveData.observe(viewLifecycleOwner, LiveDataObserver(this as SnackbarHelperBase))
        binding.btnSubmit.setOnClickListener {
            // The button is disabled at once so that a second tap cannot send a duplicate save.
            binding.btnSubmit.isEnabled = false
            // A missing or empty productVideos argument starts from "[]"; anything else must be a
            // JSON array, or JSONArray throws.
            val videos = JSONArray((arguments?.getString("productVideos") ?: "").ifEmpty { "[]" })
            videos.put(JSONObject().put("caption", binding.etCaption.text.toString()).put("type", "YOUTUBE").put("youtube_link", binding.etLink.text.toString()))
            viewModel.saveExhibitorMedia(Request(Payload(mapOf("productVideos" to videos.toString()))), viewModel.exhibitorAddResponse)
        }
    }
}
