/*
 * Lists leaderboard point entries, each row showing an activity name and its point value. Rows are
 * bound only from the points list and have no click handling, so the list's order is the order
 * shown.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import databinding.LeaderboardPointListItemBinding

class LeaderboardPointsAdapter(
    val viewModel: LeaderBoardPointViewModel,
    val points: ArrayList<LeaderBoardPointsResponse>,
    val tag: String,
    val activity: Activity,
    val context: Context
) : RecyclerView.Adapter<LeaderboardPointsAdapter.ViewHolder>() {

    class ViewHolder(val binding: LeaderboardPointListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.leaderboard_point_list_item, parent, false))

    override fun getItemCount() = points.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtActivity.text = points[position].activity
        // Converted to text explicitly, because passing an Int to setText would pick the
        // resource-id overload, e.g. 25 would be looked up as a resource instead of shown.
        holder.binding.txtPoints.text = points[position].points.toString()
    }
}
