/*
 * Keeps its own list of feed items and binds only the interested marker of each post. submitItems
 * clears the list, adds the new items and redraws everything. Rows are inflated from the
 * constructor's context rather than the parent's.
 */
package app.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.smartpack.R
import databinding.FeedTextBinding

/** The feed posts of the feed tab; each emission of the list replaces the adapter. */
class SessionFeedAdapter(
    val fragment: Fragment,
    val activity: FragmentActivity,
    val context: Context,
    val navigateResponse: NavigateCallResponse?,
    val feedFragment: app.ui.feed.FeedFragment
) : RecyclerView.Adapter<SessionFeedAdapter.ViewHolder>() {
    val items = ArrayList<FeedsItem>()

    class ViewHolder(val binding: FeedTextBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitItems(list: List<FeedsItem>?) {
        items.clear()
        // A null list leaves the adapter empty.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feed_text, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // isIntrested is a string, and only exactly "true" selects the marker. "TRUE", "false" or
        // null leave it unselected.
        holder.binding.txtInterested.isSelected = items[position].isIntrested == "true"
    }
}
