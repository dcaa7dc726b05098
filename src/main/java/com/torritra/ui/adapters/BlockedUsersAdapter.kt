/*
 * Lists blocked users in a RecyclerView, each row showing the user's name and an unblock button.
 * Each button's click goes through a PositionClickListener built from this adapter and the row's
 * position at bind time. A null items list shows as zero rows.
 */
package com.torritra.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.block.user.BlockedUsers
import com.torritra.smartpack.R
import databinding.ItemBlockedUserBinding

/** Rows of blocked users with their names; a row's unblock button reports UNBLOCK to the listener. */
class BlockedUsersAdapter(val listener: ActionListener) : RecyclerView.Adapter<BlockedUsersAdapter.ViewHolder>() {

    enum class ActionType { UNBLOCK, UPDATE_UI }

    interface ActionListener {
        fun onAction(user: BlockedUsers?, position: Int, type: ActionType)
    }

    /**
     * Nullable; getItemCount treats null as empty.
     */
    var items: ArrayList<BlockedUsers>? = ArrayList()
    val blockedUsers get() = items
    val actionListener get() = listener

    class ViewHolder(val binding: ItemBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_blocked_user, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Missing name parts become empty and trim drops the spare space: "Ann" with no last name
         * shows "Ann", and with no names at all the row is blank.
         */
        holder.binding.txtName.text = "${items?.get(position)?.firstName ?: ""} ${items?.get(position)?.lastName ?: ""}".trim()
        /**
         * The position is captured at bind time, so the adapter must be told of inserts and
         * removals for rows to carry current positions.
         */
        holder.binding.btnUnblock.setOnClickListener(PositionClickListener(this, position))
    }

    override fun getItemCount() = items?.size ?: 0
}
