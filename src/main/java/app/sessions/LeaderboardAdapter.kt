/*
 * Lists leaderboard users with a rank prefix, full name and activity points. The constructor
 * copies the given list. setUsers appends more users to that copy and stores currentUser, then
 * redraws everything.
 */
package app.sessions

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.leaderboard.CurrentUser
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.smartpack.R
import databinding.LeaderboardListItemBinding

class LeaderboardAdapter(
    users: List<LeaderBoardUsersItem?>,
    val tag: String,
    val activity: Activity,
    val showRank: Boolean = true
) : RecyclerView.Adapter<LeaderboardAdapter.ViewHolder>() {

    val users = ArrayList(users)
    var currentUser: CurrentUser? = null

    class ViewHolder(val binding: LeaderboardListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.leaderboard_list_item, parent, false))

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = users[position]
        // Ranks count from 4: position 0 shows "4. " and position 2 shows "6. ". With showRank
        // false, no prefix is shown.
        val rank = if (showRank) "${position + 4}. " else ""
        holder.binding.txtName.text = "$rank${item?.user?.firstName} ${item?.user?.lastName}"
        // A missing activityLevel shows as 0, followed by the localized PTS string.
        holder.binding.txtPoints.text = "${item?.activityLevel ?: "0"} ${activity.getString(R.string.PTS)}"
    }

    fun setUsers(list: List<LeaderBoardUsersItem?>, currentUser: CurrentUser?) {
        // This appends rather than replaces, so calling it twice with the same list shows those
        // users twice.
        users.addAll(list)
        this.currentUser = currentUser
        notifyDataSetChanged()
    }
}
