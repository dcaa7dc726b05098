/*
 * Binds each Attendees entry to one row showing the trimmed full name. The row's tap and long
 * press, and its menu and reply icons, go to the four callbacks given. The adapter reads the list
 * it was handed, so changes to that list show after a notify call.
 */
package messaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.chat.Attendees
import com.torritra.smartpack.R
import com.torritra.ui.activity.chat.MessageListActivity
import databinding.ItemChatMessagesListBinding

/** One row per conversation: tap and long press on the row, plus its reply and menu icons. */
class ChatAdapter(
    val activity: MessageListActivity,
    val chats: ArrayList<Attendees>,
    val onClick: (Attendees) -> Unit,
    val onLongClick: (Attendees) -> Unit,
    val onMenu: (Attendees) -> Unit,
    val onReply: (Attendees) -> Unit
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChatMessagesListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without attaching; RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_chat_messages_list, parent, false))

    override fun getItemCount() = chats.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = chats[position]
        // Trimming removes the stray space left by an empty first or last name. A null part prints
        // as "null".
        holder.binding.txtName.text = "${chat.firstName} ${chat.lastName}".trim()
        // Listeners are reset on every bind, so a recycled row acts on its current chat.
        holder.itemView.setOnClickListener { onClick(chat) }
        // Returning true consumes the long press, so no tap follows it.
        holder.itemView.setOnLongClickListener { onLongClick(chat); true }
        holder.binding.imgMenu.setOnClickListener { onMenu(chat) }
        holder.binding.imgReply.setOnClickListener { onReply(chat) }
    }
}
