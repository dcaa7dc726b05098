package adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.FeedsItem
import databinding.FeedTextBinding

/** A list of feed posts whose rows open the post's detail (see RowClickListener, kind 7). */
abstract class FeedsAdapter(@JvmField val context: Context, val feeds: ArrayList<FeedsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open class FeedViewHolder(val binding: FeedTextBinding) : RecyclerView.ViewHolder(binding.root)
}
