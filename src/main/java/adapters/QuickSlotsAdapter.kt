/*
 * Lists meeting time slots as start-to-end ranges in the device's time pattern, or as a view-more
 * label for the marker item. Each row's layout gets an ActionClickListener built from this
 * adapter, the slot at that position and the holder.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui3.DateUtils
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.ProfileMeetingSlotItemBinding

class QuickSlotsAdapter(
    val slots: ArrayList<QuickSlotsItem>,
    val context: Context,
    val userId: String,
    val meetingDate: String,
    val timezone: String,
    val meetingId: String,
    val source: String,
    val slotListener: TimeSlotAdapter.SlotListener?
) : RecyclerView.Adapter<QuickSlotsAdapter.QuickSlotsHolder>() {

    class QuickSlotsHolder(val binding: ProfileMeetingSlotItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuickSlotsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.profile_meeting_slot_item, parent, false))

    override fun getItemCount() = slots.size

    override fun onBindViewHolder(holder: QuickSlotsHolder, position: Int) {
        // The pattern is fetched once per bind and used for both ends of the range.
        val pattern = DateUtils.getTimePattern(context)
        // A view-more item shows only the label. Otherwise, startMilli and endMilli go through
        // toLong, and a null value becomes 0L before it reaches formatMillis.
        holder.binding.txtSlot.text = if (slots[position].isViewMoreSlotItem) context.getString(R.string.VIEW_MORE) else
            DateUtils.formatMillis(slots[position].startMilli?.toLong() ?: 0L, pattern, context) + " - " +
            DateUtils.formatMillis(slots[position].endMilli?.toLong() ?: 0L, pattern, context)
        // The slot is captured at bind time, so the listener keeps that slot until the row is
        // rebound.
        holder.binding.layoutSlot.setOnClickListener(ActionClickListener(this, slots[position], holder))
    }
}
