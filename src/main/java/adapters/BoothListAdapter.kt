/*
 * Lists booth entries with their like counts. A tap on a like icon goes to an ActionClickListener
 * built from the whole list, the holder and this adapter.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.ListItem
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.ItemVirtualBoothUserUpVoteBinding

class BoothListAdapter(
    val qaList: ArrayList<ListItem>,
    val context: Context,
    val isLikeDisabled: Boolean,
    val itemActionListener: ItemActionListener?
) : RecyclerView.Adapter<BoothListAdapter.QnaViewHolder>() {

    /**
     * The callback receives an action code, a string value, an id, an extra string and the row
     * position.
     */
    interface ItemActionListener {
        fun onItemAction(action: Int, value: String, id: String, extra: String, position: Int)
    }

    /**
     * The binding is nullable in the type but is dereferenced here, so each holder needs a
     * non-null binding.
     */
    class QnaViewHolder(val binding: ItemVirtualBoothUserUpVoteBinding?) : RecyclerView.ViewHolder(binding!!.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QnaViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_user_up_vote, parent, false))

    override fun getItemCount() = qaList.size

    override fun onBindViewHolder(holder: QnaViewHolder, position: Int) {
        // A null like count shows as 0.
        holder.binding!!.txtLikes.text = (qaList[position].likes ?: 0).toString()
        holder.binding.imgLike.setOnClickListener(ActionClickListener(qaList, holder, this))
    }
}
