/*
 * Shows the people who liked a post as name rows. Each row has a notes icon whose tap goes to a
 * PositionClickListener built from this adapter and the row's position. setLikes replaces the
 * whole list and redraws it. setItemLiked keeps a set of liked positions and redraws just that
 * row.
 */
package app.sessions

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.feeds.LikedByItem
import com.torritra.smartpack.R
import databinding.LikesRowItemBinding

class ItemListAdapter(
    val activity: Activity,
    val context: Context,
    val host: Fragment,
    val navigateCallResponse: Any?
) : RecyclerView.Adapter<ItemListAdapter.ViewHolder>() {

    val items = ArrayList<LikedByItem>()
    private val likedPositions = HashSet<Int>()

    fun setLikes(likes: List<LikedByItem>) {
        items.clear()
        items.addAll(likes)
        notifyDataSetChanged()
    }

    fun setItemLiked(position: Int, isLiked: Boolean) {
        // Adding a position that is already present, or removing one that is absent, leaves the
        // set unchanged; the row is redrawn either way.
        if (isLiked) likedPositions.add(position) else likedPositions.remove(position)
        notifyItemChanged(position)
    }

    class ViewHolder(val binding: LikesRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.likes_row_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = "${items[position].firstName} ${items[position].lastName}"
        // The position is fixed at bind time and passed along with the adapter.
        holder.binding.imgNotes.setOnClickListener(PositionClickListener(this, position))
    }
}
