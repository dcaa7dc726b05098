/*
 * Lists meeting dates formatted as yyyy-MM-dd. Each row's selected look comes from its TimeSlot's
 * isSelected flag, and row taps go to a RowClickListener given this adapter and the holder.
 * TimeSlot pairs an open-slots date with whether a time slot is expected. SlotListener, also used
 * by QuickSlotsAdapter, receives that pair.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui3.AppUtils
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.MeetingOpenSlotsDate
import com.torritra.smartpack.R
import databinding.LayoutMeetingDateWithDayBinding
import java.text.SimpleDateFormat

class TimeSlotAdapter(val timeSlots: ArrayList<TimeSlotAdapter.TimeSlot>, val slotListener: SlotListener?) :
    RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {

    /**
     * Starts at -1, meaning no row; nothing here updates it.
     */
    var selectedPosition = -1

    class TimeSlot(
        var meetingOpenSlotsDate: MeetingOpenSlotsDate? = null,
        var shouldHaveTimeSlot: Boolean = true,
        var isSelected: Boolean = false
    )

    interface SlotListener {
        fun onSlotSelected(slot: MeetingOpenSlotsDate, shouldHaveTimeSlot: Boolean)
    }

    class ViewHolder(val binding: LayoutMeetingDateWithDayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_meeting_date_with_day, parent, false))

    override fun getItemCount() = timeSlots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // SimpleDateFormat.format only accepts a Date or Number, and throws
        // IllegalArgumentException for other types. A null date leaves the text empty.
        holder.binding.txtDate.text = timeSlots[position].meetingOpenSlotsDate?.date?.let { SimpleDateFormat("yyyy-MM-dd", AppUtils.locale()).format(it) }
        holder.binding.txtDate.isSelected = timeSlots[position].isSelected
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
    }
}
