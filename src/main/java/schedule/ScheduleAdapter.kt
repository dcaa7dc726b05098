/*
 * Binds each meeting to a row: the other participant's name, start and end times, status text, and
 * a cancel button for pending or accepted meetings. Cancel taps go to the onCancel lambda; row
 * taps go to a MultiActionClickListener given the meeting, userId, the full list, the holder and
 * this adapter.
 */
package schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.sessions.MultiActionClickListener
import app.ui3.DateUtils
import com.torritra.models.meeting.ListSchedule
import com.torritra.smartpack.R
import databinding.ItemMyScheduleMeetingListBinding

/** The meeting rows of My Schedule: the other party, the time and the status; a tap opens the other party's profile (userId is the signed-in user), cancel asks for a reason. */
class ScheduleAdapter(@JvmField val context: Context, val meetings: ArrayList<ListSchedule>, val userId: String, val onCancel: (ListSchedule) -> Unit) :
    RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    class ScheduleViewHolder(val binding: ItemMyScheduleMeetingListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val initMarker = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScheduleViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_schedule_meeting_list, parent, false))

    override fun getItemCount() = meetings.size

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val meeting = meetings[position]
        // The other party is the requester when target matches userId ignoring case, else the
        // target user; target "U1" with userId "u1" picks requestedByUser.
        val other = if (meeting.target.equals(userId, true)) meeting.requestedByUser else meeting.targetUser
        holder.binding.txtName.text = "${other?.firstName ?: ""} ${other?.lastName ?: ""}".trim()
        // A null start or end is formatted as 0L; the end uses the time pattern DateUtils gives
        // for this context.
        holder.binding.txtTime.text = DateUtils.formatDate(meeting.meetingStartTime ?: 0L, context, true) + " - " +
            DateUtils.formatMillis(meeting.meetingEndTime ?: 0L, DateUtils.getTimePattern(context), context)
        holder.binding.txtStatus.text = meeting.status
        // The match is case-sensitive, so a status of "pending" hides the button.
        holder.binding.btnCancel.visibility = if (meeting.status == "PENDING" || meeting.status == "ACCEPTED") View.VISIBLE else View.GONE
        // Both listeners are replaced on each bind, so a recycled row acts on its current meeting.
        holder.binding.btnCancel.setOnClickListener { onCancel(meeting) }
        holder.itemView.setOnClickListener(MultiActionClickListener(meeting, userId, meetings, holder, this))
    }
}
