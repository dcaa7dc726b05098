/*
 * Turns a row action from the question feed into a view model call: deletion goes to the
 * fragment's delete view model, and any other action becomes a QnARequest sent through
 * SubmitQnAAnswersViewModel.
 */
package rooms

import androidx.lifecycle.ViewModelProvider
import app.sessions.FeedAdapter
import app.ui.QnAFragment
import app.ui.QnARequestHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel

/** Deletes a question (2), sends its answer (3) or like toggle (4, the server's action 1); the row has already changed. */
class QnaItemCallback(private val fragment: QnAFragment) : FeedAdapter.QnaListener {
    override fun onQnaAction(action: Int, value: String, id: String, text: String, position: Int) {
        // Returns right away, so a delete builds no request.
        if (action == 2) return fragment.deleteViewModel.deleteQuestion(id)
        val request = QnARequest()
        // Example: action 4 sends action 1 with null text, while action 3 passes 3 and the typed
        // text unchanged.
        QnARequestHelper.populate(if (action == 4) 1 else action, request, if (action == 4) null else text)
        // A non-numeric id is sent as 0.
        ViewModelProvider(fragment).get(SubmitQnAAnswersViewModel::class.java)
            .submitAnswers(true, Request(Payload(request)), id.toIntOrNull() ?: 0)
    }
}
