package app.contest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.o_2
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import databinding.ContestTextLikeCountLayoutBinding

open class ResponseContestAdapter(@JvmField val context: Context) : RecyclerView.Adapter<ResponseContestAdapter.ViewHolder>() {

    @JvmField val items = ArrayList<ResponseContestItem>()

    class ViewHolder(val binding: ContestTextLikeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_text_like_count_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.txtName.text = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.binding.txtComment.text = item.comment
        holder.binding.txtLikeCount.text = (item.likes ?: 0).toString()
        holder.binding.txtName.setOnClickListener(o_2(this, item))
    }
}
