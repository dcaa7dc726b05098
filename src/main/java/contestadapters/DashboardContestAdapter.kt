/*
 * Lists contests by name from the list it is given, one row each, and gives every row a
 * RowClickListener built from its contest and this adapter. The list is held by reference, so
 * changes show only after the caller notifies the adapter.
 */
package contestadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import databinding.ContestJoinRowItemBinding

class DashboardContestAdapter(val context: Context, val contests: ArrayList<ContestListItem>) :
    RecyclerView.Adapter<DashboardContestAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContestJoinRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Uses parent.context, so rows inflate with the RecyclerView's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_join_row_item, parent, false))

    override fun getItemCount() = contests.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = contests[position].contestName
        holder.itemView.setOnClickListener(RowClickListener(contests[position], this))
    }
}
