/*
 * Shows one chip per tag, bold when selected. A tap on an unselected chip selects only that tag.
 * It then writes the new type and page 0 into ContestListFragment, empties its contest adapter and
 * calls loadContests.
 */
package contestadapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.Tags
import com.torritra.smartpack.R
import contests.ContestListFragment
import databinding.ContestFilterRowLayoutBinding

/** The contest type chips; choosing one reloads the list from its first page with that type. */
class ContestTypeAdapter(val context: Context, val tags: ArrayList<Tags>, val fragment: ContestListFragment) :
    RecyclerView.Adapter<ContestTypeAdapter.ViewHolder>() {

    class ViewHolder(val binding: ContestFilterRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_filter_row_layout, parent, false))

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.tvType.text = tag.title
        holder.binding.tvType.setTypeface(null, if (tag.isSelected) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.isSelected = tag.isSelected
        holder.itemView.setOnClickListener {
            if (tag.isSelected) return@setOnClickListener
            // Identity comparison selects this exact object even when another tag is equal by
            // value; tapping the third of four chips leaves only the third selected.
            tags.forEach { it.isSelected = it === tag }
            notifyDataSetChanged()
            fragment.selectedType = tag.type
            // 0 because loadContests asks for currentPage + 1, so the reload starts at page 1.
            fragment.currentPage = 0
            // Cleared first so rows of the old type are not kept above the new results.
            fragment.contestAdapter?.items?.clear()
            fragment.contestAdapter?.notifyDataSetChanged()
            fragment.loadContests()
        }
    }
}
