/*
 * Renders each contest as a single TextView showing its contestName, from an items list that
 * starts empty.
 */
package recycler

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.ContestListItem

/** One full page per contest of the detail screen's pager. */
class ContestAdapter(val activity: Activity, val context: Context) : RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    /**
     * Filled by the caller; nothing in this adapter notifies itself of changes.
     */
    val items = ArrayList<ContestListItem>()

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflated root of simple_list_item_1 is a TextView, which the cast relies on.
        val text = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        // Replaces the inflated layout params so each row fills the parent in both directions.
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(text)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items[position].contestName
    }
}
