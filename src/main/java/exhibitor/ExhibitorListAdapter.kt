/*
 * Shows one row per exhibitor entry, null entries included, and routes taps through
 * PositionClickListener with this adapter and the bound position.
 */
package exhibitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.profile.ExhibitorItem
import com.torritra.smartpack.R
import databinding.ItemVirtualBoothSearchListBinding

class ExhibitorListAdapter(
    val exhibitors: ArrayList<ExhibitorItem?>,
    val clickListener: OnItemClickListener
) : RecyclerView.Adapter<ExhibitorListAdapter.ViewHolder>() {

    /**
     * Receives a row position rather than the exhibitor item.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: ItemVirtualBoothSearchListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_search_list, parent, false))

    /**
     * Null entries still count as rows.
     */
    override fun getItemCount() = exhibitors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is fixed when the row is bound, so a row moved without being bound again
        // reports its old position.
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
