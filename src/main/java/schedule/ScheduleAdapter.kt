package schedule

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.sessions.MultiActionClickListener
import com.torritra.models.meeting.ListSchedule
import com.torritra.smartpack.R
import databinding.ItemMyScheduleMeetingListBinding

/** The meeting rows of My Schedule; a tap opens the other party's profile (userId is the signed-in user). */
class ScheduleAdapter(@JvmField val context: Context, val meetings: ArrayList<ListSchedule>, val userId: String) :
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
        holder.itemView.setOnClickListener(MultiActionClickListener(meetings[position], userId, meetings, holder, this))
    }
}
