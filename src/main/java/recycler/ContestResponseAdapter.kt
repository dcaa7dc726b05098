package recycler

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import contest.ContestResponsesFragment
import databinding.ContestTextLikeCountLayoutBinding

/** The responses of one contest; binding the last row asks [fragment] for the next page. */
class ContestResponseAdapter(
    val activity: Activity,
    val userId: String?,
    val fragment: ContestResponsesFragment,
    val contestId: String?
) : RecyclerView.Adapter<ContestResponseAdapter.ViewHolder>() {

    val items = ArrayList<ResponseContestItem>()

    class ViewHolder(val binding: ContestTextLikeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_text_like_count_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.txtComment.text = item.comment
        holder.binding.txtLikeCount.text = (item.likes ?: 0).toString()
        holder.binding.imgLike.isSelected = item.isLiked == "YES"
        if (position == items.size - 1 && fragment.isMoreAvailable && !fragment.isLoading) {
            fragment.currentPage++
            fragment.loadResponses()
        }
    }
}
