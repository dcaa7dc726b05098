/*
 * Shows filter tags as selectable labels and keeps the selection in each tag's isSelected flag. At
 * creation, every tag whose title equals bundleTitle is preselected. While filter selection is
 * enabled, a tap toggles the tag, and in single-selection mode all tags are cleared first.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.LayoutFilterItemBinding

class FilterTagsAdapter(
    val activity: Activity,
    val items: ArrayList<Tags>,
    val isSingleSelection: Boolean,
    val fragment: Fragment,
    val saveSelectedPosition: Boolean,
    val fromFeed: Boolean,
    val isFilterSelectionEnabled: Boolean,
    val bundleTitle: String
) : RecyclerView.Adapter<FilterTagsAdapter.ViewHolder>() {

    init {
        // Matches are exact and every match is marked, e.g. two tags titled Music both start
        // selected, even in single-selection mode.
        items.forEach { if (it.title == bundleTitle) it.isSelected = true }
    }

    class ViewHolder(val binding: LayoutFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_filter_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = items[position]
        holder.binding.txtLabel.text = tag.title
        holder.binding.txtLabel.isSelected = tag.isSelected
        holder.itemView.setOnClickListener {
            // With selection disabled, taps change nothing.
            if (isFilterSelectionEnabled) {
                // Clearing first means the toggle below always gives true here: a tapped tag that
                // was already selected stays selected, and every other tag ends unselected.
                if (isSingleSelection) items.forEach { it.isSelected = false }
                tag.isSelected = !tag.isSelected
                // All rows are redrawn because the clearing step may have changed any of them.
                notifyDataSetChanged()
            }
        }
    }
}
