package app.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapters.AttendeeAdapter
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.chat.Attendees
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.ItemAttendeeListBinding

/** The people rows of a list screen (source), each with its bookmark toggle and its note. */
class AttendeeProfileFragment(
    val attendees: ArrayList<Attendees>,
    val activity: FragmentActivity,
    val context: Context,
    val source: String,
    val bookmarkListener: BookmarkListener,
    val isSelectable: Boolean
) : RecyclerView.Adapter<AttendeeProfileFragment.Holder>() {

    /** isBookmarked is the state before the tap: true asks to remove the bookmark of id. */
    interface BookmarkListener {
        fun onBookmark(isBookmarked: Boolean, id: String, position: Int)
    }

    /** The note icon's listener takes the rows as an attendee adapter. */
    val notesAdapter = AttendeeAdapter(context, attendees)

    class Holder(val binding: ItemAttendeeListBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_attendee_list, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = attendees[position]
        val binding = holder.binding!!
        binding.txtName.text = "${item.firstName} ${item.lastName}".trim()
        binding.imgBookmark.setImageResource(if (item.isBookmark) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
        binding.imgBookmark.setOnClickListener(ActionClickListener(this, item, holder))
        binding.imgNotes.setOnClickListener(PositionClickListener(notesAdapter, position))
    }
}
