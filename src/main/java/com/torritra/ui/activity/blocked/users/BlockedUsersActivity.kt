/*
 * Lists the users the signed-in user blocked in a RecyclerView and lets each one be unblocked.
 * onCreate sets up the adapter with this activity as its action listener, observes the shared view
 * model's blockedUsers through ResponseHandler, and then fetches. An unblock action with a user
 * runs through its own view model and observer. Any other action, or a null user, hides the list
 * and shows the no-data layout.
 */
package com.torritra.ui.activity.blocked.users

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResponseHandler
import app.dispatch.ResponseObserver
import com.torritra.models.block.user.BlockedUsers
import com.torritra.smartpack.R
import com.torritra.ui.adapters.BlockedUsersAdapter
import com.torritra.viewmodels.user.BlockedUsersViewModel
import databinding.ActivityBlockedUsersBinding
import base.BaseActivity

/** Users the signed-in user blocked; each can be unblocked. */
class BlockedUsersActivity : BaseActivity<ActivityBlockedUsersBinding>("BlockedUsersActivity"), BlockedUsersAdapter.ActionListener {

    /**
     * Activity-scoped through viewModels, so it survives configuration changes. The per-unblock
     * instances created in onAction are not.
     */
    private val viewModel by viewModels<BlockedUsersViewModel>()
    var adapter: BlockedUsersAdapter? = null
    /**
     * Null until the first unblock answer. indexOf gives -1 when the user is no longer in the
     * list. For example, with rows [A, B, C], unblocking B sets 1.
     */
    var selectedPosition: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_users)
        binding.imgBack.setOnClickListener { finish() }
        adapter = BlockedUsersAdapter(this)
        binding.rvBlockedUsers.layoutManager = LinearLayoutManager(this)
        binding.rvBlockedUsers.adapter = adapter
        viewModel.blockedUsers.observe(this, ResponseHandler(this))
        viewModel.fetchBlockedUsers()
    }

    fun setListVisible(visible: Boolean) {
        // The two views always take opposite states: true shows the list and hides the no-data
        // layout, false does the reverse.
        binding.rvBlockedUsers.visibility = if (visible) View.VISIBLE else View.GONE
        binding.layoutNoData.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onAction(user: BlockedUsers?, position: Int, type: BlockedUsersAdapter.ActionType) {
        if (type == BlockedUsersAdapter.ActionType.UNBLOCK && user != null) {
            // A view model of this unblock's own: its answer takes out this user's row, looked up when it comes, whatever was tapped meanwhile
            val unblock = BlockedUsersViewModel()
            unblock.unblockResponse.observe(this) { selectedPosition = adapter?.blockedUsers?.indexOf(user); ResponseObserver(this).onChanged(it) }
            // Constructed directly rather than through a ViewModelProvider, so it belongs to no
            // ViewModelStore. Its observer still uses this activity as lifecycle owner.
            unblock.unblockUser(user)
        } else {
            setListVisible(false)
        }
    }
}
