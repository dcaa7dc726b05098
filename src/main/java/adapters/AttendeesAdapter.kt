/*
 * Lists attendees by full name and wires each row's chat icon to a RowClickListener that holds
 * that attendee and this adapter. The attendee object is captured when the row is bound, so a
 * click refers to that object rather than to a position looked up later.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.chat.Attendees
import com.torritra.smartpack.R
import databinding.ItemAttendeeListBinding
import fragments.AttendeeClickListener

class AttendeesAdapter(
    val attendees: ArrayList<Attendees>,
    val activity: Activity,
    val context: Context,
    val cameFrom: String,
    val listener: AttendeeClickListener
) : RecyclerView.Adapter<AttendeesAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemAttendeeListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_attendee_list, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Read once, so the name and the click handler use the same entry.
        val attendee = attendees[position]
        holder.binding.txtName.text = "${attendee.firstName} ${attendee.lastName}"
        holder.binding.imgChat.setOnClickListener(RowClickListener(attendee, this))
    }
}
