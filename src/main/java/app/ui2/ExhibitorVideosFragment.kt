/*
 * A product-videos page of Exhibitor Central, built like the products page: it observes the shared
 * exhibitor response and new errors, then calls loadExhibitors, and setUpVideoList shows
 * productVideos through a VideoAdapter whose delete action calls deleteVideo. Adding a video swaps
 * this page for a SnackbarHelper form in the same container.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.callbacks2.ResponseObserver
import androidx.lifecycle.MutableLiveData
import app.listeners.ResponseCallback
import com.google.gson.Gson
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.virtualBooth.ProductVideoModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralProductVideosBinding
import app.ui.BaseFragment

class ExhibitorVideosFragment : BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralProductVideosBinding
    val viewModel by activityViewModels<ExhibitorCentralViewModel>()
    var exhibitorResponse = ExhibitorResponse()
    var productVideosJson: String? = null
    val productVideos = ArrayList<ProductVideoModel>()
    @JvmField var videoAdapter: adapters.VideoAdapter? = null
    /**
     * Calls requireActivity on each read, so reading it while detached throws.
     */
    val hostActivity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_videos, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared so a rebuilt view treats the next response as new and sets the list up on its
        // new binding.
        productVideosJson = null
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        // The activity's view model still holds the last page's error: a page made again shows only its own
        val earlierError = viewModel.errorLiveData.value
        val errorHandler = LiveDataObserver(this)
        // Only an error object posted after this point passes the identity check.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { if (it !== earlierError) errorHandler.onChanged(it) }
        binding.btnAddVideo.setOnClickListener {
            // The form gets the exhibitor's productVideos JSON string unparsed.
            val form = SnackbarHelper().apply { arguments = Bundle().apply { putString("productVideos", exhibitorResponse.productVideos) } }
            // id is this fragment's container, so the form takes this page's place and Back
            // returns to it.
            parentFragmentManager.beginTransaction().replace(id, form).addToBackStack(null).commit()
        }
        viewModel.loadExhibitors(Request<Any>())
    }

    /** Shows the parsed list and keeps its JSON, so the same emission is not parsed twice. */
    fun setUpVideoList(activity: Activity) {
        productVideosJson = exhibitorResponse.productVideos
        binding.layoutEmpty.visibility = View.GONE
        binding.rvVideos.visibility = View.VISIBLE
        // Each row's delete action passes its position to deleteVideo.
        videoAdapter = adapters.VideoAdapter(productVideos).apply { onDelete = ::deleteVideo }
        binding.rvVideos.adapter = videoAdapter
    }

    /** Saves the list without the video, and ResponseCallback kind 6 takes its row out when the backend answers. */
    fun deleteVideo(position: Int) {
        // position must be a current index into productVideos, or removeAt throws.
        productVideos.removeAt(position)
        val answer = MutableLiveData<CommonResponse<Any>>()
        answer.observe(viewLifecycleOwner, ResponseCallback(this, position))
        // The remaining videos go out as one JSON string, e.g. deleting one of two sends a
        // one-element array.
        viewModel.saveExhibitorMedia(Request(Payload(mapOf("productVideos" to Gson().toJson(productVideos)))), answer)
    }
}
