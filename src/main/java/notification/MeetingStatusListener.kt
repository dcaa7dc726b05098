/*
 * Sends the status a user picks on a notification row's meeting and shows the server's answer in
 * that row. It stores the tapped position on the fragment and sends the request through the
 * fragment's meeting interaction view model. On the first send it attaches one observer, which
 * later writes the returned status into the row and redraws it. The fragment's itemPosition and
 * isObserving fields are the state the two share. Without a network it only shows a snackbar.
 */
package notification

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.smartpack.R
import sessions.MeetingStatusSheet
import app.ui3.AppUtils
import app.sessions.NotificationAdapter
import network.NetworkUtils

class MeetingStatusListener(val listFragment: NotificationListFragment) :
        MeetingStatusSheet.Listener {

    /**
     * Closing the status sheet closes the whole notification dialog.
     */
    override fun dismiss() {
        listFragment.dismiss()
    }

    override fun onStatusSelected(
            meetingId: String?, status: String?, position: Int, participantId: String?
    ) {

        // Clearing the view model's disposables first drops what earlier requests left there,
        // before itemPosition is overwritten for this tap.
        listFragment.meetingInteractionViewModel.disposables.clear()
        // The response observer reads this field only when an answer arrives, so a response
        // updates whichever row was tapped last.
        listFragment.itemPosition = position

        if (NetworkUtils.isNetworkAvailable(listFragment.requireContext())) {
            /* Prepare Meeting Status Interaction Request*/
            val request = MeetingInteractionRequest()
            request.status = status
            request.meetingId = meetingId
            val interactionRequest = Request(Payload(request))

            // Null meeting or participant ids are sent as empty strings.
            listFragment.meetingInteractionViewModel.updateMeetingStatus(
                    NetworkUtils.isNetworkAvailable(
                            listFragment.context
                    ), meetingId ?: "", participantId ?: "", interactionRequest
            )

            // Later taps reuse the one observer instead of stacking new ones, each of which would
            // update the row again.
            if (!listFragment.isObserving) {
                listFragment.isObserving = true

                /* Session Response Handler */
                listFragment.meetingInteractionViewModel.listScheduleResponse.observe(
                    listFragment.requireActivity(),
                    Observer {
                        // The answered row takes the meeting's status from the server's answer.
                        it.success?.data?.status?.let { status -> (listFragment.binding.notificationRecycler.adapter as NotificationAdapter).items[listFragment.itemPosition].meetingStatus = status }
                        // The row is redrawn even when the answer carries no status, which leaves
                        // it unchanged.
                        listFragment.binding.notificationRecycler.adapter?.notifyItemChanged(listFragment.itemPosition)
                    })

            }
        } else {
            // Offline, nothing is sent and the row keeps its old status.
            AppUtils.showSnackbar(
                listFragment.requireActivity(),
                listFragment.requireContext().getString(R.string.NO_INTERNET_CONNECTION),
                listFragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
