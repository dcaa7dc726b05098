/*
 * Shows each label in a spinner-style row and attaches a RowClickListener, built with the adapter
 * and the holder, to every row. onItemClick is public, so code holding the adapter can reach it.
 */
package listadapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.smartpack.R
import databinding.SpinnerListItemBinding

class ClickableListAdapter(val labels: List<String>, val onItemClick: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(val binding: SpinnerListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.spinner_list_item, parent, false))

    /**
     * One row per label; an empty list shows no rows.
     */
    override fun getItemCount() = labels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).binding.txtLabel.text = labels[position]
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
    }
}
