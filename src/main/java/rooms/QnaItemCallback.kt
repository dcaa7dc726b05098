package rooms

import androidx.lifecycle.ViewModelProvider
import app.sessions.FeedAdapter
import app.ui.QnAFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ListItem
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel

/** Sends a question's answer (3) or like state (4); a like also updates the row at once. */
class QnaItemCallback(private val fragment: QnAFragment) : FeedAdapter.QnaListener {
    override fun onQnaAction(action: Int, value: String, id: String, text: String, position: Int) {
        val item = fragment.qnaAdapter?.items?.getOrNull(position) as? ListItem
        if (action == 4 && item != null) {
            item.isLiked = value
            item.likes = (item.likes ?: 0) + if (value == "YES") 1 else -1
            fragment.qnaAdapter?.refreshItem(position)
        }
        ViewModelProvider(fragment).get(SubmitQnAAnswersViewModel::class.java)
            .submitAnswers(true, Request(Payload(QnARequest(action, if (action == 3) text else value))), id.toIntOrNull() ?: 0)
    }
}
