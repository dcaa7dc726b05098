/*
 * Shows recommended members by name, with a bookmark icon that reflects isBookmark. A tap reports
 * the state before the tap to bookmarkListener. It then flips isBookmark locally and redraws the
 * row at once, without waiting for any reply.
 */
package app.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.PeopleListItemBinding

/** The recommended people of a list screen (source), each with its bookmark toggle. */
class RecommendationAdapter(
    val members: ArrayList<MembersItem>,
    val source: String,
    val activity: FragmentActivity,
    val context: Context,
    val bookmarkListener: BookmarkListener
) : RecyclerView.Adapter<RecommendationAdapter.Holder>() {

    /** isBookmarked is the state before the tap: true asks to remove the bookmark of userId. */
    interface BookmarkListener {
        fun onBookmark(isBookmarked: Boolean, userId: String, position: Int)
    }

    class Holder(val binding: PeopleListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.people_list_item, parent, false))

    override fun getItemCount() = members.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = members[position]
        // Missing name parts become empty and trim drops the spare space, so a first name Ana with
        // no last name shows "Ana".
        holder.binding.txtName.text = "${member.firstName.orEmpty()} ${member.lastName.orEmpty()}".trim()
        holder.binding.bookmarkIcon.setImageResource(if (member.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
        holder.binding.bookmarkIcon.setOnClickListener {
            // The flag is read at tap time rather than bind time, so repeated taps alternate. A
            // null flag counts as not bookmarked.
            val marked = member.isBookmark == true
            bookmarkListener.onBookmark(marked, member.userId.toString(), position)
            member.isBookmark = !marked
            // position is the one captured at bind time.
            notifyItemChanged(position)
        }
    }
}
