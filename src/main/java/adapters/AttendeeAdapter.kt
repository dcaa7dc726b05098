/*
 * Lists attendees by full name, one row per attendee, and wires each row's notes icon to a click
 * listener. The listener gets this adapter and the position the row was bound at.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.chat.Attendees
import com.torritra.smartpack.R
import databinding.LayoutSessionAttendeeItemBinding

class AttendeeAdapter(val context: Context, val attendees: ArrayList<Attendees>) :
    RecyclerView.Adapter<AttendeeAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutSessionAttendeeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_session_attendee_item, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Joins first and last name with a single space, e.g. Ann and Lee give Ann Lee.
        holder.binding.txtName.text = "${attendees[position].firstName} ${attendees[position].lastName}"
        // The position is fixed when the row is bound and replaced at each rebind, so a click
        // carries the value from the last bind.
        holder.binding.imgNotes.setOnClickListener(PositionClickListener(this, position))
    }
}
