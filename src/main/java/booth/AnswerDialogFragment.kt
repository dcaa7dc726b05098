/*
 * A bottom sheet that reads questionId and type from its arguments and fetches up-voters straight
 * from the API in pages of 10 through RxJava. Each response is wrapped as a QnAVoteState.Response
 * and handed to GetQnAVoteViewModel, whose voteListResponse is observed with ResponseDispatcher.
 * Scrolling to the bottom asks for the next page while no request is running and currentPage is
 * below totalPages. A pending request is dropped when the view is destroyed.
 */
package booth

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ResponseDispatcher
import app.dispatch2.CallbackDispatcher
import app.mapping.LocalStore
import app.mapping.QnAVoteRepository
import app.observers.ViewModelStateConsumer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothUserUpVoteBinding
import qna.UpVoteAdapter

/** Lists who up-voted one answered question, a page at a time. */
class AnswerDialogFragment : BottomSheetDialogFragment() {

    lateinit var fragmentVirtualBoothUserUpVoteBinding: FragmentVirtualBoothUserUpVoteBinding
    /**
     * Pages are one-based, so the first request asks for page 1.
     */
    var currentPage = 1
    /**
     * Paging stops once currentPage reaches this value; while it stays at its starting 0,
     * scrolling never asks for page 2.
     */
    var totalPages = 0
    var type: String? = null
    var voteList: ArrayList<QNAVoteListItem> = ArrayList()
    var upVoteAdapter: UpVoteAdapter? = null
    var activityToPass: Activity? = null
    var contextToPass: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentVirtualBoothUserUpVoteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_user_up_vote, container, false)
        activityToPass = requireActivity()
        contextToPass = requireContext()
        type = requireArguments().getString("type")
        fragmentVirtualBoothUserUpVoteBinding.rvUpVotes.layoutManager = LinearLayoutManager(requireContext())
        fragmentVirtualBoothUserUpVoteBinding.rvUpVotes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Example: with currentPage 1 and totalPages 3, reaching the bottom loads page 2,
                // then page 3, and then nothing more.
                if (!loading && !view.canScrollVertically(1) && currentPage < totalPages) { currentPage++; loadPage() }
            }
        })
        viewModel.voteListResponse.observe(this, ResponseDispatcher(this))
        loadPage()
        return fragmentVirtualBoothUserUpVoteBinding.root
    }

    /**
     * The factory builds the view model with a new QnAVoteRepository. It runs only when the
     * fragment's store holds no GetQnAVoteViewModel yet.
     */
    val viewModel by viewModels<GetQnAVoteViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GetQnAVoteViewModel(QnAVoteRepository()) as T
        }
    }
    val disposable = CompositeDisposable()
    /**
     * Set before each request and cleared in doFinally on success, error or disposal, so the same
     * page is never requested twice at once.
     */
    private var loading = false

    override fun onDestroyView() {
        // clear() disposes the running request but, unlike dispose(), leaves the container usable
        // if the view is created again.
        disposable.clear()
        super.onDestroyView()
    }

    /** Asks for the question's next page of up-voters; the view model hands the answer to the list. */
    fun loadPage() {
        loading = true
        // A missing questionId is sent as an empty string. The call runs on the io scheduler, and
        // results arrive on the main thread, where the scroll listener also reads loading.
        disposable.add(LocalStore.api.qnaVotes(Request(Payload(FeedRequest(page = currentPage, limit = 10))), requireArguments().getString("questionId") ?: "")
            .toObservable().map<QnAVoteRepository.QnAVoteState> { QnAVoteRepository.QnAVoteState.Response(it) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading = false }
            .subscribe(ViewModelStateConsumer(viewModel), CallbackDispatcher(this)))
    }

    companion object {
        @JvmField
        val TAG: String = AnswerDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(sessionId: String?, questionId: String, type: String, title: String): AnswerDialogFragment {
            val fragment = AnswerDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("sessionId", sessionId)
                putString("questionId", questionId)
                putString("type", type)
                putString("title", title)
            }
            return fragment
        }
    }
}
