/*
 * Shows the user's conversations in a RecyclerView and fetches further pages as the last row comes
 * into view. Responses go to ResponseHandler and errors to ResponseDispatcher. Two extra observers
 * clear isLoadingPage on either outcome, so scrolling can ask for the next page. Pages count from
 * 0, and refreshMessages asks for page 0 again. updateMessageViews switches between the list and
 * the no-data layout according to userChats.
 */
package com.torritra.ui.activity.chat

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResponseHandler
import app.dispatch.ResponseDispatcher
import com.torritra.models.chat.Attendees
import com.torritra.smartpack.R
import com.torritra.viewmodels.ChatUsersViewModel
import databinding.ActivityMessageListBinding
import base.BaseActivity
import messaging.ChatAdapter

/** The user's direct-message conversations, page by page. */
class MessageListActivity : BaseActivity<ActivityMessageListBinding>("MessageListActivity") {

    private val chatUsersViewModel by viewModels<ChatUsersViewModel>()
    /**
     * Until it is given a value, 0 keeps the scroll check from ever asking for more pages.
     */
    var totalPages = 0
    var currentPage = 0
    private var isLoadingPage = false
    /**
     * The scroll listener compares the last visible position against this list's size.
     */
    val userChats = ArrayList<Attendees>()
    var chatAdapter: ChatAdapter? = null

    fun getViewBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list)
        val layoutManager = LinearLayoutManager(this)
        binding.rvChats.layoutManager = layoutManager
        binding.rvChats.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with totalPages 3, currentPage 0 and 20 chats, making position 19
                // visible sets the flag and fetches page 1. At page 2, the check 2 + 1 < 3 fails,
                // so no fourth page is asked for. The flag is set before fetching, so scroll
                // events during the request do nothing.
                if (!isLoadingPage && currentPage + 1 < totalPages &&
                    layoutManager.findLastVisibleItemPosition() >= userChats.size - 1) {
                    isLoadingPage = true
                    currentPage++
                    chatUsersViewModel.fetchChatUsers(currentPage)
                }
            }
        })
        chatUsersViewModel.chatUsersResponse.observe(this, ResponseHandler(this))
        chatUsersViewModel.error.observe(this, ResponseDispatcher(this))
        // These observers sit beside the handlers on the same LiveData objects. The flag is
        // cleared on success and on error alike, so a failed page does not block paging.
        chatUsersViewModel.chatUsersResponse.observe(this) { isLoadingPage = false }
        chatUsersViewModel.error.observe(this) { isLoadingPage = false }
        refreshMessages()
    }

    /** Reloads the list from the first page. */
    fun refreshMessages() {
        // Only the page index resets here. For example, after scrolling to page 2, a refresh asks
        // for page 0 again.
        currentPage = 0
        chatUsersViewModel.fetchChatUsers(currentPage)
    }

    fun updateMessageViews() {
        val empty = userChats.isEmpty()
        // Both views flip together, so exactly one of them is shown.
        binding.layoutNoData.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvChats.visibility = if (empty) View.GONE else View.VISIBLE
    }
}
