/*
 * Shows chat messages with a like count and a reaction icon, storing the liked state as a "1" or
 * "0" tag on the icon. Taps on the reaction layout build an ActionClickListener from this adapter
 * and the holder. Taps on the icon get one only when at least one reaction exists. A long press
 * asks the listener to delete the row's message. openReactions forwards a holder's layout position
 * to the listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.ListItem
import com.torritra.models.virtualBooth.ReactionsItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.ItemReactionEmojiWithCountBinding

class ReactionsAdapter(
    val messages: ArrayList<ListItem>,
    val reactions: List<ReactionsItem>,
    val reactionListener: ReactionListener
) : RecyclerView.Adapter<ReactionsAdapter.ReactionsHolder>() {

    /**
     * Every callback gets positions read at event time from the holder rather than the bind-time
     * position.
     */
    interface ReactionListener {
        fun onReaction(messageId: String, action: Int, position: Int, message: String, reactionType: Int)
        fun onOpenReactions(position: Int)
        fun onDeleteMessage(position: Int)
    }

    /** The message whose reaction was opened with a tap. */
    var openPosition = -1

    class ReactionsHolder(val binding: ItemReactionEmojiWithCountBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * layoutPosition is the holder's current place in the laid-out list, read when this is called.
     */
    fun openReactions(holder: RecyclerView.ViewHolder) {
        reactionListener.onOpenReactions(holder.layoutPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReactionsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_reaction_emoji_with_count, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: ReactionsHolder, position: Int) {
        val message = messages[position]
        holder.binding.txtMessage.text = message.message
        // A null or zero count shows empty text instead of "0"; for example, likes 3 shows "3".
        holder.binding.txtCount.text = if ((message.likes ?: 0) > 0) message.likes.toString() else ""
        // Only the exact string YES counts as liked; any other value, including null, tags the
        // icon "0".
        holder.binding.imgReaction.tag = if (message.isLiked == "YES") "1" else "0"
        // The icon is hidden only when the row is not the open one and has no likes. The starting
        // openPosition of -1 matches no row.
        holder.binding.imgReaction.visibility = if (position == openPosition || (message.likes ?: 0) > 0) View.VISIBLE else View.GONE
        holder.binding.layoutReaction.setOnClickListener(ActionClickListener(this, holder, holder))
        // Returning true consumes the long press, so it does not also count as a normal click.
        holder.itemView.setOnLongClickListener { reactionListener.onDeleteMessage(holder.layoutPosition); true }
        // Only the first reaction is used, and an empty reactions list sets no icon listener.
        reactions.firstOrNull()?.let { holder.binding.imgReaction.setOnClickListener(ActionClickListener(this, holder, it)) }
    }
}
