/*
 * Shows a paged list of Q&A questions in a vertical RecyclerView and fetches it again after a
 * question is deleted. The paging state lives in this fragment's fields: currentPage, isLoading,
 * and hasMore, which is stored through isLastPage. RefreshListTask and ResponseHandler are both
 * handed the fragment itself. loadQuestions and loadSessionQuestions turn that state into a
 * request on the questions view model. onViewCreated registers the observers, takes the session id
 * from a hosting BaseSessionActivity, adds a scroll listener that moves to the next page at the
 * list's end, and runs the first RefreshListTask. binding and layoutManager exist only after
 * onCreateView, so getBinding and showEmptyView need that call first.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel
import app.ui3.AppUtils
import app.sessions.FeedAdapter
import baseactivities.BaseSessionActivity
import com.torritra.models.virtualBooth.ListItem
import com.torritra.smartpack.R
import databinding.FragmentAskQuestionStatusBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.socket.SocketEventHandler
import com.torritra.models.login.LoginResponse
import com.torritra.socket.SocketViewModel

class QnAFragment : HiltInjectedListFragment() {
    private lateinit var binding: FragmentAskQuestionStatusBinding
    var isLoading = false
    @JvmField var currentPage = 0
    var totalPages = 0
    /**
     * This is a view of isLastPage: reading it negates the flag, and assigning hasMore = true
     * stores isLastPage = false.
     */
    var hasMore get() = !isLastPage
        set(value) { isLastPage = !value }
    var questions = ArrayList<ListItem>()
    var isAnonymous = false
    var qnaAdapter: FeedAdapter? = null
    var sessionId = ""
    var roomType = ""
    var isSpeaker = false
    @JvmField var source = ""
    var filterType = ""
    val qnaViewModel: GetQnAQuestionsViewModel by viewModels()
    val deleteViewModel: DeleteQnAQuestionsViewModel by viewModels()
    @JvmField val socketViewModel: Lazy<SocketViewModel> = viewModels()
    @JvmField var isAdmin = false
    @JvmField var isModerationEnabled: Boolean? = null
    @JvmField var moderationType = 0
    @JvmField var limit = 10
    @JvmField var isLastPage = false
    @JvmField var isFirstLoad = true
    @JvmField val items = ArrayList<ListItem>()
    @JvmField val displayedItems = ArrayList<ListItem>()
    @JvmField var layoutManager: RecyclerView.LayoutManager? = null
    @JvmField var loginResponse: LoginResponse? = null
    @JvmField var targetId: String? = null
    @JvmField var socketEventHandler: SocketEventHandler? = null
    @JvmField var statusOptions: Array<String>? = null

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ask_question_status, container, false)
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvQuestions.layoutManager = layoutManager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        qnaViewModel.questionsResponse.observe(viewLifecycleOwner, app.callbacks.ResponseHandler(this))
        deleteViewModel.deleteQnAQuestionResponse.observe(viewLifecycleOwner) {
            // A successful delete resets paging to page 0 with more pages allowed before
            // refreshing, so paging starts again from the first page.
            if (it.error == null) { currentPage = 0; hasMore = true; RefreshListTask(this, 1).run() }
            else AppUtils.showSnackbar(requireActivity(), it.error!!.message ?: "", requireActivity().window.decorView as ViewGroup, 3000)
        }
        (activity as? BaseSessionActivity)?.let {
            // Outside a BaseSessionActivity, source and sessionId keep their empty defaults.
            source = "SessionDetailActivity"
            sessionId = it.currentSessionId()
        }
        binding.rvQuestions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only at the bottom. The isLoading and hasMore
                // checks stop a second request while one is pending or after the last page.
                // Example: with page 0 shown and nothing loading, reaching the end sets
                // currentPage to 1 before the refresh.
                if (!recyclerView.canScrollVertically(1) && !isLoading && hasMore) { currentPage++; RefreshListTask(this@QnAFragment, 1).run() }
            }
        })
        RefreshListTask(this, 0).run()
    }

    fun loadQuestions() {
        isLoading = true
        // Unlike loadSessionQuestions, this request names no module, only the page and the limit.
        qnaViewModel.loadQuestions(true, Request(Payload(QnARequest(currentPage = currentPage, limit = limit))))
    }

    fun loadSessionQuestions() {
        isLoading = true
        qnaViewModel.loadQuestions(true, Request(Payload(QnARequest(moduleId = sessionId, moduleType = "SESSION", currentPage = currentPage, limit = limit))))
    }

    fun showEmptyView(isEmpty: Boolean) {
        // After this call exactly one of the empty view and the list is visible.
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvQuestions.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun onTabReselected() {
        // Does nothing while the fragment has no view.
        view?.scrollTo(0, 0)
    }
}
