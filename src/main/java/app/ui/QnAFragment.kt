package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.sessions.FeedAdapter
import com.torritra.models.virtualBooth.ListItem
import com.torritra.smartpack.R
import databinding.FragmentAskQuestionStatusBinding

class QnAFragment : HiltInjectedListFragment() {
    private lateinit var binding: FragmentAskQuestionStatusBinding
    var isLoading = false
    var currentPage = 0
    var totalPages = 0
    var hasMore = true
    var questions = ArrayList<ListItem>()
    var isAnonymous = false
    var qnaAdapter: FeedAdapter? = null
    var sessionId = ""
    var roomType = ""
    var isSpeaker = false
    var source = ""
    var filterType = ""

    fun getBinding() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ask_question_status, container, false)
        return binding.root
    }

    fun showEmptyView(isEmpty: Boolean) {
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvQuestions.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun onTabReselected() {
        view?.scrollTo(0, 0)
    }
}
