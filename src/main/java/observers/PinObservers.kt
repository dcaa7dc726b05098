/*
 * Two LiveData observers act on a SessionDetailActivity. The first clears and hides the pinned
 * message when an unpin answer carries no error, and toasts the error message otherwise. The
 * second toasts any error it receives.
 */
package observers

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.virtualBooth.GroupChatPinUnpinResponse
import com.torritra.ui.activity.session.SessionDetailActivity

/** Result of an unpin request ([code]): the pinned message goes away. */
class ResponseObserver(private val activity: SessionDetailActivity, private val code: Int) :
    Observer<CommonResponse<GroupChatPinUnpinResponse>> {
    override fun onChanged(response: CommonResponse<GroupChatPinUnpinResponse>?) {
        // A null response also counts as success and hides the pinned message.
        if (response?.error == null) {
            activity.pinnedMessage = null
            activity.binding.headerLayout.tvPinnedMessage.visibility = View.GONE
        } else {
            // The response is non-null here, since a null one took the first branch.
            Toast.makeText(activity, response.error.message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Failure of a chat request ([code]): its message is shown. */
class ErrorObserver(private val activity: SessionDetailActivity, private val code: Int) : Observer<Error> {
    override fun onChanged(error: Error?) {
        // A null error or message shows an empty short toast.
        Toast.makeText(activity, error?.message.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
