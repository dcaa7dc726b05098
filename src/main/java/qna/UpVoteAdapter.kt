/*
 * Shows one row per upvoter from the items list, writing each person's name into the row's
 * txtLikes view.
 */
package qna

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.smartpack.R
import databinding.ItemVirtualBoothUserUpVoteBinding

/** The people who upvoted a question, pages appended to [items]. */
class UpVoteAdapter(val items: ArrayList<QNAVoteListItem>, val activity: Activity?, val context: Context?) :
    RecyclerView.Adapter<UpVoteAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemVirtualBoothUserUpVoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_user_up_vote, parent, false))

    /**
     * The count follows items.size directly, so appended pages appear only after the caller
     * notifies the adapter.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Missing parts become empty and the result is trimmed: firstName "Ana" with a null
        // lastName gives "Ana ", then "Ana"; both null give an empty string.
        holder.binding.txtLikes.text = "${items[position].firstName ?: ""} ${items[position].lastName ?: ""}".trim()
    }
}
