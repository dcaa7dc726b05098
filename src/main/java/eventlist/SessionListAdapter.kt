/*
 * A RecyclerView adapter with one row per agenda item that hands each tap to
 * PositionClickListener, along with this adapter and the row's position.
 */
package eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.models.session.AgendaItemItem
import com.torritra.smartpack.R
import databinding.SessionInnerListItemBinding

class SessionListAdapter(val items: ArrayList<AgendaItemItem>, val onItemClick: (AgendaItemItem) -> Unit) :
    RecyclerView.Adapter<SessionListAdapter.ViewHolder>() {

    class ViewHolder(val binding: SessionInnerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.session_inner_list_item, parent, false))

    /**
     * The list is non-null, so the count is simply its size.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured at bind time, so a row that moves without being bound again
        // reports its old position.
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
