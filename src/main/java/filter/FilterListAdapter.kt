/*
 * Shows filters as rows, each displaying its label through data binding. A row tap goes to a
 * PositionClickListener built from this adapter and the row's bound position.
 */
package filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PositionClickListener
import com.torritra.smartpack.R
import databinding.LayoutFilterItemBinding

class FilterListAdapter(val filters: ArrayList<FilterListAdapter.Filter>, val filterListener: FilterListener) :
    RecyclerView.Adapter<FilterListAdapter.ViewHolder>() {

    class Filter(var label: String = "")

    /**
     * The callback for a filter click, given that filter's label; the adapter keeps one as
     * filterListener.
     */
    interface FilterListener {
        fun onFilterClick(label: String)
    }

    class ViewHolder(val binding: LayoutFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_filter_item, parent, false))

    override fun getItemCount() = filters.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.txtLabel.text = filters[position].label
        holder.itemView.setOnClickListener(PositionClickListener(this, position))
    }
}
