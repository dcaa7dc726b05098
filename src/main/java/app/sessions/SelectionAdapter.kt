/*
 * Lists plain text labels, one per row. Each row gets a RowClickListener built from this adapter
 * and the row's holder, rather than a fixed position. selectListener is optional and may be null.
 */
package app.sessions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.smartpack.R
import databinding.DropdownListItemBinding

class SelectionAdapter(
    val labels: List<String>,
    val onItemSelected: (TextView) -> Unit,
    val selectListener: OnSelectListener?
) : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {

    interface OnSelectListener {
        /**
         * isSelected, the label text and its index describe one choice; text may be null.
         */
        fun onSelect(isSelected: Boolean, text: String?, index: Int)
    }

    class ViewHolder(val binding: DropdownListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dropdown_list_item, parent, false))

    override fun getItemCount() = labels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.label.text = labels[position]
        holder.itemView.setOnClickListener(RowClickListener(this, holder))
    }
}
