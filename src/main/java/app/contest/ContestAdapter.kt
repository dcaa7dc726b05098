/*
 * Backs a RecyclerView of contest entries that it owns in items. setItems clears and refills that
 * list in place, so the list object the adapter reads never changes.
 */
package app.contest

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ContestFragment
import app.ui.sheet.ContestInfoBottomSheet
import com.torritra.models.contest.ResponseContestItem
import com.torritra.smartpack.R
import databinding.ContestTextLikeCountLayoutBinding

/** The contest sheet's entries (source names the screen); [setItems] shows a new list. */
class ContestAdapter(
    val activity: Activity,
    val context: Context,
    val listener: ContestFragment,
    val host: ContestInfoBottomSheet,
    val source: String
) : RecyclerView.Adapter<ContestAdapter.ViewHolder>() {

    val items = ArrayList<ResponseContestItem>()

    fun setItems(list: List<ResponseContestItem>) {
        items.clear()
        items.addAll(list)
    }

    class ViewHolder(val binding: ContestTextLikeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.contest_text_like_count_layout, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Null name parts are dropped before joining: a first name "Ana" with no last name shows
        // "Ana", and no names at all show an empty string.
        holder.binding.txtName.text = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.binding.txtComment.text = item.comment
        // A null like count shows "0".
        holder.binding.txtLikeCount.text = (item.likes ?: 0).toString()
        // Only the exact string "YES" marks the like icon selected; null or any other value leaves
        // it unselected.
        holder.binding.imgLike.isSelected = item.isLiked == "YES"
    }
}
