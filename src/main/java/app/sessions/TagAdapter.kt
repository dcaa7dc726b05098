/*
 * Shows tags as selectable labels and builds a TagSelectClickListener for each row. Selection
 * lives on the Tags objects themselves: getSelectedTags filters them and clearSelection resets
 * them. Several mode flags are passed in, but onBindViewHolder reads only isRemoveMode.
 */
package app.sessions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.LayoutFilterItemBinding

class TagAdapter(
    @JvmField val selectedTags: ArrayList<Tags>,
    @JvmField val tagListener: TagListener,
    @JvmField val emptyStateListener: EmptyStateListener,
    @JvmField val isSelectionMode: Boolean,
    @JvmField val isMultiSelect: Boolean,
    @JvmField val isSingleSelect: Boolean,
    @JvmField val isRemoveMode: Boolean
) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    interface TagListener {
        fun onTagChanged(position: Int, type: Int, tag: Tags?)
        fun onListChanged()
    }

    interface EmptyStateListener {
        fun setEmptyState(isEmpty: Boolean)
    }

    class ViewHolder(val binding: LayoutFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedTags() = selectedTags.filter { it.isSelected }

    /**
     * Only the flags change. Rows keep their old look until the caller notifies the adapter.
     */
    fun clearSelection() = selectedTags.forEach { it.isSelected = false }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_filter_item, parent, false))

    override fun getItemCount() = selectedTags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = selectedTags[position]
        holder.binding.txtLabel.text = tag.title
        holder.binding.txtLabel.isSelected = tag.isSelected
        // The argument order picks the constructor: adapter first in remove mode, tag first
        // otherwise. Both get the bind-time position.
        holder.itemView.setOnClickListener(
            if (isRemoveMode) TagSelectClickListener(this, tag, position) else TagSelectClickListener(tag, this, position)
        )
    }
}
