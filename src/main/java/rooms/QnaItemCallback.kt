package rooms

import androidx.lifecycle.ViewModelProvider
import app.sessions.FeedAdapter
import app.ui.QnAFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel

/** Sends a question's answer (3) or like toggle (4, the server's action 1); the row has already changed. */
class QnaItemCallback(private val fragment: QnAFragment) : FeedAdapter.QnaListener {
    override fun onQnaAction(action: Int, value: String, id: String, text: String, position: Int) {
        ViewModelProvider(fragment).get(SubmitQnAAnswersViewModel::class.java)
            .submitAnswers(true, Request(Payload(if (action == 4) QnARequest(1) else QnARequest(action, text))), id.toIntOrNull() ?: 0)
    }
}
