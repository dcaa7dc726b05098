/*
 * Shows lounge tables through a LoungeViewModel shared with the host activity. Answers go to a
 * ResponseHandler and errors to a UserInteractionObserver. loadTables marks the screen as loading
 * and asks for page currentPage. The scroll listener calls it again at the bottom of the list, and
 * the organisation filter callbacks reset currentPage to 1 before reloading. Because the view
 * model outlives the view, onViewCreated ignores whatever answer or error it already holds.
 */
package app.ui

import adapters.LoungeTablesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResponseHandler
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.lounge.LoungeViewModel
import databinding.LoungeFragLayoutBinding

/** The LOUNGE tab: tables, paged from 1; organisations to filter them by. */
class ListFragmentComponentBuilder : HiltFragmentWithInjector() {

    private lateinit var binding: LoungeFragLayoutBinding
    var loungeTables: ArrayList<LoungeTablesItem> = ArrayList()
    var loungeAdapter: LoungeTablesAdapter? = null
    /**
     * The page to request next. The first page is 1, and loadTables sends this value unchanged.
     */
    var currentPage = 1
    var totalPages = 0
    var isLastPage = false
    @JvmField var isLoading = false
    @JvmField var showFilter = false
    @JvmField val organisations = ArrayList<OrganisationListItem>()
    @JvmField val selectedOrganisationIds = ArrayList<String>()
    @JvmField val organisationTags = ArrayList<Tags>()
    @JvmField val dateTags = ArrayList<Tags>()

    fun getBinding(): LoungeFragLayoutBinding = binding

    /**
     * activityViewModels ties this instance to the activity, so it lives on after this fragment's
     * view is destroyed and is shared with the activity's other fragments.
     */
    val viewModel: LoungeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.lounge_frag_layout, container, false)
        binding.rvLounge.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen's view model still holds the last view's answer and error: a view made again starts from the first page and waits for its own
        currentPage = 1
        // Takes a snapshot of the values held before observing. LiveData hands its current value
        // to a new observer straight away, so without this the last view's answer would be applied
        // to the fresh list.
        val earlier = viewModel.loungeResponse.value to viewModel.loungeError.value
        val handler = ResponseHandler(this)
        // The comparison is by identity, so a new answer passes even if its content is equal to
        // the old one. If both the old and new values are null, the new one is skipped.
        viewModel.loungeResponse.observe(viewLifecycleOwner) { if (it !== earlier.first) handler.onChanged(it) }
        val errorHandler = UserInteractionObserver(this, 0)
        viewModel.loungeError.observe(viewLifecycleOwner) { if (it !== earlier.second) errorHandler.onChanged(it) }
        binding.rvLounge.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only at the bottom. Requiring a non-empty list
                // keeps scrolling from asking for a page before the first one has arrived;
                // loadTables at the end of onViewCreated asks for that first page.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage && loungeTables.isNotEmpty()) loadTables()
            }
        })
        // The first request, for page 1, since currentPage was just reset.
        loadTables()
    }

    /** Asks for page currentPage of the tables; the answer moves currentPage on. */
    fun loadTables() {
        isLoading = true
        viewModel.loadLounge(true, Request(Payload(LoungeRequest(currentPage))))
    }

    companion object {
        @JvmField
        val TAG: String = ListFragmentComponentBuilder::class.java.simpleName

        /**
         * position and cameFrom are stored in the arguments Bundle, so they are kept when the
         * system recreates the fragment.
         */
        fun newInstance(position: Int, cameFrom: String) = ListFragmentComponentBuilder().apply {
            arguments = Bundle().apply {
                putInt("position", position)
                putString("cameFrom", cameFrom)
            }
        }
    }
}
