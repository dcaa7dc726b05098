/*
 * Lists IndustryItem rows as check rows whose taps flip each item's isSelected, while
 * InterestFilter narrows the rows by name. Rows are read from shown, which starts as items and is
 * swapped for a matching sublist. The sublist holds the same objects, so a choice made while
 * filtered stays on items.
 */
package app.sessions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.onboarding.IndustryItem

class InterestListAdapter(
    val items: ArrayList<IndustryItem>,
    val activity: FragmentActivity,
    val context: Context,
    val emptyView: View
) : RecyclerView.Adapter<InterestListAdapter.ViewHolder>() {

    private var shown: List<IndustryItem> = items

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as TextView
    )

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shown[position]
        // A null isSelected shows as unchecked. A row that isn't Checkable gets no check mark.
        holder.text.text = item.name
        (holder.text as? android.widget.Checkable)?.isChecked = item.isSelected == true
        holder.itemView.setOnClickListener {
            item.isSelected = item.isSelected != true
            notifyItemChanged(holder.adapterPosition)
        }
    }

    inner class InterestFilter : android.widget.Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // Null or empty text restores all items. Otherwise the name is matched
            // case-insensitively, so "tec" keeps "Fintech", and a null name never matches.
            values = if (constraint.isNullOrEmpty()) items
            else items.filter { it.name?.contains(constraint, true) == true }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = results?.values as? List<IndustryItem> ?: items
            // emptyView appears only when no row matches.
            emptyView.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
            notifyDataSetChanged()
        }
    }
}
