/*
 * Lists attendees in a RecyclerView, showing each one's id in the name field. A tap on the row and
 * a tap on the notes icon both go to AttendeeClickListener2, told apart by a code of 0 or 1.
 */
package app.sessions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.profile.AttendeeItem
import com.torritra.smartpack.R
import databinding.LayoutSessionAttendeeItemBinding

/**
 * Entries may be null. The three callback fields are public so the click listener, which receives
 * this adapter, can reach them.
 */
class AttendeeListAdapter(
    val attendees: ArrayList<AttendeeItem?>,
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val attendeeMenu: AttendeeMenu,
    @JvmField val onAttendeeId: (String?) -> Unit
) : RecyclerView.Adapter<AttendeeListAdapter.ViewHolder>() {

    interface AttendeeMenu {
        fun show(fragmentManager: FragmentManager, attendee: AttendeeItem?, anchor: View?)
    }

    class ViewHolder(val binding: LayoutSessionAttendeeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_session_attendee_item, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attendee = attendees[position]
        holder.binding.txtName.text = attendee?.id
        // Listeners are rebuilt on each bind, so a recycled row always points at its current
        // attendee.
        holder.itemView.setOnClickListener(AttendeeClickListener2(this, attendee, 0))
        holder.binding.imgNotes.setOnClickListener(AttendeeClickListener2(this, attendee, 1))
    }
}
