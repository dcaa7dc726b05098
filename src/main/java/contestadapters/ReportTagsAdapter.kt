/*
 * Lists report options by title and marks the selected ones; each tap goes to a RowClickListener
 * built from this adapter and the row's tag. Selection is read from the Tags item on every bind,
 * so a change shows only after the adapter is notified.
 */
package contestadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.ItemReportOptionBinding

class ReportTagsAdapter(val context: Context, val tags: ArrayList<Tags>, val onTagSelected: (String) -> Unit) :
    RecyclerView.Adapter<ReportTagsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemReportOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_report_option, parent, false))

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtOption.text = tags[position].title
        // Only the text view gets the selected state, not the row itself.
        holder.binding.txtOption.isSelected = tags[position].isSelected
        holder.itemView.setOnClickListener(RowClickListener(this, tags[position]))
    }
}
