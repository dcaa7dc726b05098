/*
 * Shows agenda items as session rows in a RecyclerView, one row per list entry, with each row's
 * text set to the item's title. Each row's click handler is a RowClickListener built from this
 * adapter and the row's holder, not from a fixed item. The list is used as given and may hold null
 * entries.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.session.AgendaItemItem
import com.torritra.smartpack.R
import databinding.SessionListItemBinding

class AgendaAdapter(
    val activity: Activity,
    val context: Context,
    val isBookmarked: Boolean,
    val tabPosition: Int,
    val agendaItems: ArrayList<AgendaItemItem?>,
    val cameFrom: String
) : RecyclerView.Adapter<AgendaAdapter.ViewHolder>() {

    class ViewHolder(val binding: SessionListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.session_list_item, parent, false))

    /**
     * The count includes null entries, and each of them still gets a row.
     */
    override fun getItemCount() = agendaItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry sets the text to null, which a TextView shows as empty.
        holder.binding.tvSessionName.text = agendaItems[position]?.title
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
    }
}
