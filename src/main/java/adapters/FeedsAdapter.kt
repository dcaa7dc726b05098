package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.o_2
import com.torritra.models.feeds.FeedsItem
import com.torritra.smartpack.R
import databinding.FeedTextBinding

class FeedsAdapter(val context: Context, val feeds: ArrayList<FeedsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FeedViewHolder(val binding: FeedTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.feed_text, parent, false))

    override fun getItemCount() = feeds.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(o_2(this, holder))
    }
}
