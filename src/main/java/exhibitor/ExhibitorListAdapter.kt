package exhibitor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.sessions.ExhibitorClickListener
import com.google.android.exoplayer2.ui.i_2
import com.torritra.models.profile.ExhibitorItem
import com.torritra.smartpack.R
import databinding.ItemVirtualBoothSearchListBinding

class ExhibitorListAdapter(
    val exhibitors: ArrayList<ExhibitorItem?>,
    val clickListener: OnItemClickListener,
    @JvmField val onSelectId: (String?) -> Unit,
    @JvmField val onSelectExhibitor: (ExhibitorItem?) -> Unit
) : RecyclerView.Adapter<ExhibitorListAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(val binding: ItemVirtualBoothSearchListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_virtual_booth_search_list, parent, false))

    override fun getItemCount() = exhibitors.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = exhibitors[position]
        holder.itemView.setOnClickListener(i_2(this, position))
        holder.binding.txtSelect.setOnClickListener(ExhibitorClickListener(this, item, 0))
        holder.binding.txtView.setOnClickListener(ExhibitorClickListener(this, item, 1))
    }
}
