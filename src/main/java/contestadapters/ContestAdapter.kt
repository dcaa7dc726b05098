package contestadapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.ContestListItem
import contests.ContestListFragment

/** One row per contest of the list, pages appended to [items]. */
class ContestAdapter(val activity: Activity, val context: Context, val fragment: ContestListFragment) :
    RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    val items = ArrayList<ContestListItem>()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position].contestName
    }
}
