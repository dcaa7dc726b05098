/*
 * Binds one row per contest for ContestListFragment. Each row shows the name and carries a
 * RowClickListener made from the adapter and that row's item. ContestTypeAdapter clears items and
 * notifies when the type changes.
 */
package contestadapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.contest.ContestListItem
import com.torritra.smartpack.R
import contests.ContestListFragment
import databinding.ContestJoinRowItemBinding

/** One row per contest of the list, pages appended to [items]; a tap opens the contest. */
class ContestAdapter(val activity: Activity, val context: Context, val host: ContestListFragment) :
    RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    /**
     * Changed from outside; whoever changes it must notify the adapter, which does not watch the
     * list.
     */
    val items = ArrayList<ContestListItem>()

    class ViewHolder(val binding: ContestJoinRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the constructor's context, not parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_join_row_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtName.text = items[position].contestName
        holder.itemView.setOnClickListener(RowClickListener(this, items[position]))
    }
}
