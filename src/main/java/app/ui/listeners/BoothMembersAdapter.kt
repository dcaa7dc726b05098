/*
 * Lists booth members in a RecyclerView, one item_virtual_booth_user_meet row per entry of
 * attendees. Binding sets the bookmark icon from the member's isBookmark flag, and a null flag
 * counts as not bookmarked. The profile button, the whole row and the bookmark icon each get their
 * own BoothMemberClickListener built from this adapter, the holder and the position. The booth
 * fields and BookmarkListener are held in public fields, where those listeners can reach them.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.smartpack.R
import databinding.ItemVirtualBoothUserMeetBinding

class BoothMembersAdapter(
    @JvmField val attendees: ArrayList<MembersItem>,
    @JvmField val host: Activity,
    @JvmField val context: Context,
    @JvmField val boothId: String?,
    @JvmField val boothName: String?,
    @JvmField val boothType: String?,
    @JvmField val bookmarkListener: BookmarkListener
) : RecyclerView.Adapter<BoothMembersAdapter.ViewHolder>() {

    interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean, userId: String, position: Int)
    }

    class ViewHolder(@JvmField val binding: ItemVirtualBoothUserMeetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_user_meet, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = attendees[position]
        holder.binding.bookmarkIcon.setImageResource(if (member.isBookmark == true) R.drawable.ic_bookmark_selected else R.drawable.ic_meet_bookmark)
        // The position captured here is the one given at bind time; a row that moves without
        // rebinding keeps this old index in its listeners.
        holder.binding.profileButton.setOnClickListener(BoothMemberClickListener(this, holder, position))
        holder.itemView.setOnClickListener(BoothMemberClickListener(this, position, holder, 1))
        holder.binding.bookmarkIcon.setOnClickListener(BoothMemberClickListener(this, position, holder, 2))
    }
}
