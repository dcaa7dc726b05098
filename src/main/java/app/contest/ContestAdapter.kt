package app.contest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import databinding.ContestTextLikeCountLayoutBinding

class ContestAdapter : RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    var items: ArrayList<ResponseContestItem>? = arrayListOf()

    class ViewHolder(val binding: ContestTextLikeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_text_like_count_layout, parent, false))

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.txtComment.text = item.comment
        holder.binding.txtLikeCount.text = (item.likes ?: 0).toString()
    }
}
