/*
 * Lists chat messages and renders each message's text together with its mention blocks. When a
 * ChatFragment is attached, it becomes the mention click listener for each row. Each row's options
 * icon gets a RowClickListener given this adapter and the holder. The chat option listeners pass
 * messages to delete back through onDelete.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ChatFragment
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.virtualBooth.LiveChatRequest
import com.torritra.smartpack.R
import databinding.ChatMessageItemBinding

class GroupChatAdapter(
    val context: Context,
    val appContext: Context,
    val messages: ArrayList<LiveChatRequest?>,
    var fragment: ChatFragment?,
    val onDelete: (LiveChatRequest) -> Unit
) : RecyclerView.Adapter<GroupChatAdapter.MessageViewHolder>() {

    class MessageViewHolder(val binding: ChatMessageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.chat_message_item, parent, false))

    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // A null message entry renders as empty text with no mention blocks.
        holder.binding.txtMessage.setMentionText(messages[position]?.metaBlocks ?: ArrayList(), messages[position]?.message.orEmpty())
        // fragment is mutable. When it is null no mention listener is set, and a recycled row
        // keeps whatever listener it got at its last bind.
        fragment?.let { holder.binding.txtMessage.setOnMentionClickListener(it) }
        holder.binding.imgOptions.setOnClickListener(RowClickListener(this, holder))
    }
}
