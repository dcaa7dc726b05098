/*
 * Shows one conversation as a list and drives four view models: it loads the messages, sends typed
 * text, sets reactions and deletes messages. The fragment and ReactionsAdapter share the messages
 * list, so each result edits that list and then notifies the adapter. A successful send or delete
 * triggers a fresh fetch that replaces the whole list, while a reaction result patches matching
 * messages in place. selectedUserId should be set before the view is created, since the first
 * fetch in onViewCreated reads it.
 */
package fragments

import adapters.ReactionsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.ui3.AppUtils
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ListItem
import com.torritra.models.virtualBooth.ReactionsItem
import com.torritra.smartpack.R
import com.torritra.models.error.Error
import com.torritra.viewmodels.chat.ChatMessagesViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.viewmodels.chat.SetReactionViewModel
import databinding.FragmentMessagesListBottomSheetBinding

/** The messages of the conversation with selectedUserId: typed messages are sent, a tapped message opens its reaction, a long-pressed one is deleted. */
class MessagesFragment : BaseFragment(), ReactionsAdapter.ReactionListener {

    lateinit var binding: FragmentMessagesListBottomSheetBinding
    var selectedUserId: String? = null
    /**
     * Handed to the adapter as is, so every change here must be followed by a notify call.
     */
    val messages = ArrayList<ListItem>()
    var reactionsAdapter: ReactionsAdapter? = null
    private val chatMessagesViewModel: ChatMessagesViewModel by viewModels()
    private val sendMessagesViewModel: SendMessagesViewModel by viewModels()
    private val setReactionViewModel: SetReactionViewModel by viewModels()
    private val deleteChatViewModel: DeleteChatViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_list_bottom_sheet, container, false)
        binding.rvMessages.layoutManager = LinearLayoutManager(requireContext())
        reactionsAdapter = ReactionsAdapter(messages, listOf(ReactionsItem("1")), this)
        binding.rvMessages.adapter = reactionsAdapter
        binding.btnSend.setOnClickListener {
            // Trimmed so blank input sends nothing; typing "  hi " sends "hi".
            val text = binding.edtMessage.text.toString().trim()
            if (text.isNotEmpty()) sendMessagesViewModel.sendMessage(Request(Payload(SendMessageRequest(selectedUserId, text))))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatMessagesViewModel.chatMessages.observe(viewLifecycleOwner) {
            // Replaces rather than appends; a null response or a null message list leaves the list
            // empty.
            messages.clear()
            it?.messages?.let(messages::addAll)
            reactionsAdapter?.notifyDataSetChanged()
        }
        sendMessagesViewModel.sendMessageResponse.observe(viewLifecycleOwner) {
            // The field is cleared only once the send has answered, and the refetch brings the new
            // message into the list; a null user id is fetched as the empty string.
            binding.edtMessage.setText("")
            chatMessagesViewModel.fetchMessages(selectedUserId ?: "")
        }
        setReactionViewModel.reactions.observe(viewLifecycleOwner) { list ->
            list?.forEach { r -> messages.find { it.id == r.messageId }?.apply { isLiked = r.isLiked; likes = r.likes } }
            reactionsAdapter?.notifyDataSetChanged()
        }
        deleteChatViewModel.deleteChatResponse.observe(viewLifecycleOwner) { chatMessagesViewModel.fetchMessages(selectedUserId ?: "") }
        deleteChatViewModel.deleteChatDataResponse.observe(viewLifecycleOwner) { AppUtils.showError(requireActivity(), it as Error?, "") }
        listOf(chatMessagesViewModel.error, sendMessagesViewModel.error, setReactionViewModel.error).forEach {
            it.observe(viewLifecycleOwner) { error -> AppUtils.showError(requireActivity(), error, "") }
        }
        chatMessagesViewModel.fetchMessages(selectedUserId ?: "")
    }

    override fun onReaction(messageId: String, action: Int, position: Int, message: String, reactionType: Int) {
        setReactionViewModel.setReaction(Request(Payload(SetReactionRequest(messageId, action, reactionType))))
    }

    /**
     * position must index the current messages list, whose id picks the message to delete.
     */
    override fun onDeleteMessage(position: Int) =
        deleteChatViewModel.deleteChat(Request(Payload(DeleteChatRequest(selectedUserId, messages[position].id))))

    override fun onOpenReactions(position: Int) {
        // Records the open row in the adapter and rebinds only that row.
        reactionsAdapter?.openPosition = position
        reactionsAdapter?.notifyItemChanged(position)
    }
}
